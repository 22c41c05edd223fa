/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.gensym.com.ActiveXException;

/**
 * The stand-in's own IXF format: one XML document holding a whole package.
 * <pre>
 * &lt;SmartBomIxf&gt;
 *   &lt;PackageInfo created modified userName userEMail&gt; &lt;Property name value/&gt;* &lt;/PackageInfo&gt;
 *   &lt;Schema uri&gt;
 *     &lt;Class name type parent fileManaged revisionManaged&gt;
 *       &lt;Attribute name type primary displayName readOnly/&gt;* &lt;AssemblyLink class/&gt;* &lt;GeneralLink class/&gt;*
 *     &lt;/Class&gt;*
 *   &lt;/Schema&gt;*
 *   &lt;File id name contentType embedded location computer previous created modified/&gt;*
 *   &lt;DocumentMaster ident class description locked&gt;
 *     &lt;Document id description state created modified locked revision file marked markUser markNote markDate&gt;
 *       &lt;Property name value/&gt;* &lt;/Document&gt;* &lt;/DocumentMaster&gt;*
 *   &lt;PartMaster number class description locked standard type classification&gt;
 *     &lt;Part id description state created modified locked revision file start end&gt;
 *       &lt;Property name value/&gt;* &lt;DocumentLink ref/&gt;* &lt;/Part&gt;* &lt;/PartMaster&gt;*
 *   &lt;Link parent child quantity unit note designator start end&gt; &lt;Designator&gt;text&lt;/Designator&gt;* &lt;/Link&gt;*
 *   &lt;Bom schema assembly start end/&gt;*
 * &lt;/SmartBomIxf&gt;
 * </pre>
 * Dates are milliseconds; ids are made anew at each writing.
 */
public class IxfFormat {

	public static Document write(ISmBomPackage pkg) throws ActiveXException {
		Document doc;
		try {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (Exception e) {
			throw new ActiveXException("No XML document", e);
		}
		Map<Object, String> ids = new IdentityHashMap<Object, String>();
		Element root = add(doc, doc, "SmartBomIxf");
		ISmPackageInfo info = pkg.packageInfo;
		Element infoElement = add(doc, root, "PackageInfo", "created", time(info.creationDate), "modified", time(info.lastModificationDate),
				"userName", info.userDetails.name, "userEMail", info.userDetails.eMail);
		for (int i = 0; i < info.properties.items.size(); i++) {
			add(doc, infoElement, "Property", "name", info.properties.names.get(i), "value", info.properties.items.get(i));
		}
		for (ISmSchema schema : pkg.schemas.items) {
			Element schemaElement = add(doc, root, "Schema", "uri", schema.schemaURI);
			for (ISmBomClass c : schema.classes.items) {
				Element classElement = add(doc, schemaElement, "Class", "name", c.className, "type", "" + c.classType,
						"parent", c.parentClass == null ? "" : c.parentClass.className, "fileManaged", "" + c.isFileManaged,
						"revisionManaged", "" + c.isRevisionManaged);
				for (ISmBomAttribute a : c.attributes.items) {
					add(doc, classElement, "Attribute", "name", a.name, "type", "" + a.attributeType, "primary", "" + a.isPrimary,
							"displayName", a.displayName, "readOnly", "" + a.isReadOnly);
				}
				for (ISmBomClass linked : c.compositionRules.assemblyLinks.items) {
					add(doc, classElement, "AssemblyLink", "class", linked.className);
				}
				for (ISmBomClass linked : c.compositionRules.generalLinks.items) {
					add(doc, classElement, "GeneralLink", "class", linked.className);
				}
			}
		}
		for (ISmFile f : pkg.files) {
			add(doc, root, "File", "id", id(ids, f, "F"), "name", f.fileName, "contentType", f.contentType, "embedded", "" + f.embedded,
					"location", f.source.location, "computer", f.source.computerName, "previous", f.previousSibling,
					"created", time(f.creationTime), "modified", time(f.modificationTime));
		}
		for (ISmDocumentMaster m : pkg.documentMasters.items) {
			Element masterElement = add(doc, root, "DocumentMaster", "ident", m.id, "class", m.className,
					"description", m.description, "locked", "" + m.locked);
			for (ISmDocument d : m.documentRevisions.items) {
				ISmDocumentReviewMark mark = d.reviewMark;
				item(doc, masterElement, "Document", d, ids,
						"marked", "" + mark.isMarked, "markUser", mark.userName, "markNote", mark.note, "markDate", time(mark.date));
			}
		}
		List<ISmPart> parts = new ArrayList<ISmPart>();
		for (ISmPartMaster m : pkg.partMasters.items) {
			Element masterElement = add(doc, root, "PartMaster", "number", m.partNumber, "class", m.className,
					"description", m.description, "locked", "" + m.locked, "standard", "" + m.isStandardPart,
					"type", "" + m.partType, "classification", m.partClassification);
			for (ISmPart p : m.partRevisions.items) {
				parts.add(p);
				ISmDateEffectivity effectivity = p.effectivity.dateEffectivity;
				Element e = item(doc, masterElement, "Part", p, ids,
						"start", time(effectivity.startEffectivity), "end", time(effectivity.endEffectivity));
				for (ISmDocument d : p.documents.items) {
					add(doc, e, "DocumentLink", "ref", ids.get(d));
				}
			}
		}
		List<ISmParentLink> written = new ArrayList<ISmParentLink>();
		for (ISmPart parent : parts) {
			for (ISmPart child : parent.composedOf.items) {
				for (ISmParentLink l : child.parentLinks.items) {
					if (l.parent == parent && !written.contains(l)) {
						written.add(l);
						ISmDateEffectivity effectivity = l.effectivity.dateEffectivity;
						Element e = add(doc, root, "Link", "parent", ids.get(parent), "child", ids.get(child),
								"quantity", "" + l.quantity.value, "unit", l.quantity.unitOfMeasure, "note", l.note,
								"designator", l.referenceDesignator.original,
								"start", time(effectivity.startEffectivity), "end", time(effectivity.endEffectivity));
						for (String item : l.referenceDesignator.items.items) {
							add(doc, e, "Designator").setTextContent(item);
						}
						break;
					}
				}
			}
		}
		for (ISmBom b : pkg.boms.items) {
			ISmDateEffectivity effectivity = b.effectivity.dateEffectivity;
			add(doc, root, "Bom", "schema", "" + pkg.schemas.items.indexOf(b.schema),
					"assembly", b.assembly == null ? "" : ids.get(b.assembly),
					"start", time(effectivity.startEffectivity), "end", time(effectivity.endEffectivity));
		}
		return doc;
	}

	public static ISmBomPackage read(Document doc) throws ActiveXException {
		Element root = doc.getDocumentElement();
		if (root == null || !root.getNodeName().equals("SmartBomIxf")) {
			throw new ActiveXException("Not an IXF package");
		}
		ISmBomPackage pkg = new ISmBomPackage();
		Map<String, Object> refs = new HashMap<String, Object>();
		Map<String, ISmBomClass> classes = new HashMap<String, ISmBomClass>();
		for (Element e : children(root, null)) {
			String kind = e.getNodeName();
			if (kind.equals("PackageInfo")) {
				ISmPackageInfo info = pkg.packageInfo;
				info.creationDate = date(e, "created");
				info.lastModificationDate = date(e, "modified");
				info.userDetails.name = e.getAttribute("userName");
				info.userDetails.eMail = e.getAttribute("userEMail");
				for (Element p : children(e, "Property")) {
					info.properties.Add(p.getAttribute("name"), p.getAttribute("value"));
				}
			} else if (kind.equals("Schema")) {
				ISmSchema schema = pkg.schemas.Add(e.getAttribute("uri"));
				for (Element c : children(e, "Class")) {
					ISmBomClass bomClass = schema.classes.Add(c.getAttribute("name"));
					classes.put(bomClass.className, bomClass);
					bomClass.classType = integer(c, "type");
					bomClass.parentClass = classes.get(c.getAttribute("parent"));
					bomClass.isFileManaged = flag(c, "fileManaged");
					bomClass.isRevisionManaged = flag(c, "revisionManaged");
					for (Element a : children(c, "Attribute")) {
						ISmBomAttribute attribute = bomClass.attributes.Add(a.getAttribute("name"));
						attribute.attributeType = integer(a, "type");
						attribute.isPrimary = flag(a, "primary");
						attribute.displayName = a.getAttribute("displayName");
						attribute.isReadOnly = flag(a, "readOnly");
					}
					for (Element l : children(c, "AssemblyLink")) {
						bomClass.compositionRules.assemblyLinks.Add(l.getAttribute("class"));
					}
					for (Element l : children(c, "GeneralLink")) {
						bomClass.compositionRules.generalLinks.Add(l.getAttribute("class"));
					}
				}
			} else if (kind.equals("File")) {
				ISmFile f = new ISmFile(e.getAttribute("name"));
				f.contentType = e.getAttribute("contentType");
				f.embedded = flag(e, "embedded");
				f.source.location = e.getAttribute("location");
				f.source.computerName = e.getAttribute("computer");
				f.previousSibling = e.getAttribute("previous");
				f.creationTime = date(e, "created");
				f.modificationTime = date(e, "modified");
				pkg.files.add(f);
				refs.put(e.getAttribute("id"), f);
			} else if (kind.equals("DocumentMaster")) {
				ISmBomClass bomClass = bomClass(classes, e);
				ISmDocumentMaster m = new ISmDocumentMaster(pkg, e.getAttribute("ident"), bomClass);
				m.description = e.getAttribute("description");
				m.locked = flag(e, "locked");
				m.documentRevisions.items.clear();
				for (Element d : children(e, "Document")) {
					ISmDocument document = new ISmDocument(m, bomClass);
					item(d, document, refs);
					document.reviewMark.isMarked = flag(d, "marked");
					document.reviewMark.userName = d.getAttribute("markUser");
					document.reviewMark.note = d.getAttribute("markNote");
					document.reviewMark.date = date(d, "markDate");
					m.documentRevisions.add(document);
				}
				pkg.documentMasters.add(m);
			} else if (kind.equals("PartMaster")) {
				ISmBomClass bomClass = bomClass(classes, e);
				ISmPartMaster m = new ISmPartMaster(pkg, e.getAttribute("number"), bomClass);
				m.description = e.getAttribute("description");
				m.locked = flag(e, "locked");
				m.isStandardPart = flag(e, "standard");
				m.partType = integer(e, "type");
				m.partClassification = e.getAttribute("classification");
				m.partRevisions.items.clear();
				for (Element p : children(e, "Part")) {
					ISmPart part = new ISmPart(m, bomClass);
					item(p, part, refs);
					part.effectivity.dateEffectivity.startEffectivity = date(p, "start");
					part.effectivity.dateEffectivity.endEffectivity = date(p, "end");
					for (Element l : children(p, "DocumentLink")) {
						part.documents.add((ISmDocument) refs.get(l.getAttribute("ref")));
					}
					m.partRevisions.add(part);
				}
				pkg.partMasters.add(m);
			} else if (kind.equals("Link")) {
				ISmParentLink l = new ISmParentLink((ISmPart) refs.get(e.getAttribute("parent")), (ISmPart) refs.get(e.getAttribute("child")));
				l.quantity.value = Double.parseDouble(e.getAttribute("quantity"));
				l.quantity.unitOfMeasure = e.getAttribute("unit");
				l.note = e.getAttribute("note");
				l.referenceDesignator.original = e.getAttribute("designator");
				l.effectivity.dateEffectivity.startEffectivity = date(e, "start");
				l.effectivity.dateEffectivity.endEffectivity = date(e, "end");
				for (Element d : children(e, "Designator")) {
					l.referenceDesignator.items.add(d.getTextContent());
				}
				l.attach();
			} else if (kind.equals("Bom")) {
				ISmBom bom = new ISmBom(pkg);
				int schema = integer(e, "schema");
				bom.schema = schema < 0 ? null : pkg.schemas.getAxItem(schema);
				bom.assembly = (ISmPart) refs.get(e.getAttribute("assembly"));
				bom.effectivity.dateEffectivity.startEffectivity = date(e, "start");
				bom.effectivity.dateEffectivity.endEffectivity = date(e, "end");
				pkg.boms.add(bom);
			}
		}
		return pkg;
	}

	/** The files of the package. */
	public static List<ISmFile> files(ISmBomPackage pkg) {
		return pkg.files;
	}

	/** A deep copy of the package, through its IXF form. */
	public static ISmBomPackage copy(ISmBomPackage pkg) throws ActiveXException {
		return read(write(pkg));
	}

	private static ISmBomClass bomClass(Map<String, ISmBomClass> classes, Element e) throws ActiveXException {
		ISmBomClass bomClass = classes.get(e.getAttribute("class"));
		if (bomClass == null) {
			throw new ActiveXException("No class " + e.getAttribute("class") + " in the package's schemas");
		}
		return bomClass;
	}

	/** The element of a part or a document: what both have, the attributes given, then its properties. */
	private static Element item(Document doc, Element parent, String tag, AxRevisedItem item, Map<Object, String> ids,
			String... attributes) throws ActiveXException {
		String[] common = { "id", id(ids, item, tag.substring(0, 1)), "description", item.description, "state", item.state,
				"created", time(item.creationDate), "modified", time(item.lastModificationDate), "locked", "" + item.locked,
				"revision", item.revision.getAxFormatted(), "file", item.fileObject == null ? "" : ids.get(item.fileObject) };
		String[] all = Arrays.copyOf(common, common.length + attributes.length);
		System.arraycopy(attributes, 0, all, common.length, attributes.length);
		Element e = add(doc, parent, tag, all);
		for (ISmProperty p : item.properties.items) {
			add(doc, e, "Property", "name", p.attribute.name, "value", p.value);
		}
		return e;
	}

	/** Reads what parts and documents both have, and keeps the item under its id. */
	private static void item(Element e, AxRevisedItem item, Map<String, Object> refs) throws ActiveXException {
		item.description = e.getAttribute("description");
		item.state = e.getAttribute("state");
		item.creationDate = date(e, "created");
		item.lastModificationDate = date(e, "modified");
		item.locked = flag(e, "locked");
		item.revision.setAxFormatted(e.getAttribute("revision"));
		item.fileObject = (ISmFile) refs.get(e.getAttribute("file"));
		for (Element p : children(e, "Property")) {
			int index = item.properties.IndexOf(p.getAttribute("name"));
			if (index >= 0) {
				item.properties.items.get(index).value = p.getAttribute("value");
			}
		}
		refs.put(e.getAttribute("id"), item);
	}

	private static Element add(Document doc, Node parent, String name, String... attributes) {
		Element e = doc.createElement(name);
		for (int i = 0; i < attributes.length; i += 2) {
			e.setAttribute(attributes[i], attributes[i + 1] == null ? "" : attributes[i + 1]);
		}
		parent.appendChild(e);
		return e;
	}

	private static List<Element> children(Element e, String name) {
		List<Element> list = new ArrayList<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (name == null || n.getNodeName().equals(name))) {
				list.add((Element) n);
			}
		}
		return list;
	}

	private static String time(Date date) {
		return String.valueOf(date.getTime());
	}

	private static Date date(Element e, String name) {
		String value = e.getAttribute(name);
		return value.length() == 0 ? new Date() : new Date(Long.parseLong(value));
	}

	private static int integer(Element e, String name) {
		String value = e.getAttribute(name);
		return value.length() == 0 ? 0 : Integer.parseInt(value);
	}

	private static boolean flag(Element e, String name) {
		return Boolean.parseBoolean(e.getAttribute(name));
	}

	private static String id(Map<Object, String> ids, Object o, String prefix) {
		String id = prefix + (ids.size() + 1);
		ids.put(o, id);
		return id;
	}
}
