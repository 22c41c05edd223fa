/*
 * Wraps one review mark, exposing its marked flag, user name, note and date for reading and
 * writing. Each call goes to ISmDocumentReviewMarkAccessor when the ms-package object is set and
 * to the bxp-package object otherwise. The two backends carry the date differently: the ms path
 * already uses a double, while the bxp path uses java.util.Date. getDate and setDate therefore
 * convert through epoch milliseconds on the bxp path only.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentReviewMark;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDocumentReviewMarkAccessor;
import com.gensym.com.ActiveXException;

import java.util.Date;

public class SmDocumentReviewMark {
	private ISmDocumentReviewMark ms = null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentReviewMark bxp = null;
	
	public SmDocumentReviewMark(ISmDocumentReviewMark ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentReviewMark bxp) {
		this.ms = ms;
		this.bxp = bxp;
	}
	
	public ISmDocumentReviewMark getMs() {
		return this.ms;
	}
	
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDocumentReviewMark getBxp() {
		return this.bxp;
	}
	
	public boolean getIsMarked() {
		// The true default never reaches the caller, since both branches assign res.
		boolean res = true;
		if (this.ms != null) res = ISmDocumentReviewMarkAccessor.getIsMarked(this.ms);
		else {
			try {
				res = this.bxp.getAxIsMarked();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	public void setIsMarked(boolean isMarked) {
		if (this.ms != null) ISmDocumentReviewMarkAccessor.setIsMarked(this.ms, isMarked);
		else {
			try {
				this.bxp.setAxIsMarked(isMarked);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	public String getUserName() {
		String res = "";
		if (this.ms != null) res = ISmDocumentReviewMarkAccessor.getUserName(this.ms);
		else {
			try {
				res = this.bxp.getAxUserName();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	public void setUserName(String newUserName) {
		if (this.ms != null) ISmDocumentReviewMarkAccessor.setUserName(this.ms, newUserName);
		else {
			try {
				this.bxp.setAxUserName(newUserName);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	public String getNote() {
		String res = "";
		if (this.ms != null) res = ISmDocumentReviewMarkAccessor.getNote(this.ms);
		else {
			try {
				res = this.bxp.getAxNote();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	public void setNote(String newNote) {
		if (this.ms != null) ISmDocumentReviewMarkAccessor.setNote(this.ms, newNote);
		else {
			try {
				this.bxp.setAxNote(newNote);
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * On the bxp path the Date is turned into its millisecond count as a double, so a Date 1000 ms
	 * after the epoch reads as 1000.0. The ms value is returned as the accessor gives it, with no
	 * conversion.
	 */
	public double getDate() {
		double res = 0;
		if (this.ms != null) res = ISmDocumentReviewMarkAccessor.getDate(this.ms);
		else {
			try {
				res = this.bxp.getAxDate().getTime();
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
		return res;
	}
	
	/**
	 * On the bxp path the double is cast to long, which drops any fraction, so 1500.9 becomes a
	 * Date at 1500 ms. The ms path passes the double through unchanged.
	 */
	public void setDate(double newDate) {
		if (this.ms != null) ISmDocumentReviewMarkAccessor.setDate(this.ms, newDate);
		else {
			try {
				this.bxp.setAxDate(new Date((long)newDate));
			} catch (ActiveXException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	
	
	
}
