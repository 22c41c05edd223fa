/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a table in the portal's style, with a title row. */
package com.lanvebex.catweb.html.css;

import com.lanvebex.catweb.html.HtmlContainer;
import com.lanvebex.catweb.html.HtmlTable;

public class CSSTable extends HtmlTable {

	private final HtmlContainer titles = new HtmlContainer("TR", "header3");
	private boolean titleVisible = true;

	public CSSTable() {
		super(0, 0, 0);
	}

	public CSSTable(int border, int columns) {
		super(0, 0, border);
	}

	public void setTitleColumnVisible(boolean visible) {
		titleVisible = visible;
	}

	public void addToTitleColumn(int column, String title) {
		HtmlContainer th = new HtmlContainer("TH");
		th.add(title);
		titles.add(th);
	}

	protected String inside() {
		return (titleVisible ? titles.toString() : "") + super.inside();
	}
}
