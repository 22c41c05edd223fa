package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.elementPath;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A type of briefcase file, as the BriefcaseDriver and the pages use it:
 * VPMActionBriefcase and VPMBOMBriefcase.
 */
public interface BriefcaseIF {

	public String getTypeName();

	public String getTypeAlias();

	/** Tells whether the file at the path is a briefcase of this type; appends its name to message. */
	public boolean isValid(StringBuffer message);

	public String getName();

	public String getPath();

	public void setPath(String path);

	/** Adds the types of the briefcase's objects. */
	public boolean getTypes(Vector types);

	public elementPath[] getContextualMenu(PELeaf[] selection);

	public boolean actionSelected(String[] action, PELeaf[] selection);

	/** Opens the briefcase under its bookmark; answers the top objects. */
	public PELeaf[] open(PENode father);

	public PELeaf[] openNode(PENode node);

	public boolean isOpen();

	public boolean isModified();

	public boolean changeProperties(PELeaf leaf, Hashtable properties, StringBuffer error);

	public boolean duplicate(String context, PELeaf father);

	public boolean delete(PELeaf leaf);

	/** Writes the briefcase to its file. */
	public boolean commit();

	public void close();
}
