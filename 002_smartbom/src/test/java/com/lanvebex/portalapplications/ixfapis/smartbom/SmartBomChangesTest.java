/*
 * Exercises the Sm* wrappers against the Package.ixf test resource in four areas: change tracking
 * and undo on a loaded package, merging two packages with the consolidation wizard, and writing,
 * reopening and extracting SmartBOM briefcases, including one written straight from a package.
 * Each test loads its own package through the shared SmBomIxfHelper, so tests share no package
 * state. Every file a test writes goes under the JUnit temporary folder. The expected counts and
 * values come from the resource file, so editing that file changes what these assertions must say.
 */
package com.lanvebex.portalapplications.ixfapis.smartbom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcase;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBom;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBomPackage;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmChange;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmChangeOperationEnum;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmChangesManager;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmPart;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmPartMaster;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbomconsolidation.ConsolidationDestinationEnum;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbomconsolidation.SmBomConsolidationWizard;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbomixf.SmBomIxfHelper;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbriefcase.SmBriefcase;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbriefcase.SmBriefcaseFile;

/** Change tracking, consolidation and SmartBOM briefcases through the Sm* wrappers. */
public class SmartBomChangesTest {

	/**
	 * JUnit creates this folder before each test and deletes it afterwards; the saved IXF and .sbc
	 * files of every test are written here.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The one helper reads IXF into packages and writes packages out, both as IXF and as active
	 * briefcases.
	 */
	private final SmBomIxfHelper helper = new SmBomIxfHelper();

	/**
	 * Resolved from the test classpath; the URL's path is used as a file path, so the resource
	 * must be a plain file on disk and not an entry inside a jar.
	 */
	private final String ixf = new File(getClass().getResource("/Package.ixf").getPath()).getPath();

	/**
	 * Expects changes to be recorded only while tracking is on, in the order the edits are made,
	 * and to be undone from the last one back.
	 */
	@Test
	public void tracksChangesAndUndoesTheLast() {
		SmBomPackage bomPackage = helper.BomPackageFromIxf(ixf, "");
		SmBom bom = bomPackage.getBoms().getItem(0);
		SmPart root = bom.getAssembly();
		// The Bolt is added before StartTrackingChanges, so it must not show up as a change; the
		// count of 0 below checks that.
		SmPartMaster bolt = bom.NewPartMaster("Bolt", "PART_LIST");
		root.AddChild(bolt.getPart());
		SmChangesManager manager = bomPackage.getChangesManager();
		assertEquals(0, bomPackage.getChanges().getCount());

		// Four edits follow: a child added, a property value set, a part number renamed and a
		// revision stepped, each expected as one change.
		manager.StartTrackingChanges();
		SmPart nut = bom.NewPartMaster("Nut", "PART_LIST").getPart();
		root.AddChild(nut);
		root.getProperties().getItem(0).setValue("Main");
		bolt.setPartNumber("Bolt-M6");
		root.getRevision().Next();

		// Items 0 to 2 are checked below as the add, the attribute update and the rename, in the
		// order the edits were made.
		assertEquals(4, bomPackage.getChanges().getCount());
		SmChange added = bomPackage.getChanges().getItem(0);
		assertEquals(SmChangeOperationEnum.coAddPart, added.getOperation());
		// The change carries the same user name that the loaded package info holds.
		assertEquals("designer", added.getPersonDetails().getName());
		assertEquals("Nut", added.getOperationInfo().getAddPartOperation().getPart().getPartMaster().getPartNumber());
		// Old values are kept on the change: "Root" was the first property's value before it
		// became "Main", and "Bolt" was the number before the rename.
		assertEquals("Root", bomPackage.getChanges().getItem(1).getOperationInfo().getUpdatePartAttributeOperation().getOldValue());
		assertEquals("Bolt", bomPackage.getChanges().getItem(2).getOperationInfo().getRenamePartOperation().getOldPartNumber());
		// Only two of the four changes are expected to be listed on the root part itself.
		assertEquals(2, root.getChanges().getCount());
		// The original package still shows one child under its root, the Bolt added before
		// tracking started, and not the tracked Nut.
		assertEquals(1, bomPackage.getOriginalPackage().getBoms().getItem(0).getAssembly().getComposedOf().getCount());

		// The last change goes first: undoing the revision step brings the formatted revision back
		// to "A".
		manager.UndoLastChange(true);
		assertEquals("A", root.getRevision().getFormatted());
		// The next three undos reverse the rename, the attribute update and the added Nut, in that
		// order.
		manager.UndoLastChange(true);
		manager.UndoLastChange(true);
		manager.UndoLastChange(true);
		assertEquals("Bolt", bolt.getPartNumber());
		assertEquals("Root", root.getProperties().getItem(0).getValue());
		// -1 means the Nut is no longer among the root's children.
		assertEquals(-1, root.getComposedOf().IndexOf(nut));
		assertEquals(0, bomPackage.getChanges().getCount());
		assertEquals(0, root.getChanges().getCount());
		// With nothing left to undo, UndoLastChange throws instead of doing nothing.
		assertThrows(RuntimeException.class, () -> manager.UndoLastChange(true));

		// Tracking is still on after the undos, so this removal is recorded; the AddChild made
		// after StopTrackingChanges is not, which leaves exactly one coDeletePart change.
		root.RemoveChild(bolt.getPart());
		manager.StopTrackingChanges();
		root.AddChild(bolt.getPart());
		assertEquals(1, bomPackage.getChanges().getCount());
		assertEquals(SmChangeOperationEnum.coDeletePart, bomPackage.getChanges().getItem(0).getOperation());
		// Asking a change for the info of another kind of operation throws: a delete change has no
		// add-part info.
		assertThrows(RuntimeException.class, () -> bomPackage.getChanges().getItem(0).getOperationInfo().getAddPartOperation());
		manager.ClearChanges();
		assertEquals(0, bomPackage.getChanges().getCount());
	}

	/**
	 * Expects consolidation to merge the secondary package's parts, link quantities and document
	 * links into a result, both from packages in memory and from IXF file names, and to throw when
	 * a file is missing.
	 */
	@Test
	public void consolidatesTwoPackages() throws Exception {
		SmBomPackage primary = helper.BomPackageFromIxf(ixf, "");
		SmBomPackage secondary = helper.BomPackageFromIxf(ixf, "");
		SmBom bom = secondary.getBoms().getItem(0);
		// The secondary gains a Bolt under its root with quantity 2 and a linked DRW-1 document;
		// the primary keeps its single part master as loaded.
		SmPart bolt = bom.NewPartMaster("Bolt", "PART_LIST").getPart();
		bom.getAssembly().AddChild(bolt).getQuantity().setValue(2);
		bolt.LinkDocument(bom.NewDocumentMaster("DRW-1", "DOC").getDocument());

		SmBomConsolidationWizard wizard = new SmBomConsolidationWizard();
		wizard.setPrimaryPackage(primary);
		wizard.setSecondaryPackage(secondary);
		// cdNewPackage puts the merge into a new package; the primary's master count of 1 below
		// shows it is left unchanged.
		wizard.setDestination(ConsolidationDestinationEnum.cdNewPackage);
		// ShowModal performs the merge and is expected to answer true.
		assertTrue(wizard.ShowModal());
		SmBomPackage result = wizard.getResultPackage();
		// Two masters: the Root both packages share and the Bolt from the secondary.
		assertEquals(2, result.getPartMasters().getCount());
		assertEquals(1, primary.getPartMasters().getCount());
		SmPart root = result.getBoms().getItem(0).getAssembly();
		SmPart merged = root.getComposedOf().getItem(0);
		// The quantity 2 set on the secondary's link is carried over; 0 is the tolerance of the
		// double comparison.
		assertEquals(2, merged.GetParentLink(root).getQuantity().getValue(), 0);
		assertEquals("DRW-1", merged.getDocuments().getItem(0).getDocumentMaster().getId());

		// The edited secondary is saved as IXF so that the second run can work from file names.
		String secondaryFile = new File(folder.getRoot(), "secondary.ixf").getPath();
		helper.IxfFromBomPackage(secondary, secondaryFile);
		wizard = new SmBomConsolidationWizard();
		wizard.setPrimaryFileName(ixf);
		wizard.setSecondaryFileName(secondaryFile);
		// cdPrimaryPackage merges into the primary; the result is still expected to have the Bolt
		// as the root's only child and DRW-1 as its only document master.
		wizard.setDestination(ConsolidationDestinationEnum.cdPrimaryPackage);
		// The answer is not checked here; the result package is.
		wizard.ShowModal();
		assertEquals(1, wizard.getResultPackage().getBoms().getItem(0).getAssembly().getComposedOf().getCount());
		assertEquals(1, wizard.getResultPackage().getDocumentMasters().getCount());

		SmBomConsolidationWizard failing = new SmBomConsolidationWizard();
		failing.setPrimaryFileName(ixf);
		// A secondary file that does not exist makes ShowModal throw rather than answer false.
		failing.setSecondaryFileName(new File(folder.getRoot(), "none.ixf").getPath());
		assertThrows(RuntimeException.class, () -> failing.ShowModal());
	}

	/**
	 * Expects a briefcase to keep its configuration and file list across Save and Open, and a
	 * compressed file to be extractable after its source is gone.
	 */
	@Test
	public void savesOpensAndExtractsABriefcase() throws Exception {
		File readme = folder.newFile("readme.txt");
		Files.write(readme.toPath(), "hello".getBytes());
		SmBriefcase briefcase = new SmBriefcase(null, new ISmBriefcase());
		// New starts an empty briefcase before its configuration and file list are set.
		briefcase.New();
		briefcase.getConfiguration().setPackageId("PKG-1");
		briefcase.getConfiguration().setInstallCommand("setup.exe");
		// Add appends an entry: its source is read from disk, and its destination is the relative
		// path it takes when extracted.
		SmBriefcaseFile file = briefcase.getFiles().Add();
		file.setSourceFileName(readme.getPath());
		file.setDestinationFileName("docs/readme.txt");
		file.setIsCompressed(true);
		String name = new File(folder.getRoot(), "case.sbc").getPath();
		briefcase.Save(name);

		SmBriefcase opened = new SmBriefcase(null, new ISmBriefcase());
		opened.Open(name);
		assertEquals("PKG-1", opened.getConfiguration().getPackageId());
		assertEquals("setup.exe", opened.getConfiguration().getInstallCommand());
		assertTrue(opened.getFiles().getItem(0).getIsCompressed());
		// With the source deleted, Extract can only take the content from the briefcase itself.
		readme.delete();
		// The destination name "docs/readme.txt" is joined onto the given folder, and the docs
		// subfolder is created, as the read below shows.
		opened.getFiles().getItem(0).Extract(folder.getRoot().getPath());
		assertEquals("hello", new String(Files.readAllBytes(new File(folder.getRoot(), "docs/readme.txt").toPath())));
		// Extracting under the .sbc file, a file and not a folder, throws.
		assertThrows(RuntimeException.class, () -> opened.getFiles().getItem(0).Extract(name));
		// Only one entry was added, so index 1 is out of range and throws.
		assertThrows(RuntimeException.class, () -> opened.getFiles().getItem(1));
		// Saving below an existing file, as if it were a folder, throws.
		assertThrows(RuntimeException.class, () -> opened.Save(new File(name, "again.sbc").getPath()));
		// The readme was deleted above, so this opens a file that no longer exists and throws.
		assertThrows(RuntimeException.class, () -> new SmBriefcase(null, new ISmBriefcase()).Open(readme.getPath()));
	}

	/**
	 * Expects ActiveBriefcaseFromBomPackage to write a briefcase holding the package as IXF
	 * followed by the package's embedded files.
	 */
	@Test
	public void writesAPackageAsAnActiveBriefcase() throws Exception {
		File drawing = folder.newFile("bolt.pdf");
		SmBomPackage bomPackage = helper.BomPackageFromIxf(ixf, "");
		SmBom bom = bomPackage.getBoms().getItem(0);
		bom.getAssembly().AddFile(bom.NewFile("", "bolt.pdf", drawing.getPath()));
		// Marked embedded, the PDF is expected as the briefcase's second entry, after the package.
		bom.FindFile("bolt.pdf").setEmbedded(true);
		String name = new File(folder.getRoot(), "active.sbc").getPath();
		helper.ActiveBriefcaseFromBomPackage(bomPackage, name, "");

		SmBriefcase opened = new SmBriefcase(null, new ISmBriefcase());
		opened.Open(name);
		// Entry 0 is the package, extracted as package.ixf; entry 1 is bolt.pdf.
		assertEquals(2, opened.getFiles().getCount());
		assertEquals("bolt.pdf", opened.getFiles().getItem(1).getDestinationFileName());
		File out = folder.newFolder("out");
		opened.getFiles().getItem(0).Extract(out.getPath());
		// The extracted IXF loads again and still refers to bolt.pdf from the root part.
		SmBomPackage again = helper.BomPackageFromIxf(new File(out, "package.ixf").getPath(), "");
		assertEquals("bolt.pdf", again.getBoms().getItem(0).getAssembly().getFileObject().getFileName());
	}
}
