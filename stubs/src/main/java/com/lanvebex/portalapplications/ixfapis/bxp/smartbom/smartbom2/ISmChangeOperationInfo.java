/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

/** What one change did; each kind of operation is a subclass that shows its own fields. */
public class ISmChangeOperationInfo {

	final int operation;
	ISmPart part;
	ISmParentLink link;
	ISmPart newPart;
	ISmParentLink newLink;
	ISmDocument document;
	ISmDocument newDocument;
	ISmFile file;
	ISmFile newFile;
	String attributeName;
	String oldValue;
	String newValue;

	ISmChangeOperationInfo(int operation) {
		this.operation = operation;
	}

	public ISmAddPartInfo getAxAddPartOperation() throws ActiveXException { return as(ISmAddPartInfo.class); }
	public ISmDeletePartInfo getAxDeletePartOperation() throws ActiveXException { return as(ISmDeletePartInfo.class); }
	public ISmUpdatePartAttributeInfo getAxUpdatePartAttributeOperation() throws ActiveXException { return as(ISmUpdatePartAttributeInfo.class); }
	public ISmUpdateLinkAttributeInfo getAxUpdateLinkAttributeOperation() throws ActiveXException { return as(ISmUpdateLinkAttributeInfo.class); }
	public ISmRenamePartInfo getAxRenamePartOperation() throws ActiveXException { return as(ISmRenamePartInfo.class); }
	public ISmAddFileToPartInfo getAxAddFileToPartOperation() throws ActiveXException { return as(ISmAddFileToPartInfo.class); }
	public ISmDeleteDocumentFromPartInfo getAxDeleteDocumentFromPartOperation() throws ActiveXException { return as(ISmDeleteDocumentFromPartInfo.class); }
	public ISmAddDocumentToPartInfo getAxAddDocumentToPartOperation() throws ActiveXException { return as(ISmAddDocumentToPartInfo.class); }
	public ISmReplaceDocumentOnPartInfo getAxReplaceDocumentOnPartOperation() throws ActiveXException { return as(ISmReplaceDocumentOnPartInfo.class); }
	public ISmDeleteFileFromPartInfo getAxDeleteFileFromPartOperation() throws ActiveXException { return as(ISmDeleteFileFromPartInfo.class); }
	public ISmReplacePartInfo getAxReplacePartOperation() throws ActiveXException { return as(ISmReplacePartInfo.class); }
	public ISmReplaceFileOnPartInfo getAxReplaceFileOnPartOperation() throws ActiveXException { return as(ISmReplaceFileOnPartInfo.class); }
	public ISmChangePartRevisionInfo getAxChangePartRevisionOperation() throws ActiveXException { return as(ISmChangePartRevisionInfo.class); }
	public ISmChangeDocumentRevisionInfo getAxChangeDocumentRevisionOperation() throws ActiveXException { return as(ISmChangeDocumentRevisionInfo.class); }

	private <T> T as(Class<T> kind) throws ActiveXException {
		if (!kind.isInstance(this)) {
			throw new ActiveXException("The change is not a " + kind.getSimpleName());
		}
		return kind.cast(this);
	}

	/** Records this operation as a change of the package, when it tracks changes. */
	void record(ISmBomPackage pkg) {
		pkg.changesManager.record(this);
	}

	/** Takes the operation back. */
	void undo() throws ActiveXException {
		switch (operation) {
		case 2: link.detach(); break;
		case 3: link.attach(); break;
		case 8: newLink.detach(); link.attach(); break;
		case 4: case 9: case 12: case 20: case 21: restore(); break;
		case 14: part.fileObject = null; break;
		case 15: case 16: part.fileObject = file; break;
		case 17: part.documents.items.remove(newDocument); break;
		case 18: part.documents.items.set(part.documents.items.indexOf(newDocument), document); break;
		case 19: part.documents.add(document); break;
		default: throw new ActiveXException("No undo for operation " + operation);
		}
	}

	private void restore() throws ActiveXException {
		if (operation == 4) {
			part.properties.items.get(part.properties.IndexOf(attributeName)).value = oldValue;
		} else if (operation == 9) {
			link.restore(attributeName, oldValue);
		} else if (operation == 12) {
			part.partMaster.partNumber = oldValue;
		} else {
			(operation == 20 ? part.revision : document.revision).setAxFormatted(oldValue);
		}
	}
}
