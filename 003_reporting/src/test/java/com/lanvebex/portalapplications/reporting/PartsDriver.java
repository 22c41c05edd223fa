/*
 * Serves one type, Part, whose objects are built on demand from a uuid: the uuid's ident becomes
 * the NAME attribute and its length the MASS attribute, so any ident yields a part, not only the
 * three fixed names. QueryRoot filters the fixed names by substring and builds each match through
 * restoreFromUuid. isQueryableByUuid accepts exactly the type name Part, so Selection.isRestorable
 * holds for parts and fails for other types.
 */
package com.lanvebex.portalapplications.reporting;

import com.lanvebex.catweb.databackend.dataType.Context;
import com.lanvebex.catweb.databackend.dataType.DataIF;
import com.lanvebex.catweb.databackend.dataType.Driver;
import com.lanvebex.catweb.databackend.dataType.InformationObject;
import com.lanvebex.catweb.databackend.dataType.MetadataIF;
import com.lanvebex.catweb.databackend.dataType.PEAttribute;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.PEType;
import com.lanvebex.catweb.databackend.dataType.Uuid;
import com.lanvebex.catweb.databackend.dataType.defaultUuidImpl;
import com.lanvebex.catweb.databackend.dataType.persistantDataIF;

import java.util.Vector;

/** A data driver serving the parts Wheel, Saddle and Wheel nut, restorable and queryable by name, for the reports. */
public class PartsDriver implements Driver, MetadataIF, DataIF, persistantDataIF {

	static final String[] NAMES = { "Wheel", "Saddle", "Wheel nut" };

	private final PEType part = new PEType("Part", false, "Resources/I_Body.gif");

	public PartsDriver() {
		PEAttribute name = new PEAttribute("NAME", "Name", part, 0);
		name.setTreeVisibility(1);
		// The attribute order NAME, MASS is the order in which restoreFromUuid's values fill them.
		part.setAttributes("default", new PEAttribute[] { name, new PEAttribute("MASS", "Mass", part, 0) });
	}

	public void start(InformationObject info) {
	}

	public void stop() {
	}

	public String getName() {
		return "Parts";
	}

	public boolean isLicensingOK() {
		return true;
	}

	public MetadataIF getMetadataIF() {
		return this;
	}

	public DataIF getDataIF() {
		return this;
	}

	public PEType[] getTypes() {
		return new PEType[] { part };
	}

	public PELeaf[] openNode(PENode node) {
		return new PELeaf[0];
	}

	public PELeaf[] QueryRoot(Object context, PEType type, String search) {
		Vector found = new Vector();
		for (int i = 0; i < NAMES.length; i++) {
			// Case-sensitive substring match: "Wheel" finds Wheel and Wheel nut but not Saddle.
			if (NAMES[i].contains(search)) {
				found.addElement(restoreFromUuid(new defaultUuidImpl(NAMES[i]), "Part", null));
			}
		}
		return (PELeaf[]) found.toArray(new PELeaf[0]);
	}

	public PELeaf restoreFromUuid(Uuid uuid, String type, Context context) {
		PELeaf leaf = new PELeaf(uuid, part);
		// MASS is the ident's length: Wheel gives 5, Saddle 6, Bolt "M6" 9.
		leaf.setAttributeValues(new String[] { uuid.getIdent(), String.valueOf(uuid.getIdent().length()) });
		return leaf;
	}

	/**
	 * Only the type name decides; the uuid and context are not looked at.
	 */
	public boolean isQueryableByUuid(Uuid uuid, String type, Context context) {
		return type.equals("Part");
	}
}
