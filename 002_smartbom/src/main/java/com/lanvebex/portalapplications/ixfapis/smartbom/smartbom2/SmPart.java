/*
 * Wraps one part that can be reached through either of two bridge layers, and offers a single API
 * over both. Each method first checks whether the ms handle is set. If it is, the method calls the
 * static ISmPartAccessor helper; otherwise it calls the bxp ActiveX proxy and rethrows any
 * ActiveXException unchecked. Methods that return related objects wrap the fetched handle in the
 * matching Sm wrapper and leave the other slot null, so navigation stays on the side chosen at
 * construction. Dates cross this API as doubles and are converted to and from java.util.Date on
 * the bxp side.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChanges;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocuments;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmEffectivity;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmFile;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLink;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParentLinks;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPart;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPartAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmPartMaster;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmParts;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmProperties;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplacePartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmRevision;
import com.gensym.com.ActiveXException;

import java.util.Date;

public class SmPart {
	
	/**
	 * Preferred handle: whenever it is non-null, every method goes through ISmPartAccessor and
	 * ignores bxp, even if both handles were supplied.
	 */
	private ISmPart ms = null;
	/**
	 * Fallback ActiveX proxy, used only when ms is null; if both are null, the first call that
	 * reaches bxp fails with a NullPointerException, so at least one handle must be set.
	 */
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxp = null;
	
	/**
	 * Stores both handles as given, without checks; the reference getters below always pass one
	 * fetched handle and null for the other.
	 */
	public SmPart(ISmPart ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart bxp){
		this.ms = ms;
		this.bxp = bxp;
	}
	
	/**
	 * Exposes the raw handle so another part's methods can pass this part to the accessor, as
	 * AddChild does with childPart.getMs().
	 */
	public ISmPart getMs() {
		return ms;
	}

	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPart getBxp() {
		return bxp;
	}
	
	/**** ATTRIBUTES *****/
	
	//getLastModificationDate
	public double getLastModificationDate(){
		// The starting 0 is never returned: one branch assigns out, or an exception leaves the
		// method.
		double out = 0;
		if(this.ms != null){
			out = ISmPartAccessor.getLastModificationDate(ms);
		}else{
			try {
				// The proxy yields a Date, and getTime() gives epoch milliseconds as a long,
				// widened to double to match the accessor's type; a Date 1000 ms after the epoch
				// comes back as 1000.0.
				out = this.bxp.getAxLastModificationDate().getTime();
			} catch (ActiveXException e) {
				// Wrapping keeps the ActiveXException as the cause and spares this method a throws
				// clause; every bxp branch in the class follows the same pattern.
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	
	//getDescription
	public String getDescription(){
		String out = "";
		if(this.ms != null){
			out = ISmPartAccessor.getDescription(ms);
		}else{
			try {
				out = this.bxp.getAxDescription();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	
	//setDescription
	public void setDescription(String description){
		if(this.ms != null){
			ISmPartAccessor.setDescription(ms, description);
		}else{
			try {
				this.bxp.setAxDescription(description);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//Lock
	public void Lock(){
		if(this.ms != null){
			ISmPartAccessor.Lock(ms);
		}else{
			try {
				this.bxp.Lock();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//Unlock
	public void Unlock(){
		if(this.ms != null){
			ISmPartAccessor.Unlock(ms);
		}else{
			try {
				this.bxp.Unlock();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//IsLocked
	public boolean IsLocked(){
		// The initial true is only a placeholder; a failure on the bxp side throws instead of
		// falling back to it, so callers never receive it as an answer.
		boolean out = true;
		if(this.ms != null){
			out = ISmPartAccessor.IsLocked(ms);
		}else{
			try {
				out = this.bxp.IsLocked();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	
	/***** REFERENCES *****/
	
	//getPartMaster
	public SmPartMaster getPartMaster(){
		// Only the variable on the branch taken gets a value; the other stays null.
		ISmPartMaster ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmPartMaster bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartAccessor.getPartMaster(ms);
		}else{
			try {
				bxp_out = this.bxp.getAxPartMaster();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		// A new wrapper is built on each call, with the fetched handle in the slot of the same
		// kind, so calls on the returned SmPartMaster take the same ms-or-bxp branch as this part
		// as long as the backend returned a non-null handle.
		return new SmPartMaster(ms_out, bxp_out);
	}
	
	//getRevision
	public SmRevision getRevision(){
		ISmRevision ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRevision bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartAccessor.getRevision(ms);
		}else{
			try {
				bxp_out = this.bxp.getAxRevision();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmRevision(ms_out, bxp_out);
	}
	
	//getDocuments
	public SmDocuments getDocuments(){
		ISmDocuments ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocuments bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartAccessor.getDocuments(ms);
		}else{
			try {
				bxp_out = this.bxp.getAxDocuments();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmDocuments(ms_out, bxp_out);
	}
	
	//getParentLinks
	public SmParentLinks getParentLinks(){
		ISmParentLinks ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLinks bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartAccessor.getParentLinks(ms);
		}else{
			try {
				bxp_out = this.bxp.getAxParentLinks();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmParentLinks(ms_out, bxp_out);
	}
	
	//getComposedOf
	public SmParts getComposedOf(){
		ISmParts ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParts bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartAccessor.getComposedOf(ms);
		}else{
			try {
				bxp_out = this.bxp.getAxComposedOf();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmParts(ms_out, bxp_out);
	}
		
	//getProperties
	public SmProperties getProperties(){
		ISmProperties ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProperties bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartAccessor.getProperties(ms);
		}else{
			try {
				bxp_out = this.bxp.getAxProperties();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmProperties(ms_out, bxp_out);
	}
	
	//addChild
	public SmParentLink AddChild(SmPart childPart){
		ISmParentLink ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink bxp_out = null;
		if(this.ms != null){
			// The child must carry a handle of the same kind as this part: the ms branch reads
			// childPart.getMs() and the bxp branch reads childPart.getBxp(), so a child wrapped
			// only on the other side hands its null slot to the backend.
			ms_out = ISmPartAccessor.AddChild(ms, childPart.getMs());
		}else{
			try {
				bxp_out = this.bxp.AddChild(childPart.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		// Wraps the resulting link like the reference getters do, leaving the other slot of the
		// returned SmParentLink null.
		return new SmParentLink(ms_out, bxp_out);
	}
	
	//linkDocument
	public int LinkDocument(SmDocument doc){
		// The int result is passed through unchanged from whichever backend runs; its meaning is
		// defined by that backend, not here.
		int out = 0;
		if(this.ms != null){
			out = ISmPartAccessor.LinkDocument(ms, doc.getMs());
		}else{
			try {
				out = this.bxp.LinkDocument(doc.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
		
	//getChanges
	public SmChanges getChanges(){
		ISmChanges ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChanges bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartAccessor.getChanges(ms);
		}else{
			try {
				bxp_out = this.bxp.getAxChanges();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmChanges(ms_out, bxp_out);
	}
	
	//removeChild
	public SmParentLink RemoveChild(SmPart childPart){
		ISmParentLink ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartAccessor.RemoveChild(ms, childPart.getMs());
		}else{
			try {
				bxp_out = this.bxp.RemoveChild(childPart.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmParentLink(ms_out, bxp_out);
	}
	
	//getParentLink
	public SmParentLink GetParentLink(SmPart parentPart){
		ISmParentLink ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmParentLink bxp_out = null;
		if(this.ms != null){
			// parentPart is unwrapped to the same kind of handle as this part, as childPart is in
			// AddChild.
			ms_out = ISmPartAccessor.GetParentLink(ms, parentPart.getMs());
		}else{
			try {
				bxp_out = this.bxp.GetParentLink(parentPart.getBxp()); 
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmParentLink(ms_out, bxp_out);
	}
	
	//canAddChild
	public int CanAddChild(SmPart child){
		int out = 0;
		if(this.ms != null){
			// Unwraps the candidate child the same way as AddChild and returns the backend's int
			// answer without interpreting it.
			out = ISmPartAccessor.CanAddChild(ms, child.getMs());
		}else{
			try {
				out = this.bxp.CanAddChild(child.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	
	//getFileObject
	public SmFile getFileObject(){
		ISmFile ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmFile bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartAccessor.getFileObject(ms);
		}else{
			try {
				bxp_out = this.bxp.getAxFileObject();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmFile(ms_out, bxp_out);
	}

	//replaceChild
	public SmReplacePartInfo ReplaceChild(SmPart oldChild, SmPart newChild){
		ISmReplacePartInfo ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplacePartInfo bxp_out = null;
		if(this.ms != null){
			// Both oldChild and newChild are unwrapped to this part's kind of handle, and the
			// backend's result is then wrapped as an SmReplacePartInfo on the same side.
			ms_out = ISmPartAccessor.ReplaceChild(ms, oldChild.getMs(), newChild.getMs());
		}else{
			try {
				bxp_out = this.bxp.ReplaceChild(oldChild.getBxp(), newChild.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmReplacePartInfo(ms_out, bxp_out);
	}
	
	//unlinkDocument
	public int UnlinkDocument(SmDocument document){
		int out = 0;
		if(this.ms != null){
			out = ISmPartAccessor.UnlinkDocument(ms, document.getMs());
		}else{
			try {
				out = this.bxp.UnlinkDocument(document.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	//replaceDocument
	public int ReplaceDocument(SmDocument oldDocument, SmDocument newDocument){
		int out = 0;
		if(this.ms != null){
			// As with LinkDocument and UnlinkDocument, both documents are unwrapped to this part's
			// handle kind, and the int result is returned as the backend gives it.
			out = ISmPartAccessor.ReplaceDocument(ms, oldDocument.getMs(), newDocument.getMs());
		}else{
			try {
				out = this.bxp.ReplaceDocument(oldDocument.getBxp(), newDocument.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	//AddFile
	public void AddFile(SmFile file){
		if(this.ms != null){
			ISmPartAccessor.AddFile(ms, file.getMs());
		}else{
			try {
				this.bxp.AddFile(file.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	//ReplaceFile
	public void ReplaceFile(SmFile filename){
		if(this.ms != null){
			// The file wrapper is unwrapped on the same side as this part, so, as in AddFile, it
			// must hold a handle of that kind.
			ISmPartAccessor.ReplaceFile(ms, filename.getMs());
		}else{
			try {
				this.bxp.ReplaceFile(filename.getBxp());
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	//removeFile
	public void RemoveFile(){
		if(this.ms != null){
			ISmPartAccessor.RemoveFile(ms);
		}else{
			try {
				this.bxp.RemoveFile();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//setLastModificationDate
	public void SetLastModificationDate(double lastModificationDate){
		if(this.ms != null){
			// On the ms side, the double goes to the accessor unchanged.
			ISmPartAccessor.SetLastModificationDate(ms, lastModificationDate);
		}else{
			try {
				// On the bxp side, the double is read as epoch milliseconds and cast to long,
				// which drops any fraction toward zero: 1500.9 becomes Date(1500). Under Java's
				// narrowing rules, NaN becomes 0 and out-of-range values clamp to the long limits.
				this.bxp.SetLastModificationDate(new Date((long) lastModificationDate));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//getCreationDate
	public double getCreationDate(){
		double out = 0;
		if(this.ms != null){
			out = ISmPartAccessor.getCreationDate(ms);
		}else{
			try {
				// Same Date-to-double conversion as getLastModificationDate, so a value read here
				// and passed back to setCreationDate round-trips exactly on the bxp side, because
				// whole millisecond counts of this size fit a double without loss.
				out = this.bxp.getAxCreationDate().getTime();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
	
	//setCreationDate
	public void setCreationDate(double creationDate){
		if(this.ms != null){
			ISmPartAccessor.setCreationDate(ms, creationDate);
		}else{
			try {
				// Same truncating cast as SetLastModificationDate.
				this.bxp.setAxCreationDate(new Date((long) creationDate));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	//getEffectivity
	public SmEffectivity getEffectivity(){
		ISmEffectivity ms_out = null;
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmEffectivity bxp_out = null;
		if(this.ms != null){
			ms_out = ISmPartAccessor.getEffectivity(ms);
		}else{
			try {
				bxp_out = this.bxp.getAxEffectivity();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return new SmEffectivity(ms_out, bxp_out);
	}
	
	//getState
	public String getState(){
		// Both branches overwrite the empty-string default, so a null from the backend would be
		// returned as null, not as "".
		String out = "";
		if(this.ms != null){
			out = ISmPartAccessor.getState(ms);
		}else{
			try {
				out = this.bxp.getAxState();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}
}
