/*
 * Forwards progress updates to the ms handle when it is set, otherwise to the bxp handle, and
 * rethrows ActiveXException from the bxp side as RuntimeException.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmProgress;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmProgressAccessor;
import com.gensym.com.ActiveXException;

public class SmProgress {

	private ISmProgress ms=null;
	private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProgress bxp=null;
		
	public SmProgress(ISmProgress inputms,
		com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProgress inputbxp){
		ms=inputms;
		bxp=inputbxp;
	}
	
	public ISmProgress getMs() {return ms;}
	public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmProgress getBxp() {return bxp;}
	
	public void SetValue(char Value){
	   if(ms != null){
	       ISmProgressAccessor.SetValue(ms,Value);
	   }else{
	       try{
	           // The char is narrowed to byte here, so only its low 8 bits survive: 65 stays 65, a
	           // char of 200 arrives as -56 and 300 arrives as 44, while the ms path receives the
	           // char unchanged.
	           bxp.SetValue((byte)Value);
	       } catch (ActiveXException e){throw new RuntimeException(e);}
	   }
	}
	public void DisplayMessage(String Message,int Value){
	   if(ms != null){
	       ISmProgressAccessor.DisplayMessage(ms,Message,Value);
	   }else{
	       try{
	           bxp.DisplayMessage(Message,Value);
	       }catch (ActiveXException e){throw new RuntimeException(e);}
	   }
	}

}
