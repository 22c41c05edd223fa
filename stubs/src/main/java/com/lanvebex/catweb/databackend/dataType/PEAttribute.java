/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: an attribute of a type, with how the tree and the property sheet show it. */
package com.lanvebex.catweb.databackend.dataType;

public class PEAttribute {

	private final String name;
	private final String alias;
	private final PEType type;
	private int treeVisibility = 0;
	private int sheetVisibility;
	private int formatValue = 0;
	private short asInsertValue = 0;
	private String[] helpValues = null;
	private String[] authorizedValues = null;

	public PEAttribute(String name, String alias, PEType type, int sheetVisibility) {
		this.name = name;
		this.alias = alias;
		this.type = type;
		this.sheetVisibility = sheetVisibility;
	}

	public String getName() { return name; }
	public String getAlias() { return alias == null || alias.length() == 0 ? name : alias; }
	public PEType getType() { return type; }
	public int getTreeVisibility() { return treeVisibility; }
	public void setTreeVisibility(int value) { treeVisibility = value; }
	public int getSheetVisibility() { return sheetVisibility; }
	public void setSheetVisibility(int value) { sheetVisibility = value; }
	public int getformatValue() { return formatValue; }
	public void setformatValue(int value) { formatValue = value; }
	public short getAsInsertValue() { return asInsertValue; }
	public void setAsInsertValue(short value) { asInsertValue = value; }
	public String[] getHelpValues() { return helpValues; }
	public void setHelpValues(String[] values) { helpValues = values; }
	public String[] getAuthorizedValues() { return authorizedValues; }
	public void setAuthorizedValues(String[] values) { authorizedValues = values; }
}
