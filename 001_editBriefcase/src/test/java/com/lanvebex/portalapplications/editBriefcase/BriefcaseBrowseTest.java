/*
 * Drives the Briefcase editor as the portal shell does. Files are bookmarked through the driver
 * URL in BriefcaseTestSupport, nodes are expanded by name, and menu actions go through
 * application.actionSelected. Each test works on fresh copies of the briefcases, so saving or
 * deleting action.xml leaves the other tests' files untouched.
 */
package com.lanvebex.portalapplications.editBriefcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import com.lanvebex.catweb.Portal;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;

/** Bookmark, browse, save and close briefcases. */
public class BriefcaseBrowseTest extends BriefcaseTestSupport {

	@Test
	public void bookmarksABriefcaseFile() throws Exception {
		PELeaf leaf = bookmark(new File(briefcases(), "action.xml"), "VPMBCAction");
		// The bookmark's label starts with the type's label and the root instance's name.
		assertTrue(leaf.getName().startsWith("VPM Action Briefcase ECO-42 "));
		assertEquals("VPMBriefcase", leaf.getType().getName());
	}

	@Test
	public void aFileThatIsNoBriefcaseOrNoFileIsNotBookmarked() throws Exception {
		File dir = briefcases();
		String[] said = new String[1];
		said[0] = output(() -> assertNull(bookmark(new File(dir, "notvalid.xml"), "VPMBCAction")));
		assertTrue(said[0].contains("notvalid.xml is not a valid briefcase"));
		// The type given in the URL decides the check, so an action briefcase bookmarked as a BOM
		// one is refused too.
		said[0] = output(() -> assertNull(bookmark(new File(dir, "action.xml"), "VPMBCBOM")));
		assertTrue(said[0].contains("is not a valid briefcase"));
		said[0] = output(() -> assertNull(bookmark(new File(dir, "none.xml"), "VPMBCAction")));
		assertTrue(said[0].contains("none.xml not found"));
	}

	@Test
	public void browsesAnActionBriefcase() throws Exception {
		PELeaf root = bookmark(new File(briefcases(), "action.xml"), "VPMBCAction");
		PELeaf action = open(root, "ECO-42");
		// An action's children are its four groups, in this order.
		assertEquals("Product,Input,Output,History", names(((PENode) action).getChildren()));
		PELeaf bike = open(action, "Product", "Bike");
		assertEquals("Config-A", ((PENode) bike).getChildren()[0].getName());
		open(action, "Input", "Frame drawing");
		open(action, "History", "Released");
		PELeaf drawing = open(action, "Output", "Wheel", "Wheel drawing");
		assertTrue(drawing.getDocument().toString().endsWith("wheel.pdf"));
		// Index 2 of the attribute values holds the status value; index 1 holds the nickname, as
		// the property tests show.
		assertEquals("IN_WORK", drawing.getAttributeValues()[2]);
		assertEquals("Edit,Duplicate", menu(drawing));
	}

	@Test
	public void theOutputListHasPartsThenTheirDocumentsAndModelsThenFeaturesThenFiles() throws Exception {
		PELeaf output = open(bookmark(new File(briefcases(), "action.xml"), "VPMBCAction"), "ECO-42", "Output");
		PELeaf[] top = Portal.expand(output);
		assertEquals("Wheel,Notes,Spec", names(top));
		PELeaf[] wheel = ((PENode) top[0]).getChildren();
		assertEquals("Wheel drawing,Wheel model", names(wheel));
		assertEquals("Hole", names(((PENode) wheel[1]).getChildren()));
		// Trailing digits are stripped from the type name before comparing, so any INTERNAL_FILE
		// type followed by a number passes.
		assertEquals("INTERNAL_FILE", top[1].getType().getName().replaceAll("\\d+$", ""));
	}

	@Test
	public void browsesABomBriefcase() throws Exception {
		PELeaf root = bookmark(new File(briefcases(), "bom.xml"), "VPMBCBOM");
		assertTrue(root.getName().startsWith("VPM BOM Briefcase Bicycle-100 "));
		PELeaf bike = open(root, "Bicycle-100");
		// Each instance is its own child, so Wheel-200, used twice, is listed twice.
		assertEquals("Wheel-200,Saddle-300,Wheel-200", names(Portal.expand(bike)));
		PELeaf wheel = open(bike, "Wheel-200");
		assertEquals("Bolt-400,Bolt-400,Bolt-400,Wheel drawing,Rim hole", names(Portal.expand(wheel)));
		assertTrue(child(((PENode) wheel).getChildren(), "Wheel drawing").getDocument().toString().endsWith("B24.pdf"));
		assertEquals("Close", menu(root));
	}

	@Test
	public void savesThenSavesAndClosesAnActionBriefcase() throws Exception {
		File file = new File(briefcases(), "action.xml");
		PELeaf root = bookmark(file, "VPMBCAction");
		PELeaf wheelModel = open(root, "ECO-42", "Output", "Wheel", "Wheel model");
		// Before any change the root offers no Save entries. The duplicate makes the briefcase
		// modified, which adds Save and Save and Close.
		assertEquals("Close,Track changes,Import", menu(root));
		application.actionSelected(1, new String[] { "Duplicate", "Simple" }, new PELeaf[] { wheelModel });
		assertEquals("Close,Save,Save and Close,Track changes,Import", menu(root));

		String said = output(() -> application.actionSelected(1, new String[] { "Save" }, new PELeaf[] { root }));
		assertTrue(said.contains("Briefcase saved"));
		// The duplicate is written into the file's NewOutputLog element.
		assertTrue(new String(Files.readAllBytes(file.toPath())).contains("NewOutputLog"));

		application.actionSelected(1, new String[] { "Save and Close" }, new PELeaf[] { root });
		// Closing drops the root's children and marks the briefcase as not open.
		assertNull(((PENode) root).getChildren());
		assertFalse(driver.getBriefcaseFromNode(root).isOpen());
	}

	@Test
	public void closesWithoutSaving() throws Exception {
		File file = new File(briefcases(), "action.xml");
		byte[] before = Files.readAllBytes(file.toPath());
		PELeaf root = bookmark(file, "VPMBCAction");
		PELeaf model = open(root, "ECO-42", "Output", "Wheel", "Wheel model");
		application.actionSelected(1, new String[] { "Duplicate", "Simple" }, new PELeaf[] { model });
		application.actionSelected(1, new String[] { "Close" }, new PELeaf[] { root });
		assertNull(((PENode) root).getChildren());
		// Close without Save leaves the file byte for byte as it was.
		assertEquals(new String(before), new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void saveFailsWhereTheFileCannotBeWritten() throws Exception {
		File file = new File(briefcases(), "action.xml");
		PELeaf root = bookmark(file, "VPMBCAction");
		PELeaf model = open(root, "ECO-42", "Output", "Wheel", "Wheel model");
		application.actionSelected(1, new String[] { "Duplicate", "Simple" }, new PELeaf[] { model });
		BriefcaseIF briefcase = driver.getBriefcaseFromNode(root);
		file.setReadOnly();
		if (file.canWrite()) {
			// as root a read-only file stays writable: a file that is gone cannot be written either
			file.delete();
		}
		// The failure is printed and answered as false, not thrown.
		String said = output(() -> assertFalse(briefcase.commit()));
		assertTrue(said.contains("action.xml is read-only"));
		// A failed commit keeps the briefcase marked modified, so the changes can still be saved
		// later.
		assertTrue(briefcase.isModified());
	}
}
