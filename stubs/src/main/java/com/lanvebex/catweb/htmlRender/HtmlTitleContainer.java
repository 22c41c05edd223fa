/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: the title of a page: an image, a title and a sub-title. */
package com.lanvebex.catweb.htmlRender;

import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.html.HtmlContainer;

public class HtmlTitleContainer extends HtmlContainer {

	private String title = "";
	private String image = null;
	private String subTitle = null;

	public HtmlTitleContainer() {
		super("P", "header1");
	}

	public void setTitle(String title) { this.title = title; }
	public void setImage(String image) { this.image = image; }
	public void setSubTitle(String subTitle) { this.subTitle = subTitle; }

	/** The title of an object: its type's alias, its name and its type's image. */
	public void setPELeaf(PELeaf leaf) {
		title = leaf.getType().getAlias(leaf.getUuid().getEnv()) + " : " + leaf.getName();
		image = leaf.getType().getLocationImage();
	}

	protected String inside() {
		return (image == null ? "" : "<IMG SRC=\"" + image + "\">") + title
				+ (subTitle == null ? "" : "<BR><SPAN CLASS=\"header2\">" + subTitle + "</SPAN>") + super.inside();
	}
}
