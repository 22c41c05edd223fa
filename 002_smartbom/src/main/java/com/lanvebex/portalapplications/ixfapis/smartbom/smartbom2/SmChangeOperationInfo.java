package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddDocumentToPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddFileToPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangeDocumentRevisionInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangeOperationInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangeOperationInfoAccessor;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangePartRevisionInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeleteDocumentFromPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeleteFileFromPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeletePartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmRenamePartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplaceDocumentOnPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplaceFileOnPartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplacePartInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmUpdateLinkAttributeInfo;
import com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmUpdatePartAttributeInfo;
import com.gensym.com.ActiveXException;

/**
 * Wraps either the ms or the bxp change operation info;
 * calls go to ms when it is set, otherwise to bxp.
 */
public class SmChangeOperationInfo {

    private ISmChangeOperationInfo ms=null;
    private com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeOperationInfo  bxp=null;

    public SmChangeOperationInfo(ISmChangeOperationInfo ms, com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeOperationInfo  bxp) {
        this.ms = ms;
        this.bxp = bxp;
    }
    
    public ISmChangeOperationInfo getMs(){return ms;}
    public com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeOperationInfo getBxp(){return bxp;}
    
    public SmAddPartInfo getAddPartOperation() {
        
        ISmAddPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddPartInfo  result_bxp=null;
        
        if (ms!=null) {
            result=(ISmAddPartInfo) ISmChangeOperationInfoAccessor.getAddPartOperation(this.ms);
        } else { 
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddPartInfo) bxp.getAxAddPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
        SmAddPartInfo SBMAPI = new SmAddPartInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddPartInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddPartInfo) result_bxp);
        return SBMAPI;
    }
    public SmDeletePartInfo getDeletePartOperation() {
        
        ISmDeletePartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeletePartInfo  result_bxp=null;
        
        if (ms!=null) {
            result=(ISmDeletePartInfo) ISmChangeOperationInfoAccessor.getDeletePartOperation(this.ms);
        } else { 
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeletePartInfo) bxp.getAxDeletePartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    
        SmDeletePartInfo SBMDPI = new SmDeletePartInfo((ISmDeletePartInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeletePartInfo) result_bxp);
        
        return SBMDPI;
    }
    public SmUpdatePartAttributeInfo getUpdatePartAttributeOperation() {
        
        ISmUpdatePartAttributeInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdatePartAttributeInfo  result_bxp=null;
        
        if (ms!=null) {
            result=(ISmUpdatePartAttributeInfo) ISmChangeOperationInfoAccessor.getUpdatePartAttributeOperation(this.ms);
        } else { 
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdatePartAttributeInfo) bxp.getAxUpdatePartAttributeOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    
        SmUpdatePartAttributeInfo SBMUPAI = new SmUpdatePartAttributeInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmUpdatePartAttributeInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdatePartAttributeInfo) result_bxp);
        
        return SBMUPAI;
        
    }
    public SmUpdateLinkAttributeInfo getUpdateLinkAttributeOperation() {
        
        ISmUpdateLinkAttributeInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdateLinkAttributeInfo  result_bxp=null;
        
        if (ms!=null) {
            result=(ISmUpdateLinkAttributeInfo) ISmChangeOperationInfoAccessor.getUpdateLinkAttributeOperation(this.ms);
        } else { 
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdateLinkAttributeInfo) bxp.getAxUpdateLinkAttributeOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    
        SmUpdateLinkAttributeInfo SBMULAI = new SmUpdateLinkAttributeInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmUpdateLinkAttributeInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmUpdateLinkAttributeInfo) result_bxp);
        
        return SBMULAI;
        
    }
    public SmRenamePartInfo getRenamePartOperation() {
        
        ISmRenamePartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRenamePartInfo  result_bxp=null;
        
        if (ms!=null) {
            result=(ISmRenamePartInfo) ISmChangeOperationInfoAccessor.getRenamePartOperation(this.ms);
        } else { 
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRenamePartInfo) bxp.getAxRenamePartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }
    
        SmRenamePartInfo SBMRPI = new SmRenamePartInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmRenamePartInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmRenamePartInfo) result_bxp);
        
        return SBMRPI;
    }

    public SmAddFileToPartInfo getAddFileToPartOperation() {
        ISmAddFileToPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddFileToPartInfo  result_bxp=null;

        if (ms!=null) {
            result=(ISmAddFileToPartInfo) ISmChangeOperationInfoAccessor.getAddFileToPartOperation(this.ms);
        } else {
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddFileToPartInfo) bxp.getAxAddFileToPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        SmAddFileToPartInfo SBMAFTPI = new SmAddFileToPartInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddFileToPartInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddFileToPartInfo) result_bxp);

        return SBMAFTPI;
    }

    public SmDeleteDocumentFromPartInfo getDeleteDocumentFromPartOperation() {
        ISmDeleteDocumentFromPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteDocumentFromPartInfo  result_bxp=null;

        if (ms!=null) {
            result=(ISmDeleteDocumentFromPartInfo) ISmChangeOperationInfoAccessor.getDeleteDocumentFromPartOperation(this.ms);
        } else {
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteDocumentFromPartInfo) bxp.getAxDeleteDocumentFromPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        SmDeleteDocumentFromPartInfo SBMDDTPI = new SmDeleteDocumentFromPartInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeleteDocumentFromPartInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteDocumentFromPartInfo) result_bxp);

        return SBMDDTPI;
    }

    public SmAddDocumentToPartInfo getAddDocumentToPartOperation() {
        ISmAddDocumentToPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddDocumentToPartInfo  result_bxp=null;

        if (ms!=null) {
            result=(ISmAddDocumentToPartInfo) ISmChangeOperationInfoAccessor.getAddDocumentToPartOperation(this.ms);
        } else {
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddDocumentToPartInfo) bxp.getAxAddDocumentToPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        SmAddDocumentToPartInfo SBMADTPI = new SmAddDocumentToPartInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmAddDocumentToPartInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmAddDocumentToPartInfo) result_bxp);

        return SBMADTPI;
    }

    public SmReplaceDocumentOnPartInfo getReplaceDocumentOnPartOperation() {

        ISmReplaceDocumentOnPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceDocumentOnPartInfo  result_bxp=null;

        if (ms!=null) {
            result=(ISmReplaceDocumentOnPartInfo) ISmChangeOperationInfoAccessor.getReplaceDocumentOnPartOperation(this.ms);
        } else {
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceDocumentOnPartInfo) bxp.getAxReplaceDocumentOnPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        SmReplaceDocumentOnPartInfo SBMRDOPI = new SmReplaceDocumentOnPartInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplaceDocumentOnPartInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceDocumentOnPartInfo) result_bxp);

        return SBMRDOPI;
    }

    public SmDeleteFileFromPartInfo getDeleteFileFromPartOperation() {
        ISmDeleteFileFromPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteFileFromPartInfo  result_bxp=null;

        if (ms!=null) {
            result=(ISmDeleteFileFromPartInfo) ISmChangeOperationInfoAccessor.getDeleteFileFromPartOperation(this.ms);
        } else {
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteFileFromPartInfo) bxp.getAxDeleteFileFromPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        SmDeleteFileFromPartInfo SBMDFFPI = new SmDeleteFileFromPartInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmDeleteFileFromPartInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmDeleteFileFromPartInfo) result_bxp);

        return SBMDFFPI;
    }

    public SmReplacePartInfo getReplacePartOperation() {
        ISmReplacePartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplacePartInfo  result_bxp=null;

        if (ms!=null) {
            result=(ISmReplacePartInfo) ISmChangeOperationInfoAccessor.getReplacePartOperation(this.ms);
        } else {
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplacePartInfo) bxp.getAxReplacePartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        SmReplacePartInfo SBMRPIF = new SmReplacePartInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplacePartInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplacePartInfo) result_bxp);

        return SBMRPIF;
    }

    public SmReplaceFileOnPartInfo getReplaceFileOnPartOperation() {
        ISmReplaceFileOnPartInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceFileOnPartInfo  result_bxp=null;

        if (ms!=null) {
            result=(ISmReplaceFileOnPartInfo) ISmChangeOperationInfoAccessor.getReplaceFileOnPartOperation(this.ms);
        } else {
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceFileOnPartInfo) bxp.getAxReplaceFileOnPartOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        SmReplaceFileOnPartInfo SBMRFOP = new SmReplaceFileOnPartInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmReplaceFileOnPartInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmReplaceFileOnPartInfo) result_bxp);

        return SBMRFOP;
    }

    public SmChangePartRevisionInfo getChangePartRevisionOperation() {
        ISmChangePartRevisionInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangePartRevisionInfo  result_bxp=null;

        if (ms!=null) {
            result=(ISmChangePartRevisionInfo) ISmChangeOperationInfoAccessor.getChangePartRevisionOperation(this.ms);
        } else {
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangePartRevisionInfo) bxp.getAxChangePartRevisionOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        SmChangePartRevisionInfo SBMCPRI = new SmChangePartRevisionInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangePartRevisionInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangePartRevisionInfo) result_bxp);

        return SBMCPRI;
    }

    public SmChangeDocumentRevisionInfo getChangeDocumentRevisionOperation() {
        ISmChangeDocumentRevisionInfo result=null;
        com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeDocumentRevisionInfo  result_bxp=null;

        if (ms!=null) {
            result=(ISmChangeDocumentRevisionInfo) ISmChangeOperationInfoAccessor.getChangeDocumentRevisionOperation(this.ms);
        } else {
            try {
                result_bxp=(com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeDocumentRevisionInfo) bxp.getAxChangeDocumentRevisionOperation();
            } catch (ActiveXException e) {
                throw new RuntimeException(e);
            }
        }

        SmChangeDocumentRevisionInfo SBMCDR = new SmChangeDocumentRevisionInfo((com.lanvebex.portalapplications.ixfapis.ms.smartbom.smartbom2.ISmChangeDocumentRevisionInfo) result , (com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbom2.ISmChangeDocumentRevisionInfo) result_bxp);

        return SBMCDR;
    }

}
