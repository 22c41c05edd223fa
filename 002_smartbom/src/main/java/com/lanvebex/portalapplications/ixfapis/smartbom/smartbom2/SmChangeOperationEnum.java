/*
 * Declares integer codes, implicitly public static final, one for each kind of change to parts,
 * links, files, documents and revisions, plus the start and end of a change group.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2;

public interface SmChangeOperationEnum {

    public final static int coAddPart = 2;
    public final static int coDeletePart = 3;
    public final static int coUpdatePartAttribute = 4;
    public final static int coReplacePart = 8;
    public final static int coUpdateLinkAttribute = 9;
    public final static int coRenamePart = 12;
    /**
     * The codes are neither in numeric order here (10 is declared after 12) nor contiguous, so
     * compare against the names rather than ranges.
     */
    public final static int coBeginChangesGroup = 10;
    public final static int coEndChangesGroup = 13;

    public final static int coAddFileToPart = 14;
    public final static int coReplaceFileOnPart = 15;
    public final static int coDeleteFileFromPart = 16;
    public final static int coAddDocumentToPart = 17;
    public final static int coReplaceDocumentOnPart = 18;
    public final static int coDeleteDocumentFromPart = 19;

    public final static int coChangePartRevision = 20;
    public final static int coChangeDocumentRevision = 21;
    
}
