/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.ArrayList;
import java.util.List;

import com.gensym.com.ActiveXException;

public class ISmBomClass {

	final String className;
	int classType = 0;
	final ISmBomAttributes attributes = new ISmBomAttributes();
	ISmBomClass parentClass;
	ISmBomClassCompositionRules compositionRules = new ISmBomClassCompositionRules();
	boolean isFileManaged = false;
	boolean isRevisionManaged = false;

	ISmBomClass(String className) {
		this.className = className;
	}

	public String getAxClassName() throws ActiveXException { return className; }
	public int getAxClassType() throws ActiveXException { return classType; }
	public void setAxClassType(int value) throws ActiveXException { classType = value; }
	public ISmBomAttributes getAxAttributes() throws ActiveXException { return attributes; }
	public ISmBomClass getAxParentClass() throws ActiveXException { return parentClass; }
	public void setAxParentClass(ISmBomClass value) throws ActiveXException { parentClass = value; }
	public ISmBomClassCompositionRules getAxCompositionRules() throws ActiveXException { return compositionRules; }
	public void setAxCompositionRules(ISmBomClassCompositionRules value) throws ActiveXException { compositionRules = value; }
	public boolean getAxIsFileManaged() throws ActiveXException { return isFileManaged; }
	public void setAxIsFileManaged(boolean value) throws ActiveXException { isFileManaged = value; }
	public boolean getAxIsRevisionManaged() throws ActiveXException { return isRevisionManaged; }
	public void setAxIsRevisionManaged(boolean value) throws ActiveXException { isRevisionManaged = value; }

	/** The attributes of this class and of its parent classes, the parents' first. */
	List<ISmBomAttribute> allAttributes() {
		List<ISmBomAttribute> all = parentClass == null ? new ArrayList<ISmBomAttribute>() : parentClass.allAttributes();
		all.addAll(attributes.items);
		return all;
	}
}
