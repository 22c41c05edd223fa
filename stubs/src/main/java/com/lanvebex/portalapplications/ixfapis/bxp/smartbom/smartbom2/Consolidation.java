/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: the merge that finishing the consolidation wizard does. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.IdentityHashMap;
import java.util.Map;

import com.gensym.com.ActiveXException;

public class Consolidation {

	/**
	 * Merges source into destination: classes by name, document masters by id and part masters by number;
	 * what destination lacks is copied, then the links and document links that it lacks are added.
	 */
	public static void merge(ISmBomPackage destination, ISmBomPackage source) throws ActiveXException {
		Map<Object, Object> same = new IdentityHashMap<Object, Object>();
		for (ISmSchema schema : source.schemas.items) {
			for (ISmBomClass c : schema.classes.items) {
				if (bomClass(destination, c.className) == null) {
					ISmSchema into = destination.schemas.items.isEmpty() ? destination.schemas.Add(schema.schemaURI) : destination.schemas.items.get(0);
					ISmBomClass copy = into.classes.Add(c.className);
					copy.classType = c.classType;
					copy.parentClass = c.parentClass == null ? null : bomClass(destination, c.parentClass.className);
					copy.isFileManaged = c.isFileManaged;
					copy.isRevisionManaged = c.isRevisionManaged;
					for (ISmBomAttribute a : c.attributes.items) {
						ISmBomAttribute attribute = copy.attributes.Add(a.name);
						attribute.attributeType = a.attributeType;
						attribute.isPrimary = a.isPrimary;
						attribute.displayName = a.displayName;
						attribute.isReadOnly = a.isReadOnly;
					}
				}
			}
		}
		for (ISmDocumentMaster m : source.documentMasters.items) {
			ISmDocumentMaster match = null;
			for (ISmDocumentMaster d : destination.documentMasters.items) {
				match = d.id.equals(m.id) ? d : match;
			}
			if (match == null) {
				match = new ISmDocumentMaster(destination, m.id, bomClass(destination, m.className));
				match.description = m.description;
				ISmDocument document = match.getAxDocument();
				document.description = m.getAxDocument().description;
				document.revision.setAxFormatted(m.getAxDocument().revision.getAxFormatted());
				document.fileObject = file(destination, m.getAxDocument().fileObject);
				values(m.getAxDocument().properties, document.properties);
				destination.documentMasters.add(match);
			}
			same.put(m.getAxDocument(), match.getAxDocument());
		}
		for (ISmPartMaster m : source.partMasters.items) {
			ISmPartMaster match = null;
			for (ISmPartMaster p : destination.partMasters.items) {
				match = p.partNumber.equals(m.partNumber) ? p : match;
			}
			if (match == null) {
				match = new ISmPartMaster(destination, m.partNumber, bomClass(destination, m.className));
				match.description = m.description;
				match.partType = m.partType;
				match.isStandardPart = m.isStandardPart;
				match.partClassification = m.partClassification;
				ISmPart part = match.getAxPart();
				part.description = m.getAxPart().description;
				part.revision.setAxFormatted(m.getAxPart().revision.getAxFormatted());
				part.fileObject = file(destination, m.getAxPart().fileObject);
				values(m.getAxPart().properties, part.properties);
				destination.partMasters.add(match);
			}
			same.put(m.getAxPart(), match.getAxPart());
		}
		for (ISmPartMaster m : source.partMasters.items) {
			ISmPart part = (ISmPart) same.get(m.getAxPart());
			for (ISmDocument d : m.getAxPart().documents.items) {
				if (!part.documents.items.contains(same.get(d))) {
					part.documents.add((ISmDocument) same.get(d));
				}
			}
			for (ISmParentLink l : m.getAxPart().parentLinks.items) {
				ISmPart parent = (ISmPart) same.get(l.parent);
				if (part.GetParentLink(parent) == null) {
					ISmParentLink link = new ISmParentLink(parent, part);
					link.quantity.value = l.quantity.value;
					link.quantity.unitOfMeasure = l.quantity.unitOfMeasure;
					link.referenceDesignator.original = l.referenceDesignator.original;
					link.referenceDesignator.items.items.addAll(l.referenceDesignator.items.items);
					link.note = l.note;
					link.attach();
				}
			}
		}
	}

	private static ISmBomClass bomClass(ISmBomPackage pkg, String name) {
		for (ISmSchema schema : pkg.schemas.items) {
			if (schema.classes.find(name) != null) {
				return schema.classes.find(name);
			}
		}
		return null;
	}

	private static ISmFile file(ISmBomPackage pkg, ISmFile file) throws ActiveXException {
		if (file == null) {
			return null;
		}
		for (ISmFile f : pkg.files) {
			if (f.fileName.equals(file.fileName)) {
				return f;
			}
		}
		ISmFile copy = new ISmFile(file.fileName);
		copy.contentType = file.contentType;
		copy.embedded = file.embedded;
		copy.source.location = file.source.location;
		copy.source.computerName = file.source.computerName;
		pkg.files.add(copy);
		return copy;
	}

	private static void values(ISmProperties from, ISmProperties to) throws ActiveXException {
		for (ISmProperty p : from.items) {
			int index = to.IndexOf(p.attribute.name);
			if (index >= 0) {
				to.items.get(index).value = p.value;
			}
		}
	}
}
