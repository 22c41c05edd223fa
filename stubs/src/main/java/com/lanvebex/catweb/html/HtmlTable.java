/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an HTML table of rows and cells; cells are made as they are reached. */
package com.lanvebex.catweb.html;

public class HtmlTable extends HtmlContainer {

	public HtmlTable(int rows, int columns, int border) {
		super("TABLE");
		addAttribute("BORDER", String.valueOf(border));
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < columns; j++) {
				getColumnAt(i, j);
			}
		}
	}

	public HtmlTable(int rows, int columns, int border, String align, String width, int cellSpacing, int cellPadding) {
		this(rows, columns, border);
		addAttribute("ALIGN", align);
		addAttribute("WIDTH", width);
		addAttribute("CELLSPACING", String.valueOf(cellSpacing));
		addAttribute("CELLPADDING", String.valueOf(cellPadding));
	}

	public int getNumOfRows() {
		return content.size();
	}

	public HtmlContainer getRowAt(int row) {
		while (content.size() <= row) {
			add(new HtmlContainer("TR"));
		}
		return (HtmlContainer) content.elementAt(row);
	}

	public HtmlContainer getColumnAt(int row, int column) {
		HtmlContainer tr = getRowAt(row);
		while (tr.content.size() <= column) {
			tr.add(new HtmlContainer("TD"));
		}
		return (HtmlContainer) tr.content.elementAt(column);
	}

	public void add(int row, int column, Object component) {
		getColumnAt(row, column).add(component);
	}

	public void addRow() {
		add(new HtmlContainer("TR"));
	}

	/** Adds a cell holding the component to the last row; answers the cell. */
	public HtmlContainer addColumn(Object component) {
		HtmlContainer tr = getRowAt(Math.max(0, content.size() - 1));
		HtmlContainer td = new HtmlContainer("TD");
		td.add(component);
		tr.add(td);
		return td;
	}

	public void removeRowAt(int row) {
		content.removeElementAt(row);
	}
}
