/* Stand-in for the SmartBOM COM server as Gensym's ActiveX bridge shows it: a plain in-memory model. */
package com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2;

import com.gensym.com.ActiveXException;

public class ISmChangesManager {

	final ISmBomPackage pkg;
	boolean tracking = false;

	ISmChangesManager(ISmBomPackage pkg) {
		this.pkg = pkg;
	}

	public boolean getAxIsTrackingChanges() throws ActiveXException { return tracking; }

	/** Tracking begins: the package as it is now becomes the original package. */
	public void StartTrackingChanges() throws ActiveXException {
		if (!tracking) {
			pkg.originalPackage = pkg.Clone();
			tracking = true;
		}
	}

	public void StopTrackingChanges() throws ActiveXException {
		tracking = false;
	}

	public void ClearChanges() throws ActiveXException {
		for (ISmChange change : pkg.changes.items) {
			owners(change, false);
		}
		pkg.changes.Clear();
	}

	/** Takes the last change back and out of the lists; with false the package keeps it as done. */
	public void UndoLastChange(boolean undo) throws ActiveXException {
		int last = pkg.changes.getAxCount() - 1;
		ISmChange change = pkg.changes.getAxItem(last);
		if (undo) {
			change.operationInfo.undo();
		}
		pkg.changes.Remove(last);
		owners(change, false);
	}

	void record(ISmChangeOperationInfo info) {
		if (tracking) {
			ISmChange change = new ISmChange(info, pkg.packageInfo.userDetails);
			pkg.changes.add(change);
			owners(change, true);
		}
	}

	/** Adds the change to, or takes it from, the lists of the part and document it concerns. */
	private void owners(ISmChange change, boolean add) {
		ISmChangeOperationInfo info = change.operationInfo;
		for (ISmChanges changes : new ISmChanges[] {
				info.part == null ? null : info.part.changes,
				info.document == null ? null : info.document.changes,
				info.newDocument == null ? null : info.newDocument.changes }) {
			if (changes != null && add && !changes.items.contains(change)) {
				changes.add(change);
			} else if (changes != null && !add) {
				changes.items.remove(change);
			}
		}
	}
}
