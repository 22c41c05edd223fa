/*
 * Parses a briefcase XML file in one SAX pass and builds a read-only tree of PELeaf objects that
 * is expanded lazily, one level at a time. open() calls init() to create the buffers, maps and
 * parser, then parses the file at bcFilePath. The startElement/endElement callbacks use boolean
 * flags to track nesting and buffer attribute keyword/value pairs and link target references. When
 * each PDM instance ends, buildPELeaf turns its buffered pairs into a leaf: the first becomes the
 * root, later ones are stored under "packUuid#instanceUuid". openNode later resolves a node's link
 * references through the maps into child leaves. Validation, name and type queries hand the file
 * at bcFilePath to VPMBOMBcUtil, so setPath must come first.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.databackend.dataType.KeywordValue;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;
import com.lanvebex.catweb.databackend.dataType.defaultUuidImpl;
import com.lanvebex.catweb.databackend.dataType.elementPath;
import com.lanvebex.catweb.documents.LocalFileDocument;
import com.lanvebex.catweb.tools.browser.BrowserServices;
import com.lanvebex.xmlparser.xmlutils.SAXReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class VPMBOMBriefcase implements BriefcaseIF, DocumentHandler {

    /**
     * Trace channel shared by every instance of this class.
     */
    private static Trace trace = Trace
            .getInstance("Briefcase");

    /** VPM BOM Briefcase Type. */
    private static String bomName = "VPMBCBOM";

    /** VPM BOM Briefcase Alias. */
    private static String bomAlias = BriefcaseLanguage
            .getWidgetsString("bom_bc");

    /** VPM BOM Briefcase Util. for Briefcasetesting. */
    private VPMBOMBcUtil briefcaseUtil = null;

    /** BC Driver. */
    private BriefcaseDriver driver = null;

    /** flag to indicate the product node. */
    private boolean getRoot = true;

    /** Root product. */
    private PELeaf rootProduct = null;

    /** Name of this BC. */
    private String bcInternalName = null;

    /** Path of this BC. */
    private String bcFilePath = "";

    /** Dir of this BC. */
    private String bcDir = "";

    /** Is opened. */
    private boolean open = false;

    /** SAX parser */
    private SAXReader saxReader = null;

    /** input xml file . */
    private File inputFile = null;

    /** current Pack Uuid. */
    private String currentPackUuid = null;

    /** current Pack Name. */
    private String currentPackName = null;

    /** current Intance Uuid. */
    private String currentInstanceUuid = null;

    /** Name of current Instance. */
    private String currentInstanceName = null;

    /** Buffer of Keyword. */
    private Vector keywords = null;

    /** Buffer of Value. */
    private Vector values = null;

    /** Buffer of uuid of link target. */
    private Vector linkTargetRefs = null;

    /** hashtable of node uuid to PELeaf. */
    private Hashtable nodeUuidToPELeaf = null;

    /** hashtable of node uuid to LinkTargetRefs. */
    private Hashtable nodeUuidToLinkTargetRefs = null;

    /** hashtable of link uuid to Node uuid. */
    private Hashtable linkUuidToNodeUuid = null;

    /** Constructor */
    public VPMBOMBriefcase() {
        // The helper does the file-level checks behind isValid, getName and getTypes without a
        // full parse.
        briefcaseUtil = new VPMBOMBcUtil();
    }

    /**
     * Gets the type name of this briefcase.
     * 
     * @return the type name.
     */
    public String getTypeName() {
        return VPMBOMBriefcase.bomName;
    }

    /**
     * Gets the type's alias.
     * 
     * @return the type's alias, that is the name that will be used to display
     *         the type.
     */
    public String getTypeAlias() {
        return VPMBOMBriefcase.bomAlias;
    }

    /**
     * To test that the file is a briefcase.
     * 
     * @param buffer
     *            a receiver for the simple name of the briefcase.
     * @return if file is briefcase, return true; else return false
     */
    public boolean isValid(StringBuffer buffer) {

        // Resolves the stored path through BrowserServices; testBriefcase decides validity and
        // writes the simple name into buffer.
        trace.println("bcFilePath = " + this.bcFilePath);

        File inputFile = BrowserServices.get().getFile(this.bcFilePath);
        trace.println("fileSize = " + inputFile.length());

        return this.briefcaseUtil.testBriefcase(inputFile, buffer);
    }

    /**
     * Initialize the briefcase.
     */
    private boolean init() {
        // Buffers and maps are recreated on each init, so leaves from an earlier parse are not
        // reused through them.
        linkTargetRefs = new Vector();
        keywords = new Vector();
        values = new Vector();

        nodeUuidToPELeaf = new Hashtable();
        nodeUuidToLinkTargetRefs = new Hashtable();
        linkUuidToNodeUuid = new Hashtable();

        // The reader sends its events to this object, so parsing fills the maps through the
        // callbacks below.
        saxReader = new SAXReader();
        saxReader.setDocumentHandler(this);

        // Drops the last four characters of the path and adds a separator, e.g. "/data/bc1.xml"
        // becomes "/data/bc1/"; attachDoc looks for document files there. A path shorter than four
        // characters makes substring throw.
        bcDir = bcFilePath.substring(0, bcFilePath.length() - 4);
        bcDir = bcDir + java.io.File.separator;
        trace.println("bcDir = " + this.bcDir);
        return true;
    }

    /**
     * Tells whether the briefcase is open.
     * 
     * @return if it is open.
     */
    public boolean isOpen() {
        return this.open;
    }

    /**
     * Sets briefcase file path.
     * 
     * @param newPath
     *            file path
     */
    public void setPath(String newPath) {
        this.bcFilePath = newPath;
    }

    /**
     * Gets briefcase Name.
     * 
     * @return briefcase Name
     */
    public String getName() {

        // The name is cached after the first successful test; a failed test returns null and
        // leaves the cache empty, so the next call tests again.
        if (bcInternalName == null) {
            File inputFile = BrowserServices.get().getFile(bcFilePath);

            StringBuffer buffer = new StringBuffer();
            if (!this.briefcaseUtil.testBriefcase(inputFile, buffer))
                return null;
            bcInternalName = buffer.toString();
        }

        return this.bcInternalName;
    }

    /**
     * Gets briefcase file name
     * 
     * @return briefcase file path
     */
    public String getPath() {
        return this.bcFilePath;
    }

    public boolean isModified() {
        // Read Only W.R.T Designer
        return false;
    }

    public boolean commit() {
        // Read Only W.R.T Designer
        return false;
    }

    public elementPath[] getContextualMenu(PELeaf source[]) {
        return null;
    }

    public boolean actionSelected(String action[], PELeaf source[]) {
        return false;
    }

    /**
     * Fills the caller's vector through the helper and returns the helper's result.
     */
    public boolean getTypes(Vector empty) {
        trace.println("bcFilePath = " + this.bcFilePath);

        File inputFile = BrowserServices.get().getFile(this.bcFilePath);
        trace.println("fileSize = " + inputFile.length());

        return this.briefcaseUtil.getTypes(inputFile, empty);
    }

    public PELeaf[] open(PENode parent) {

        PELeaf rp[] = null;

        // The driver is taken from the first parent passed in and kept; buildPELeaf needs it to
        // resolve type objects.
        if (driver == null)
            driver = (BriefcaseDriver) ((PELeaf) parent).getFrom();

        PELeaf allFromRoot[] = null;

        // When already open, the cached root is returned without parsing again.
        if (this.open) {
            rp = new PELeaf[1];
            rp[0] = this.rootProduct;
            return rp;
        }

        // The flag is set before parsing, so the briefcase counts as open even if the parse then
        // fails.
        this.open = true;

        if (!init()) {
            rp = new PELeaf[0];
        } else {

            boolean ok = true;

            try {

                BrowserServices services = BrowserServices.get();

                trace.println("bcFilePath = " + this.bcFilePath);

                File inputFile = services.getFile(this.bcFilePath);
                trace.println("fileSize = " + inputFile.length());

                FileInputStream fis = services.newFileInputStream(inputFile);

                try {
                    // Parsing runs the callbacks synchronously, so rootProduct and the maps are
                    // filled when this call returns.
                    saxReader.parse(fis);
                } catch (SAXException e) {
                    e.printStackTrace();
                    ok = false;
                }

                fis.close();

            } catch (IOException exc) {
                exc.printStackTrace();
                ok = false;
            }

            // Yields a one-element array with the root, or an empty array when parsing failed or
            // no PDM instance produced a root.
            if ((ok) && (this.rootProduct != null)) {
                rp = new PELeaf[1];
                rp[0] = this.rootProduct;
            } else {
                rp = new PELeaf[0];
            }
        }

        return rp;
    }

    /**
     * Extends the parent in the path by the sub-trees of parent.
     * 
     * @param parent
     *            an object in the path
     * @return the extended sub-tree
     */
    public PELeaf[] openNode(PENode parent) {

        trace.println("openNode(PENode node) = " + parent);

        PELeaf[] allFromParent = null;

        // Children are cached on the node by setChildren below, so later calls return the same
        // array without looking anything up.
        if (parent.getChildren() != null) {
            allFromParent = parent.getChildren();
        } else {

            Object owner = null;

            // These keys were stored on the leaf by buildPELeaf while parsing.
            this.currentPackUuid = (String) ((PELeaf) parent)
                    .getSystemProperty("packUuid");
            this.currentInstanceUuid = (String) ((PELeaf) parent)
                    .getSystemProperty("instanceUuid");

            trace.println("currentPackUuid = " + this.currentPackUuid);
            trace.println("currentInstanceUuid = " + this.currentInstanceUuid);

            // The key has the same "pack#instance" form that endElement uses when it stores a
            // node's link list.
            Vector linkChildren = (Vector) nodeUuidToLinkTargetRefs
                    .get(this.currentPackUuid + "#" + this.currentInstanceUuid);

            trace.println("linkChildren = " + linkChildren);

            PELeaf leaf = null;
            Vector parts = null;
            Vector catiaItfs = null;
            Vector dataItfs = null;
            Vector features = null;

            if (linkChildren != null) {

                trace.println("linkChildren.size() = " + linkChildren.size());

                for (int i = 0; i < linkChildren.size(); i++) {

                    String uuid = (String) linkChildren.elementAt(i);
                    trace.println("linkUuid = " + uuid);

                    // Two lookups: link instance uuid to node key (from the Child TargetRef), then
                    // node key to the leaf built for that node.
                    uuid = (String) linkUuidToNodeUuid.get(uuid);

                    trace.println("nodeUuid = " + uuid);

                    leaf = (PELeaf) nodeUuidToPELeaf.get(uuid);

                    // Children are grouped by the prefix of their type name so that the next loops
                    // can order them.
                    if (((PELeaf) leaf.getType()).getName()
                            .startsWith("PART")) {
                        if (parts == null) {
                            parts = new Vector();
                        }
                        parts.addElement(leaf);
                    } else if (((PELeaf) leaf.getType()).getName().startsWith(
                            "CATIA")) {
                        if (catiaItfs == null) {
                            catiaItfs = new Vector();
                        }
                        catiaItfs.addElement(leaf);
                    } else if (((PELeaf) leaf.getType()).getName().startsWith(
                            "DOC")) {
                        if (dataItfs == null) {
                            dataItfs = new Vector();
                        }
                        dataItfs.addElement(leaf);
                    } else if (((PELeaf) leaf.getType()).getName().startsWith(
                            "FEAT")) {
                        if (features == null) {
                            features = new Vector();
                        }
                        features.addElement(leaf);
                    }
                }
                // Output order is all PART leaves, then CATIA, DOC and FEAT, each in document
                // order; e.g. links to FEAT_a, PART_b, DOC_c give PART_b, DOC_c, FEAT_a.
                int count = 0;
                allFromParent = new PELeaf[linkChildren.size()];

                if (parts != null) {
                    for (int i = 0; i < parts.size(); i++) {
                        allFromParent[count] = (PELeaf) parts.elementAt(i);
                        count++;
                    }
                }
                if (catiaItfs != null) {
                    for (int i = 0; i < catiaItfs.size(); i++) {
                        allFromParent[count] = (PELeaf) catiaItfs.elementAt(i);
                        count++;
                    }
                }
                if (dataItfs != null) {
                    for (int i = 0; i < dataItfs.size(); i++) {
                        allFromParent[count] = (PELeaf) dataItfs.elementAt(i);
                        count++;
                    }
                }
                if (features != null) {
                    for (int i = 0; i < features.size(); i++) {
                        allFromParent[count] = (PELeaf) features.elementAt(i);
                        count++;
                    }
                }
            } else {

                allFromParent = new PELeaf[0];
            }

            // These fields are shared with the parsing callbacks and buildPELeaf, so they are
            // reset once the lookup is done.
            this.currentPackUuid = null;
            this.currentInstanceUuid = null;

            parent.setChildren(allFromParent);
        }

        return allFromParent;
    }

    /**
     * Creates PELeaf with dynamicProps.
     */
    private PELeaf buildPELeaf() {

        PELeaf pelf = null;

        // The first keyword with ".$COID" after position 0 sets the type as the trimmed text
        // before it, e.g. "PART .$COID" gives "PART"; if no keyword matches, no leaf is built and
        // null is returned.
        for (int i = 0; i < this.keywords.size(); i++) {

            String attName = (String) keywords.elementAt(i);
            int pos = attName.indexOf(".$COID");

            if (pos > 0) {

                String type = attName.substring(0, pos).trim();
                trace.println("type = " + type);

                defaultUuidImpl uuidImpl = new defaultUuidImpl(this.bcFilePath);

                // FEAT types become plain leaves that cannot hold children; every other type
                // becomes a PENode that openNode can expand.
                if (type.startsWith("FEAT")) {
                    pelf = new PELeaf(uuidImpl, driver.getTypeFor(
                            this, type));
                } else {
                    pelf = new PENode(uuidImpl, driver.getTypeFor(
                            this, type), null);
                }

                // The name comes from the Name attribute of the instance element.
                pelf.setName(this.currentInstanceName);

                trace.println("currentPackUuid = " + this.currentPackUuid);
                trace.println("currentInstanceUuid = "
                        + this.currentInstanceUuid);

                // openNode reads packUuid and instanceUuid to find the children; attachDoc reads
                // type to build the document file name.
                pelf.putSystemProperty("packUuid", this.currentPackUuid);
                pelf.putSystemProperty("instanceUuid", this.currentInstanceUuid);
                pelf.putSystemProperty("type", type);

                break;
            }
        }

        if (pelf != null) {

            // Keywords and values are paired by index, which relies on one V element per untyped
            // attribute in the same order.
            for (int i = 0; i < this.keywords.size(); i++) {

                String attName = (String) keywords.elementAt(i);
                int pos = attName.indexOf(".");

                if (pos > 0) {
                    // Strips everything up to the first dot, e.g. "PART.$COID" becomes the
                    // property name "$COID".
                    attName = attName.substring(pos + 1);
                }

                trace.println("Name = " + attName);

                pelf.addDynamicProperty(new KeywordValue(attName,
                        (String) this.values.elementAt(i)));
            }

            // attachDoc reads the keyword buffers, so it must run before they are cleared below.
            this.attachDoc(pelf);
        }

        // Buffers are cleared whether or not a leaf was built, so the next instance starts empty.
        this.keywords.removeAllElements();
        this.values.removeAllElements();

        return pelf;
    }

    /**
     * attach doc to the part or document.
     */
    private void attachDoc(PELeaf pelf) {

        // Removes the last five characters of the pack name (the ".DATA" suffix required in
        // startElement) and pads with spaces to width 8; e.g. "AB12.DATA" gives "AB12    ". Longer
        // names are kept whole.
        String partId = this.currentPackName.substring(0,
                this.currentPackName.length() - 5);

        for (int i = partId.length(); i < 8; i++) {
            partId = partId + " ";
        }

        String type = (String) pelf.getSystemProperty("type");

        // Pads the type to width 18 with spaces, e.g. "PART" plus 14 spaces; longer types are not
        // cut.
        for (int i = type.length(); i < 18; i++) {
            type = type + " ";
        }

        String coidId = "";
        String compId = "";

        boolean getCoid = false;
        boolean getCompId = false;

        // Takes the values of the first $COID and $COMPID keywords and stops once both are found;
        // a missing one stays empty.
        for (int i = 0; i < this.keywords.size(); i++) {

            String attName = (String) keywords.elementAt(i);

            if (attName.endsWith(".$COID")) {
                coidId = (String) this.values.elementAt(i);
                getCoid = true;
            }
            if (attName.endsWith(".$COMPID")) {
                compId = (String) this.values.elementAt(i);
                getCompId = true;
            }

            if (getCoid && getCompId) {
                break;
            }
        }

        String test = partId + type + coidId + compId;

        trace.println("docName = " + test);

        try {

            BrowserServices services = BrowserServices.get();
            File dir = services.getFile(this.bcDir);

            if (dir.exists() && dir.isDirectory()) {
                String filesList[] = dir.list();
                // Appending "." means a file matches only when the full computed name comes right
                // before its extension.
                test = test + ".";
                for (int i = 0; i < filesList.length; i++) {
                    trace.println("bcFiles[i] = " + filesList[i]);
                    // The first matching directory entry ends the search, even when that file
                    // turns out to be unreadable and no document is attached.
                    if (filesList[i].startsWith(test)) {

                        test = this.bcDir + filesList[i];
                        trace.println("test = " + test);

                        File inputFile = services.getFile(test);
                        trace.println("inputFile = " + inputFile);
                        trace.println("inputFile.isFile() = "
                                + inputFile.isFile());

                        if ((inputFile != null) && inputFile.isFile()
                                && inputFile.canRead()) {
                            pelf.setDocument(new LocalFileDocument(test));
                        }
                        break;
                    }
                }
            }

        } catch (Exception e) {
            // Any failure is only printed, so the leaf is still returned without a document.
            e.printStackTrace();
        }

    }

    public boolean changeProperties(PELeaf feat, Hashtable properties,
            StringBuffer error) {

        // Read Only W.R.T Designer
        return false;
    }

    public boolean duplicate(String context, PELeaf father) {
        // Read Only W.R.T Designer
        return false;
    }

    public boolean delete(PELeaf leaf) {
        // Read Only W.R.T Designer
        return false;
    }

    public void close() {
        // Clears the open flag, so the next open parses the file again instead of returning the
        // cached root.
        this.open = false;
        deletePELeaf(this.rootProduct);
    }

    /**
     * Visits the PELeaf and its sub-PELeafs.
     * 
     */
    private void deletePELeaf(PELeaf pelf) {

        // Depth-first walk over children already cached by openNode; nodes never expanded have
        // null children and are not descended.
        if (pelf instanceof PENode) {
            PELeaf[] children = ((PENode) pelf).getChildren();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    deletePELeaf(children[i]);
                }
            }
        }

        Object owner = null;

    }

    /**
     * Parser state flags. inObjAtt blocks I, A, V and T handling inside object-typed attributes
     * until the A element that set it ends.
     */
    private boolean inPDMInst = false;
    private boolean inLinkInst = false;
    private boolean inLinksAtt = false;
    private boolean inChildAtt = false;
    private boolean inObjAtt = false;
    private boolean inAttAtt = false;

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.DocumentHandler#startElement(java.lang.String,
     * org.xml.sax.AttributeList)
     */
    public void startElement(String name, AttributeList atts)
            throws SAXException {

        // Element names are matched only by their first letter. A P element whose Name ends in
        // ".DATA" sets the current pack; other P elements leave the earlier pack values in place.
        if (name.startsWith("P")) {
            if (atts.getValue("Name").endsWith(".DATA")) {
                this.currentPackUuid = atts.getValue("Uuid");
                this.currentPackName = atts.getValue("Name");
            }
        } else if (name.startsWith("I") && !this.inObjAtt) {
            // Instances of Type "CATPDMObject" become tree nodes; instances whose Name starts with
            // "_Clink_" are link records linking a node to its children.
            if (atts.getValue("Type").equals("CATPDMObject")) {
                this.inPDMInst = true;
                this.currentInstanceUuid = atts.getValue("Uuid");
                this.currentInstanceName = atts.getValue("Name");
            } else if (atts.getValue("Name").startsWith("_Clink_")) {
                this.inLinkInst = true;
                this.currentInstanceUuid = atts.getValue("Uuid");
            }
        } else if (name.startsWith("A") && !this.inObjAtt) {
            if (this.inPDMInst) {
                // "_Links" collects target references, an attribute without Type buffers a keyword
                // and expects a V value, and a Type starting with "O" enters object mode.
                if (atts.getValue("Name").equals("_Links")) {
                    this.inLinksAtt = true;
                } else if (atts.getValue("Type") == null) {
                    this.keywords.addElement(atts.getValue("Name"));
                    this.inAttAtt = true;
                } else if (atts.getValue("Type").startsWith("O")) {
                    this.inObjAtt = true;
                }
            } else if (this.inLinkInst && atts.getValue("Name").equals("Child")) {
                this.inChildAtt = true;
            }
        } else if (name.startsWith("V") && !this.inObjAtt) {
            if (this.inAttAtt) {
                // Values are buffered only inside an untyped attribute, which keeps them aligned
                // with the keywords buffered above.
                this.values.addElement(atts.getValue("Value"));
            }
        } else if (name.startsWith("T") && !this.inObjAtt) {
            if (this.inLinksAtt) {
                // The first character of the reference is dropped, and the rest is later looked up
                // as a link instance uuid in linkUuidToNodeUuid.
                String uuid = (atts.getValue("TargetRef")).substring(1);
                this.linkTargetRefs.addElement(uuid);
            } else if (this.inChildAtt) {

                String uuid = atts.getValue("TargetRef");

                // Child references are normalized to the "pack#instance" key. A leading "#" gets
                // the current pack uuid in front. A '#' at index 32 or later keeps only the 32
                // characters before it plus the rest. Other references stay as they are.
                int pos = uuid.indexOf("#");

                if (pos == 0) {
                    uuid = this.currentPackUuid + uuid;
                } else if (pos >= 32) {
                    uuid = uuid.substring(pos - 32);
                }

                // Keyed by the link instance uuid, which matches the stripped references held in
                // the node's link list.
                this.linkUuidToNodeUuid.put(this.currentInstanceUuid, uuid);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.DocumentHandler#startDocument()
     */
    public void startDocument() throws SAXException {

    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.DocumentHandler#characters(char[], int, int)
     */
    public void characters(char[] ch, int start, int length)
            throws SAXException {

    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.DocumentHandler#ignorableWhitespace(char[], int, int)
     */
    public void ignorableWhitespace(char[] ch, int start, int length)
            throws SAXException {
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.DocumentHandler#endElement(java.lang.String)
     */
    public void endElement(String name) throws SAXException {

        if (name.startsWith("I")) {
            if (this.inPDMInst) {

                // The first PDM instance to end becomes the root and is not stored in
                // nodeUuidToPELeaf; all later ones are stored under their "pack#instance" key.
                if (this.getRoot) {
                    this.rootProduct = this.buildPELeaf();
                    this.getRoot = false;
                } else {
                    PELeaf pelf = this.buildPELeaf();
                    this.nodeUuidToPELeaf.put(this.currentPackUuid + "#"
                            + this.currentInstanceUuid, pelf);
                }

                // Reset so a later leaf built without a new Name does not take this instance's
                // name.
                currentInstanceName = "";
                this.inPDMInst = false;

            } else if (this.inLinkInst) {

                this.inLinkInst = false;
            }
        } else if (name.startsWith("A")) {
            // At most one flag is cleared for each closing A element, checked in this order.
            if (this.inLinksAtt) {

                // The collected list is stored under the node's key and replaced with a fresh
                // vector, so each node keeps its own list.
                this.nodeUuidToLinkTargetRefs.put(this.currentPackUuid + "#"
                        + this.currentInstanceUuid, this.linkTargetRefs);
                this.linkTargetRefs = new Vector();
                this.inLinksAtt = false;
            } else if (this.inChildAtt) {

                this.inChildAtt = false;
            } else if (this.inAttAtt) {
                this.inAttAtt = false;
            } else if (this.inObjAtt) {

                this.inObjAtt = false;
            }
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.DocumentHandler#endDocument()
     */
    public void endDocument() throws SAXException {

    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.DocumentHandler#processingInstruction(java.lang.String,
     * java.lang.String)
     */
    public void processingInstruction(String target, String data)
            throws SAXException {

    }

    /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.DocumentHandler#setDocumentLocator(org.xml.sax.Locator)
     */
    public void setDocumentLocator(Locator locator) {

    }

}
