/*
 * Checks loading and saving packages as IXF, building and editing a BOM, the rules for child
 * links, out-of-range and unknown-class errors, and deep cloning, all through the Sm* wrappers.
 * Each test starts from a fresh load of the Package.ixf resource, and round trips go through
 * saveAndLoad, so anything asserted after saveAndLoad is what survived writing and reading IXF. By
 * these assertions the resource holds one BOM with root part "Root", one part master, no document
 * masters, and PART_LIST as the second class of its first schema.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.LinkDocumentCheckEnum;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.LinkPartCheckEnum;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBom;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBomClass;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBomPackage;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmDocumentMaster;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmFile;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmParentLink;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmPart;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmPartMaster;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbomixf.SmBomIxfHelper;

/** Packages loaded and saved as IXF, BOMs built and edited through the Sm* wrappers. */
public class SmartBomTest {

	/**
	 * Each test gets its own folder, so the fixed name saved.ixf never clashes between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final SmBomIxfHelper helper = new SmBomIxfHelper();

	/**
	 * Every call parses the resource again, so no package is shared between tests or calls.
	 */
	private SmBomPackage load() {
		return helper.BomPackageFromIxf(new File(getClass().getResource("/Package.ixf").getPath()).getPath(), "");
	}

	/**
	 * Overwrites saved.ixf on each call; the package returned is a new one read from disk, not the
	 * one passed in.
	 */
	private SmBomPackage saveAndLoad(SmBomPackage bomPackage) throws Exception {
		String path = new File(folder.getRoot(), "saved.ixf").getPath();
		helper.IxfFromBomPackage(bomPackage, path);
		return helper.BomPackageFromIxf(path, "");
	}

	@Test
	public void loadsAndSavesAPackageAsIxf() throws Exception {
		SmBomPackage loaded = load();
		assertEquals("Root", loaded.getBoms().getItem(0).getAssembly().getPartMaster().getPartNumber());
		assertEquals("designer", loaded.getPackageInfo().getUserDetails().getName());

		SmBomPackage again = saveAndLoad(loaded);
		// Index 1 of the first schema's classes; its parent class Item is also expected to survive
		// the round trip.
		SmBomClass partList = again.getSchemas().getItem(0).getClasses().getItem(1);
		assertEquals("PART_LIST", partList.getClassName());
		assertEquals("Item", partList.getParentClass().getClassName());
		assertEquals("Demo", again.getPackageInfo().getProperties().getItem(0));
		SmPart root = again.getBoms().getItem(0).getAssembly();
		// IndexOf finds a property by name, so this holds whatever order the properties are stored
		// in.
		assertEquals("Root", root.getProperties().getItem(root.getProperties().IndexOf("PartName")).getValue());
	}

	@Test
	public void buildsAndEditsABom() throws Exception {
		SmBomPackage bomPackage = load();
		SmBom bom = bomPackage.getBoms().getItem(0);
		SmPart root = bom.getAssembly();
		SmPartMaster bolt = bom.NewPartMaster("Bolt", "PART_LIST");
		SmPart boltPart = bolt.getPart();
		// A new PART_LIST part starts with two properties; Material is looked up by name before it
		// is set.
		assertEquals(2, boltPart.getProperties().getCount());
		boltPart.getProperties().getItem(boltPart.getProperties().IndexOf("Material")).setValue("Steel");

		// AddChild answers the parent link, which holds the data of this one use: quantity,
		// reference designators and effectivity.
		SmParentLink link = root.AddChild(boltPart);
		link.getQuantity().setValue(4);
		link.getReferenceDesignator().getItems().Add("B1");
		link.getEffectivity().getDateEffectivity().setStartEffectivity(1000);
		// 0 means the bolt is the root's first child; the same link is reachable from the child
		// through getParentLinks.
		assertEquals(0, root.getComposedOf().IndexOf(boltPart));
		assertEquals("Root", boltPart.getParentLinks().getItem(0).getParent().getPartMaster().getPartNumber());

		SmDocumentMaster drawing = bom.NewDocumentMaster("DRW-1", "DOC");
		SmFile file = bom.NewFile("", "bolt.pdf", "/drawings/bolt.pdf");
		drawing.getDocument().setFileObject(file);
		assertEquals(LinkDocumentCheckEnum.ldcSucceded, boltPart.LinkDocument(drawing.getDocument()));
		// Linking the same document again answers ldcAlreadyExist rather than adding a second link
		// or throwing.
		assertEquals(LinkDocumentCheckEnum.ldcAlreadyExist, boltPart.LinkDocument(drawing.getDocument()));
		// One Next step; after saving it reads "B".
		boltPart.getRevision().Next();
		bolt.Lock();

		SmBomPackage again = saveAndLoad(bomPackage);
		SmPart savedRoot = again.getBoms().getItem(0).getAssembly();
		SmPart savedBolt = savedRoot.getComposedOf().getItem(0);
		SmParentLink savedLink = savedBolt.GetParentLink(savedRoot);
		// The quantity is compared as a double, with 0 as the tolerance.
		assertEquals(4, savedLink.getQuantity().getValue(), 0);
		assertEquals("B1", savedLink.getReferenceDesignator().getItems().getItem(0));
		assertEquals(1000, savedLink.getEffectivity().getDateEffectivity().getStartEffectivity(), 0);
		// After reloading, Material is read as the bolt's second property.
		assertEquals("Steel", savedBolt.getProperties().getItem(1).getValue());
		assertEquals("B", savedBolt.getRevision().getFormatted());
		assertTrue(savedBolt.getPartMaster().IsLocked());
		assertEquals("DRW-1", savedBolt.getDocuments().getItem(0).getDocumentMaster().getId());
		// The file's source location is kept as given and found again through the file name.
		assertEquals("/drawings/bolt.pdf", again.getBoms().getItem(0).FindFile("bolt.pdf").getSource().getLocation());
	}

	/**
	 * Expects a missing file, XML that is not an IXF package, and output into a folder that does
	 * not exist to throw, both for IXF and for an active briefcase.
	 */
	@Test
	public void aFileThatCannotBeReadOrWrittenIsAnError() throws Exception {
		assertThrows(RuntimeException.class, () -> helper.BomPackageFromIxf(new File(folder.getRoot(), "none.ixf").getPath(), ""));
		File notIxf = folder.newFile("not.ixf");
		// Well-formed XML, but not an IXF package.
		java.nio.file.Files.write(notIxf.toPath(), "<other/>".getBytes());
		assertThrows(RuntimeException.class, () -> helper.BomPackageFromIxf(notIxf.getPath(), ""));
		String noFolder = new File(folder.getRoot(), "none/package").getPath();
		assertThrows(RuntimeException.class, () -> helper.IxfFromBomPackage(load(), noFolder));
		assertThrows(RuntimeException.class, () -> helper.ActiveBriefcaseFromBomPackage(load(), noFolder, ""));
	}

	@Test
	public void childrenRules() {
		SmBomPackage bomPackage = load();
		SmBom bom = bomPackage.getBoms().getItem(0);
		SmPart root = bom.getAssembly();
		SmPart a = bom.NewPartMaster("A", "PART_LIST").getPart();
		SmPart b = bom.NewPartMaster("B", "PART_LIST").getPart();
		root.AddChild(a).getQuantity().setValue(3);
		// Root is already a's parent, so making root a child of a would close a cycle; CanAddChild
		// reports it and AddChild throws.
		assertEquals(LinkPartCheckEnum.lpcFailCircularReference, a.CanAddChild(root));
		assertThrows(RuntimeException.class, () -> a.AddChild(root));

		// ReplaceChild answers an object naming the part taken out; b takes a's place with a's
		// quantity of 3, and a is left with no parent link.
		SmPart replaced = root.ReplaceChild(a, b).getReplacedPart();
		assertEquals("A", replaced.getPartMaster().getPartNumber());
		assertEquals(-1, root.getComposedOf().IndexOf(a));
		assertEquals(3, b.GetParentLink(root).getQuantity().getValue(), 0);
		assertEquals(0, a.getParentLinks().getCount());

		root.RemoveChild(b);
		assertEquals(0, root.getComposedOf().getCount());
		assertEquals(0, b.getParentLinks().getCount());
		// Removing a child that is no longer there throws.
		assertThrows(RuntimeException.class, () -> root.RemoveChild(b));
		// With no children left, index 0 is out of range.
		assertThrows(RuntimeException.class, () -> root.getComposedOf().getItem(0));
	}

	@Test
	public void anUnknownClassMakesNoMaster() {
		SmBom bom = load().getBoms().getItem(0);
		assertThrows(RuntimeException.class, () -> bom.NewPartMaster("X", "NO_SUCH_CLASS"));
		assertThrows(RuntimeException.class, () -> bom.NewDocumentMaster("X", "NO_SUCH_CLASS"));
	}

	@Test
	public void anIndexOutOfRangeIsAnError() {
		SmBomPackage bomPackage = load();
		SmBomClass partList = bomPackage.getSchemas().getItem(0).getClasses().getItem(1);
		SmPart root = bomPackage.getBoms().getItem(0).getAssembly();
		assertThrows(RuntimeException.class, () -> bomPackage.getBoms().getItem(1));
		assertThrows(RuntimeException.class, () -> bomPackage.getSchemas().getItem(0).getClasses().getItem(9));
		assertThrows(RuntimeException.class, () -> bomPackage.getSchemas().getItem(0).getClasses().Remove(9));
		assertThrows(RuntimeException.class, () -> partList.getAttributes().getItem(9));
		assertThrows(RuntimeException.class, () -> partList.getAttributes().Remove(9));
		// The resource has no document masters, so index 0 is already out of range.
		assertThrows(RuntimeException.class, () -> bomPackage.getDocumentMasters().getItem(0));
		assertThrows(RuntimeException.class, () -> root.getDocuments().getItem(0));
		assertThrows(RuntimeException.class, () -> root.getProperties().Remove(9));
		// The root has no parent links, so even index 0 cannot be removed.
		assertThrows(RuntimeException.class, () -> root.getParentLinks().Remove(0));
		assertEquals(1, partList.getAttributes().getCount());
	}

	@Test
	public void aCloneIsADeepCopy() {
		SmBomPackage bomPackage = load();
		SmBomPackage clone = bomPackage.Clone();
		clone.getBoms().getItem(0).NewPartMaster("Extra", "PART_LIST");
		assertEquals(1, bomPackage.getPartMasters().getCount());
		assertEquals(2, clone.getPartMasters().getCount());
		// Compares references: the two root parts must wrap separate getBxp objects.
		assertFalse(clone.getBoms().getItem(0).getAssembly().getBxp() == bomPackage.getBoms().getItem(0).getAssembly().getBxp());
		assertNotNull(clone.getBoms().getItem(0).getSchema().getBxp());
	}
}
