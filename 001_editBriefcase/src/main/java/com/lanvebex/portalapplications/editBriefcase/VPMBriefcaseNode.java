/*
 * Wraps one Instance element of a briefcase, change log or undo-checkout XML document, and decides
 * what may be done with it. The constructor reads the element's Attribute/Value descendants once
 * into public fields, and takes the package type from the parent element's Name. The can* methods
 * then answer check-in, create, attribute-import, file-import and revision questions from those
 * fields. canCreate, canImportAttr and canImportFile compute their answer on the first call and
 * return the cached flag afterwards. isFileOK resolves the file path against the briefcase
 * directory and may rewrite file and newTime as side effects.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.tools.browser.BrowserServices;

import java.io.File;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VPMBriefcaseNode {
  private static Trace vpmTrace = Trace.getInstance("Briefcase");
    // flag de travail
    private boolean createToDo      = true;
    private boolean importAttrToDo  = true;
    private boolean importFileToDo  = true;
    // packType:
    //     0  => editBriefcase
    //     1  => editChangeLog
    //     2  => UndoCheckOut
    private int packType = 0;
    // chemin du briefcase/changeLog
    public String bcLocation = null;
    // data propre de l'instance
    public Element eleInstance = null;
    public String  eleUuid     = null;
    public String  name        = null;
    public String  type        = null;
    public String  dpath       = null;
    public boolean hasFile     = false;
    public String  file        = null;
    /**
     * Defaults to "0" so that Long.parseLong in isFileAndTimeOK succeeds when _BC_TIME is absent.
     * init also resets an empty value to "0".
     */
    public String  strOldTime  = "0";
    /**
     * Seconds, not milliseconds. Set only by isFileOK when a readable file is found; otherwise it
     * stays 0.
     */
    public long    newTime     = 0;
    public String  lock        = null;
    public String  coid        = null;
    public String  compid      = null;
    public String  compidFather = null;
    // variable de travail
    public boolean importAttr  = false;
    public boolean importFile  = false;
    public boolean create      = false;
    public Vector  children    = null;

    /**
     * init casts the instance's parent node to Element, so eleInstance must sit directly under an
     * element.
     */
    public VPMBriefcaseNode(Element eleInstance, String bcLocation) {
    this.eleInstance = eleInstance;
    this.bcLocation = bcLocation;
    init();
  }
    
  private void init() {
        // A parent Name of "ChangeLog" gives packType 1 and "NewOutputLog" gives 2. Any other name
        // keeps 0.
        String parentName = ((Element) eleInstance.getParentNode()).getAttribute("Name");
        vpmTrace.println("packageName = " + parentName);
        if (parentName.equals("ChangeLog")) {
            packType = 1;
        }
        else if (parentName.equals("NewOutputLog")) {
            packType = 2;
        }
    eleUuid = eleInstance.getAttribute("Uuid");
    name = eleInstance.getAttribute("Name");
    NodeList nList, nList2;
    Element ele, ele2;
    // attributes
    String attrName, strValue;
    // fil de recherche des attributes
    int i, j, nListLength;

    // getElementsByTagName matches all descendants, not only direct children. If a name occurs
    // more than once, the last match overwrites the field.
    nList = eleInstance.getElementsByTagName("Attribute");
    nListLength = nList.getLength();
    // boucle sur les nodes Attribute
    for (i = 0; i < nListLength; ++i) {
      // recup node
      ele = (Element) nList.item(i);
      // get attribute name
      attrName = ele.getAttribute("Name");
      // recup infos
      if (attrName.equals("_BC_UUID")) {
        nList2 = ele.getElementsByTagName("Value");
        // A value is read only when there is exactly one Value element. Zero or several leave the
        // field at its default.
        if ((nList2 != null) && (nList2.getLength() == 1)) {
          ele2 = (Element) nList2.item(0);
          strValue = ele2.getAttribute("Value");
          vpmTrace.println("bcUuid = " + strValue);
          if (strValue.startsWith("INTERNAL_FILE")) {
            type = "INTERNAL_FILE";
          }
          else if (strValue.startsWith("EXTERNAL_FILE")) {
            type = "EXTERNAL_FILE";
          }
          else {
            // type extrait d'un uuid de 66 caracteres
            if (strValue.length() == 66) {
              // For a 66-character value, type is characters 16 through 33 (18 characters),
              // trimmed. Values of any other length leave type null.
              type = strValue.substring(16, 34).trim();
            }
          }
          vpmTrace.println("type = " + type);
        }
      }
      else if (attrName.endsWith(".$COID")) {
        nList2 = ele.getElementsByTagName("Value");
        if ((nList2 != null) && (nList2.getLength() == 1)) {
          ele2 = (Element) nList2.item(0);
          coid = ele2.getAttribute("Value");
        }
      }
      else if (attrName.endsWith(".$COMPID")) {
        nList2 = ele.getElementsByTagName("Value");
        if ((nList2 != null) && (nList2.getLength() == 1)) {
          ele2 = (Element) nList2.item(0);
          compid = ele2.getAttribute("Value");
        }
      }
      else if (attrName.endsWith(".$COMPID_FATHER")) {
        nList2 = ele.getElementsByTagName("Value");
        if ((nList2 != null) && (nList2.getLength() == 1)) {
          ele2 = (Element) nList2.item(0);
          compidFather = ele2.getAttribute("Value");
        }
      }
      else if (attrName.endsWith(".D_PATH")) {
        nList2 = ele.getElementsByTagName("Value");
        if ((nList2 != null) && (nList2.getLength() == 1)) {
          ele2 = (Element) nList2.item(0);
          dpath = ele2.getAttribute("Value");
        }
      }
      else if (attrName.equals("_BC_FILE")) {
        // Set as soon as a _BC_FILE attribute exists, before its Value is checked. hasFile can
        // therefore be true while file stays null.
        hasFile = true;
        nList2 = ele.getElementsByTagName("Value");
        if ((nList2 != null) && (nList2.getLength() == 1)) {
          ele2 = (Element) nList2.item(0);
          file = ele2.getAttribute("Value");
        }
      }
      else if (attrName.equals("_BC_TIME")) {
        nList2 = ele.getElementsByTagName("Value");
        if ((nList2 != null) && (nList2.getLength() == 1)) {
          ele2 = (Element) nList2.item(0);
          strOldTime = ele2.getAttribute("Value");
          if (strOldTime.length() == 0)
            strOldTime = "0";
        }
      }
      else if (attrName.equals("_BC_LOCK")) {
        nList2 = ele.getElementsByTagName("Value");
        if ((nList2 != null) && (nList2.getLength() == 1)) {
          ele2 = (Element) nList2.item(0);
          lock = ele2.getAttribute("Value");
        }
      }
    }
  }
    
    // communs
    
  private boolean isFileOK() {
    // cas 0 : pas de fichier
    if (file == null || file.length() <= 0) {
      // An empty name is normalised to null. With no file, the result depends only on whether a
      // D_PATH value is present.
      file = null;
      if (dpath != null && dpath.length() > 0)
        return true;
      return false;
    }
    BrowserServices services = BrowserServices.get();
    // bcDir keeps everything up to and including the last separator. For example, "a/b/bc.xml"
    // with "/" gives "a/b/". With no separator, lastIndexOf returns -1, bcDir is empty, and path
    // equals file.
    int i = bcLocation.lastIndexOf(File.separator);
    String bcDir = bcLocation.substring(0, i + 1); // repertoire du briefcase
    File fTest = null;

    // cas 1 : fichier relatif
    String path = bcDir + file;
    fTest = services.getFile(path);

    try {
      if (fTest.exists() && fTest.isFile() && fTest.canRead()) {
        vpmTrace.println("path relatif");
        newTime = fTest.lastModified() / 1000;
        vpmTrace.println("newTime = " + newTime);
        // On a relative match, file is replaced by the resolved path, so later readers of file get
        // the full location.
        file = path;
        return true;
      }

      // cas 2 : c'est un chemin absolu
      fTest = services.getFile(file);
      if (fTest.exists() && fTest.isFile() && fTest.canRead()) {
        vpmTrace.println("path complet");
        newTime = fTest.lastModified() / 1000;
        vpmTrace.println("newTime = " + newTime);
        return true;
      }

      // cas 3 : pas de chemin valide
      vpmTrace.println("path incomplet");
    } catch (SecurityException se) {
      // A SecurityException falls through to the same outcome as a file that was not found.
      se.printStackTrace();
    }
    // When no readable file is found, file is cleared. A true result can then come from D_PATH
    // alone, with newTime left at 0.
    file = null;
    if (dpath != null && dpath.length() > 0)
      return true;
    return false;
  }
  // FileAndTime
  private boolean isFileAndTimeOK() {
    if (isFileOK()) {
        try {
        long oldTime = Long.parseLong(strOldTime);
        // Stored times above 10^12 are taken as milliseconds and scaled to seconds. For example,
        // 1700000000123 becomes 1700000000, while 1700000000 is left unchanged.
        if (oldTime > 1000000000000L)
            oldTime = oldTime / 1000;
        vpmTrace.println("oldTime = " + oldTime);
        // The disk file must be strictly newer than the recorded time; equal times give false.
        // When isFileOK succeeded only through D_PATH, newTime is 0, so this fails unless oldTime
        // is negative.
        if (newTime > oldTime)
          return true;
      } catch (NumberFormatException nfe) {
        // An unparsable stored time gives false.
        nfe.printStackTrace();
      }
    }
    return false;
  }

  // les checks
    //check-out/in: 
  public boolean canCheckIn() {
        // Allowed only for editBriefcase or change-log packages whose lock is exactly "READWRITE".
        // A null lock gives false.
        if ((packType == 0 || packType == 1)
        && "READWRITE".equals(lock))
            return true;
        return false;
    }

    //creation: uniquement en UndoCheckOut
  public boolean canCreate() {
        if (createToDo) {
            createToDo = false;
            // Only UndoCheckOut packages can set create. With a declared file, isFileOK must
            // succeed, which can also rewrite file and newTime.
            if (packType == 2) {
                // UndoCheckOut: recreation
                // si fichier, verif. qu'il est bien la, sinon on ne peut pas recreer..
                if (this.hasFile) {
                    create = isFileOK();
                } else {
                    create = true;
                }
            } // sinon revert: on ne recree pas l'objet
        }
        return (create);
    }
    //changement  attributs
  public boolean canImportAttr() {
        if (importAttrToDo) {
            importAttrToDo = false;
            // import attributes: changeLog/consolidate uniquement
            if (packType == 1) {
                // pas de transfer valeurs pour les comp
                if (type.startsWith("DOC")
                || type.startsWith("FEAT")
                || type.startsWith("CATIA_MODEL")) {
                   // chercher l'original
                   Node noBC = eleInstance.getParentNode();
                   Element orig = null;
                   // remonter jusqu'au ExportContainer precedent
                   Node noPrec = noBC.getPreviousSibling();
                   while (noPrec != null) {
                       if (noPrec.getNodeType() == Node.ELEMENT_NODE) {
                           if (((Element) noPrec).getAttribute("Name").startsWith("ExportContainer")) {
                               break;
                           }
                       }
                       noPrec = noPrec.getPreviousSibling();
                   }
                   if (noPrec != null) {
                       int j = 0;
                       NodeList eleL = ((Element) noPrec).getElementsByTagName("Instance");
                       // If no Instance has a matching Uuid, orig is left as the last Instance
                       // scanned. If the container has no Instance at all, orig stays null.
                       while (j < eleL.getLength()) {
                           Element ele = (Element) eleL.item(j);
                           // sans correspondance, la derniere instance reste retenue
                           orig = ele;
                           String uuid = ele.getAttribute("Uuid");
                           if (eleUuid.equals(uuid)) {
                               break;
                           }
                           ++j;
                       }

                   }
                  // comparer les attributs avec l'original
                  if (orig != null) {
                      NodeList eleL = eleInstance.getElementsByTagName("Attribute");
                      for (int j = 0; j < eleL.getLength(); ++j) {
                          Element eleA = (Element) eleL.item(j);
                          String attrName = eleA.getAttribute("Name");
                          // pas _BC_attribut partiels
                          if (attrName.startsWith("_BC_")
                          // ni les comp id
                          || attrName.endsWith(".$COID")
                          || attrName.endsWith(".$COMPID")
                          || attrName.endsWith(".$COMPID_FATHER"))  {
                              continue;
                          }
                          // les vrais attributs a tester
                          Element ele = null;
                          String value = null;
                          NodeList eleL2 = eleA.getElementsByTagName("Value");
                          // Only attributes holding exactly one Value are compared.
                          if (eleL2 != null && eleL2.getLength() == 1) {
                              ele = (Element) eleL2.item(0);
                              value = ele.getAttribute("Value");
                              vpmTrace.println("value = " + value);
                              Element eleO = null;
                              String valueO = null;
                              // en changeLog, attribute sous instance
                              eleL2 = orig.getElementsByTagName("Attribute");
                              // Uses the first same-named attribute in orig. If none exists, or it
                              // lacks a single Value, valueO stays null, and the comparison below
                              // counts the attribute as changed.
                              for (int j2 = 0; j2 < eleL2.getLength(); ++j2) {
                                  Element eleA2 = (Element) eleL2.item(j2);
                                  String attrNameO = eleA2.getAttribute("Name");
                                  // memes noms obligatoires
                                  if (!attrName.equals(attrNameO))
                                      continue;
                                  // ok
                                  eleO = eleA2;
                                  NodeList eleL3 = eleO.getElementsByTagName("Value");
                                  if (eleL3 != null && eleL3.getLength() == 1) {
                                      Element ele3 = (Element) eleL3.item(0);
                                      valueO = ele3.getAttribute("Value");
                                      vpmTrace.println("origValue = " + valueO);
                                  }
                                  break;
                              }
                              // The first differing value sets importAttr and ends the scan.
                              if (!value.equals(valueO)) {
                                  importAttr = true;
                                  break;
                              }
                          }
                      }
                  }
                }
            }
        }
        return (importAttr);
    }

    //import du fichier
  public boolean canImportFile() {
        if (importFileToDo) {
            importFileToDo = false;
            // Requires an editBriefcase or change-log package, a declared file, and a file on disk
            // newer than the recorded _BC_TIME.
            if (packType == 0 || packType == 1) {
                if (hasFile && isFileAndTimeOK()) {
                    importFile = true;
                }
            }
        }
        return (importFile);
    }
    // revision
  public boolean canRevision() {
        // Revision is offered only for CATIA_MODEL or DOC types in editBriefcase or change-log
        // packages.
        if ((packType == 0 || packType == 1)
          && (type.startsWith("CATIA_MODEL") || type.startsWith("DOC")))
        {
            return true;
        }
        return false;
    }

    //filtrage: ne pas importer un fichier non-valide
  public boolean hasValidFile() {
        // Calling this fixes the cached results of canImportFile and, when it is reached,
        // canCreate. Through short-circuiting, canCreate runs only if canImportFile is false and
        // hasFile is true.
        if (canImportFile() || (hasFile && canCreate())) {
            return true;
        }
        return false;
    }
}
