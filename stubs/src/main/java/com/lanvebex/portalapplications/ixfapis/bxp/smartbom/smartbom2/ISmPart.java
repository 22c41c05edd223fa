/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmPart extends AxRevisedItem {

	final ISmPartMaster partMaster;
	final ISmDocuments documents = new ISmDocuments();
	final ISmParentLinks parentLinks = new ISmParentLinks();
	final ISmParts composedOf = new ISmParts();
	final ISmEffectivity effectivity = new ISmEffectivity();

	ISmPart(ISmPartMaster partMaster, ISmBomClass bomClass) {
		super(partMaster.pkg, bomClass);
		this.partMaster = partMaster;
	}

	public ISmPartMaster getAxPartMaster() throws ActiveXException { return partMaster; }
	public ISmDocuments getAxDocuments() throws ActiveXException { return documents; }
	public ISmParentLinks getAxParentLinks() throws ActiveXException { return parentLinks; }
	public ISmParts getAxComposedOf() throws ActiveXException { return composedOf; }
	public ISmEffectivity getAxEffectivity() throws ActiveXException { return effectivity; }

	/** LinkPartCheckEnum: 0 when the child can be added, 1 when it would make a cycle. */
	public int CanAddChild(ISmPart child) throws ActiveXException {
		return child == this || child.contains(this) ? 1 : 0;
	}

	private boolean contains(ISmPart part) {
		for (ISmPart child : composedOf.items) {
			if (child == part || child.contains(part)) {
				return true;
			}
		}
		return false;
	}

	public ISmParentLink AddChild(ISmPart child) throws ActiveXException {
		if (CanAddChild(child) != 0) {
			throw new ActiveXException("Circular reference: " + child.partMaster.partNumber);
		}
		ISmChangeOperationInfo info = new ISmAddPartInfo();
		info.part = child;
		info.link = new ISmParentLink(this, child);
		info.link.attach();
		info.record(pkg);
		return info.link;
	}

	public ISmParentLink GetParentLink(ISmPart parent) throws ActiveXException {
		for (ISmParentLink link : parentLinks.items) {
			if (link.parent == parent) {
				return link;
			}
		}
		return null;
	}

	private ISmParentLink childLink(ISmPart child) throws ActiveXException {
		ISmParentLink link = child.GetParentLink(this);
		if (link == null) {
			throw new ActiveXException(child.partMaster.partNumber + " is not a child of " + partMaster.partNumber);
		}
		return link;
	}

	public ISmParentLink RemoveChild(ISmPart child) throws ActiveXException {
		ISmChangeOperationInfo info = new ISmDeletePartInfo();
		info.part = child;
		info.link = childLink(child);
		info.link.detach();
		info.record(pkg);
		return info.link;
	}

	/** The new child takes the old one's place, with the old link's quantity, designator and note. */
	public ISmReplacePartInfo ReplaceChild(ISmPart oldChild, ISmPart newChild) throws ActiveXException {
		ISmReplacePartInfo info = new ISmReplacePartInfo();
		info.part = oldChild;
		info.link = childLink(oldChild);
		if (CanAddChild(newChild) != 0) {
			throw new ActiveXException("Circular reference: " + newChild.partMaster.partNumber);
		}
		info.newPart = newChild;
		info.newLink = new ISmParentLink(this, newChild);
		info.newLink.quantity.value = info.link.quantity.value;
		info.newLink.quantity.unitOfMeasure = info.link.quantity.unitOfMeasure;
		info.newLink.referenceDesignator.original = info.link.referenceDesignator.original;
		info.newLink.referenceDesignator.items.items.addAll(info.link.referenceDesignator.items.items);
		info.newLink.note = info.link.note;
		info.link.detach();
		info.newLink.attach();
		info.record(pkg);
		return info;
	}

	/** LinkDocumentCheckEnum: 0 linked, 1 already linked. */
	public int LinkDocument(ISmDocument document) throws ActiveXException {
		if (documents.items.contains(document)) {
			return 1;
		}
		documents.add(document);
		ISmChangeOperationInfo info = new ISmAddDocumentToPartInfo();
		info.part = this;
		info.newDocument = document;
		info.record(pkg);
		return 0;
	}

	/** 0 unlinked, 2 when the document is not linked to the part. */
	public int UnlinkDocument(ISmDocument document) throws ActiveXException {
		if (!documents.items.remove(document)) {
			return 2;
		}
		ISmChangeOperationInfo info = new ISmDeleteDocumentFromPartInfo();
		info.part = this;
		info.document = document;
		info.record(pkg);
		return 0;
	}

	/** 0 replaced, 1 when the new one is linked already, 2 when the old one is not linked. */
	public int ReplaceDocument(ISmDocument oldDocument, ISmDocument newDocument) throws ActiveXException {
		int index = documents.items.indexOf(oldDocument);
		if (index < 0) {
			return 2;
		}
		if (documents.items.contains(newDocument)) {
			return 1;
		}
		documents.items.set(index, newDocument);
		ISmChangeOperationInfo info = new ISmReplaceDocumentOnPartInfo();
		info.part = this;
		info.document = oldDocument;
		info.newDocument = newDocument;
		info.record(pkg);
		return 0;
	}

	public void AddFile(ISmFile file) throws ActiveXException {
		if (fileObject != null) {
			throw new ActiveXException("The part has a file already");
		}
		fileObject = file;
		ISmChangeOperationInfo info = new ISmAddFileToPartInfo();
		info.part = this;
		info.newFile = file;
		info.record(pkg);
	}

	public void ReplaceFile(ISmFile file) throws ActiveXException {
		ISmChangeOperationInfo info = new ISmReplaceFileOnPartInfo();
		info.part = this;
		info.file = fileObject;
		info.newFile = file;
		fileObject = file;
		info.record(pkg);
	}

	public void RemoveFile() throws ActiveXException {
		if (fileObject == null) {
			throw new ActiveXException("The part has no file");
		}
		ISmChangeOperationInfo info = new ISmDeleteFileFromPartInfo();
		info.part = this;
		info.file = fileObject;
		fileObject = null;
		info.record(pkg);
	}
}
