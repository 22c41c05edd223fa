/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

/** The link of a child part under its parent: seen in the parent's ComposedOf and the child's ParentLinks. */
public class ISmParentLink {

	final ISmPart parent;
	final ISmPart child;
	final ISmQuantity quantity = new ISmQuantity(this);
	final ISmReferenceDesignator referenceDesignator = new ISmReferenceDesignator(this);
	String note = "";
	final ISmEffectivity effectivity = new ISmEffectivity();

	ISmParentLink(ISmPart parent, ISmPart child) {
		this.parent = parent;
		this.child = child;
	}

	public ISmQuantity getAxQuantity() throws ActiveXException { return quantity; }
	public ISmPart getAxParent() throws ActiveXException { return parent; }
	public ISmReferenceDesignator getAxReferenceDesignator() throws ActiveXException { return referenceDesignator; }
	public String getAxNote() throws ActiveXException { return note; }
	public ISmEffectivity getAxEffectivity() throws ActiveXException { return effectivity; }

	public void setAxNote(String value) throws ActiveXException {
		changed("Note", note, value);
		note = value;
	}

	void attach() {
		parent.composedOf.add(child);
		child.parentLinks.add(this);
	}

	void detach() {
		parent.composedOf.items.remove(child);
		child.parentLinks.items.remove(this);
	}

	void changed(String attribute, String oldValue, String newValue) {
		ISmChangeOperationInfo info = new ISmUpdateLinkAttributeInfo();
		info.part = child;
		info.link = this;
		info.attributeName = attribute;
		info.oldValue = oldValue;
		info.newValue = newValue;
		info.record(child.pkg);
	}

	void restore(String attribute, String value) {
		if (attribute.equals("Quantity")) {
			quantity.value = Double.parseDouble(value);
		} else if (attribute.equals("UnitOfMeasure")) {
			quantity.unitOfMeasure = value;
		} else if (attribute.equals("ReferenceDesignator")) {
			referenceDesignator.original = value;
		} else {
			note = value;
		}
	}
}
