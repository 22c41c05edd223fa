/*
 * Opens the editor's pages as the portal shell does: each page is a catweb URL fired through
 * ApplicationPortalURLHelper, and its printed HTML is captured and searched. Object pages are
 * reached by running Edit on a leaf, taking the Casta.Selection value from the printed page, and
 * sending it back with the briefcase location and any modif.<keyword> fields. Menu actions such as
 * Duplicate, Delete, Save and Track changes go through application.actionSelected, on leaves found
 * by expanding the tree.
 */
package com.lanvebex.portalapplications.editBriefcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.lanvebex.catweb.Portal;
import com.lanvebex.catweb.classicVPM1.ClassicVpm1Driver;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.PENode;

/** The editor's pages, from the application's menu as the shell calls it. */
public class BriefcasePagesTest extends BriefcaseTestSupport {

	private static final String CASTA = "catweb://portal/casta/type.com.lanvebex.portalapplications.editBriefcase.";

	/**
	 * Takes the first Casta.Selection hidden field, and fails the test when the page has none.
	 */
	private static String selection(String page) {
		Matcher m = Pattern.compile("NAME=\"Casta.Selection\" VALUE=\"([^\"]*)\"").matcher(page);
		assertTrue(m.find());
		return m.group(1);
	}

	private static String edit(PELeaf leaf) {
		return output(() -> application.actionSelected(1, new String[] { "Edit" }, new PELeaf[] { leaf }));
	}

	/**
	 * Edits the leaf to get its selection key, then sends one property change. For example,
	 * keyword C_NICKNAME and value wheel-2 send modif.C_NICKNAME=wheel-2.
	 */
	private static String change(PELeaf leaf, File file, String keyword, String value) {
		return page(CASTA + "ChangeProperties?Casta.Selection=" + selection(edit(leaf))
				+ "&BriefcaseLocation=" + encode(file.getPath()) + "&modif." + keyword + "=" + encode(value));
	}

	@Test
	public void queriesBriefcasesOfATypeInAFolder() throws Exception {
		File dir = briefcases();
		new File(dir, "sub").mkdir();
		// A BOM briefcase one level down should be found only when subfolders are searched.
		Files.copy(new File(dir, "bom.xml").toPath(), new File(dir, "sub/bom2.xml").toPath());
		String query = CASTA + "QueryPanel?butQuery=Submit&file=" + encode(dir.getPath());

		String page = page(query + "&type=VPMBCAction");
		// Each found briefcase links to DisplayResults with its encoded path; counting the pieces
		// around DisplayResults shows there is exactly one.
		assertTrue(page.contains("DisplayResults?navigate=none&amp;Briefcase_Location=" + encode(new File(dir, "action.xml").getPath())));
		assertFalse(page.contains("bom.xml"));
		assertEquals(1, page.split("DisplayResults").length - 1);

		page = page(query + "&type=VPMBCBOM");
		assertTrue(page.contains(">" + new File(dir, "bom.xml").getPath() + "<"));
		assertFalse(page.contains("bom2.xml"));
		// With subfolder=on the copy in sub is listed too.
		assertTrue(page(query + "&type=VPMBCBOM&subfolder=on").contains(">" + new File(dir, "sub/bom2.xml").getPath() + "<"));
	}

	@Test
	public void aFolderWithoutBriefcasesListsNone() throws Exception {
		String page = page(CASTA + "QueryPanel?butQuery=Submit&type=VPMBCAction&file=" + encode(folder.newFolder("empty").getPath()));
		assertTrue(page.contains("Results :"));
		assertFalse(page.contains("DisplayResults"));
		// The type list keeps the queried type selected, and the BOM type follows it.
		assertTrue(page.contains("<OPTION VALUE=\"VPMBCAction\" SELECTED=\"SELECTED\">VPM Action Briefcase</OPTION><OPTION VALUE=\"VPMBCBOM\">"));
	}

	@Test
	public void addsAFoundBriefcaseToTheTree() throws Exception {
		File file = new File(briefcases(), "bom.xml");
		String said = page(CASTA + "DisplayResults?navigate=none&Briefcase_Location=" + encode(file.getPath())
				+ "&Briefcase_Name=Bicycle-100&Briefcase_Type=VPMBCBOM");
		// DisplayResults prints the new bookmark with its label and file path, then the tree leaf
		// of type VPMBriefcase.
		assertTrue(said, said.contains("--- bookmark Bookmark VPM BOM Briefcase: Bicycle-100 " + file.getPath()));
		assertTrue(said.contains(" VPM BOM Briefcase Bicycle-100 " + file.getPath() + " [VPMBriefcase]"));
	}

	@Test
	public void showsTheValuesOfAReadOnlyObject() throws Exception {
		PELeaf bike = open(bookmark(new File(briefcases(), "action.xml"), "VPMBCAction"), "ECO-42", "Product", "Bike");
		String page = edit(bike);
		assertTrue(page.contains("<TD><A CLASS=\"header2\">Name</A></TD><TD>Bike</TD>"));
		// A read-only object shows its values as plain cells, with no modif. inputs and no Modify
		// button.
		assertFalse(page.contains("NAME=\"modif."));
		assertTrue(page.contains("NAME=\"butClose\""));
		assertFalse(page.contains("NAME=\"butModif\""));
	}

	@Test
	public void showsTheInputsOfAnEditableObject() throws Exception {
		PELeaf drawing = open(bookmark(new File(briefcases(), "action.xml"), "VPMBCAction"), "ECO-42", "Output", "Wheel", "Wheel drawing");
		String page = edit(drawing);
		assertTrue(page.contains("<TD>Wheel drawing</TD>"));
		// Each editable property gets its own input: a length-limited text field, a status list, a
		// mandatory field with a help list, and the file field with Browse.
		assertTrue(page.contains("<INPUT TYPE=\"TEXT\" NAME=\"modif.C_NICKNAME\" VALUE=\"wd\" MAXLENGTH=\"20\">"));
		assertTrue(page.contains("<SELECT NAME=\"modif.S_STATUS\"><OPTION VALUE=\"IN_WORK\" SELECTED=\"SELECTED\">"));
		assertTrue(page.contains("NAME=\"modif.S_TITLE\" CLASS=\"mandatory\" VALUE=\"Drawing\"><SELECT NAME=\"modif.S_TITLE.help\""));
		assertTrue(page.contains("NAME=\"modif._BC_FILE\" SIZE=\"50\" VALUE=\"wheel.pdf\""));
		assertTrue(page.contains("NAME=\"butBrowse\""));
		assertTrue(page.contains("NAME=\"butModif\""));
	}

	@Test
	public void changesAPropertyIntoTheChangeLog() throws Exception {
		File file = new File(briefcases(), "action.xml");
		PELeaf root = bookmark(file, "VPMBCAction");
		PELeaf drawing = open(root, "ECO-42", "Output", "Wheel", "Wheel drawing");
		String said = change(drawing, file, "C_NICKNAME", "wheel-2");
		assertTrue(said.contains("Modification done"));
		// The result page lists the change and links back with the same briefcase location.
		assertTrue(said.contains("C_NICKNAME=wheel-2"));
		assertTrue(said, said.contains("BriefcaseLocation=" + encode(file.getPath()) + "\""));
		// The new nickname is already in the leaf's attribute values, before any save.
		assertEquals("wheel-2", drawing.getAttributeValues()[1]);

		application.actionSelected(1, new String[] { "Save" }, new PELeaf[] { root });
		String saved = new String(Files.readAllBytes(file.toPath()));
		String changeLog = saved.substring(saved.indexOf("ChangeLog"));
		assertTrue(changeLog.contains("Value=\"wheel-2\""));
		// After Save the new value sits in the ChangeLog part and appears exactly once in the
		// whole file.
		assertEquals(1, saved.split("Value=\"wheel-2\"").length - 1);
	}

	@Test
	public void aChangeOfANewObjectStaysInTheNewOutputLog() throws Exception {
		File file = new File(briefcases(), "action.xml");
		PELeaf wheel = open(bookmark(file, "VPMBCAction"), "ECO-42", "Output", "Wheel");
		PELeaf model = child(Portal.expand(wheel), "Wheel model");
		application.actionSelected(1, new String[] { "Duplicate", "Simple" }, new PELeaf[] { model });
		// The duplicate is added as the parent's third child.
		PELeaf copy = ((PENode) wheel).getChildren()[2];
		assertTrue(change(copy, file, "C_NICKNAME", "copy").contains("Modification done"));
		assertEquals("copy", copy.getAttributeValues()[1]);
		org.w3c.dom.Node node = (org.w3c.dom.Node) copy.getSystemProperty("node");
		// Changing an object made by a duplicate edits it where it is, inside NewOutputLog, rather
		// than in the change log.
		assertEquals("NewOutputLog", ((org.w3c.dom.Element) node.getParentNode()).getAttribute("Name"));
		// A copy adds Delete to Edit and Duplicate.
		assertEquals("Edit,Duplicate,Delete", menu(copy));
	}

	@Test
	public void aChangeThatCannotBeMadeSaysKO() throws Exception {
		File file = new File(briefcases(), "bom.xml");
		PELeaf saddle = open(bookmark(file, "VPMBCBOM"), "Bicycle-100", "Saddle-300");
		String said = change(saddle, file, "C_NAME", "Seat");
		// A change that fails answers the KO icon and Modification failed.
		assertTrue(said.contains("ResultKO.gif"));
		assertTrue(said.contains("Modification failed"));
	}

	@Test
	public void duplicatesSimpleAndDeepThenDeletesADuplicate() throws Exception {
		PELeaf wheel = open(bookmark(new File(briefcases(), "action.xml"), "VPMBCAction"), "ECO-42", "Output", "Wheel");
		PELeaf[] parts = Portal.expand(wheel);
		PELeaf model = child(parts, "Wheel model");
		Portal.expand(model);
		// The expanded model, which has children, offers two kinds of duplicate in a submenu.
		assertEquals("Edit,Duplicate/Simple,Duplicate/Deep", menuPaths(model));

		application.actionSelected(1, new String[] { "Duplicate", "Deep" }, new PELeaf[] { model });
		PELeaf deep = ((PENode) wheel).getChildren()[2];
		assertEquals("Wheel model", deep.getName());
		// A deep duplicate keeps the name and copies the children.
		assertEquals("Hole", ((PENode) deep).getChildren()[0].getName());
		// A plain Duplicate on the drawing adds a fourth child.
		application.actionSelected(1, new String[] { "Duplicate" }, new PELeaf[] { child(parts, "Wheel drawing") });
		assertEquals(4, ((PENode) wheel).getChildren().length);

		application.actionSelected(1, new String[] { "Delete" }, new PELeaf[] { deep });
		assertEquals("Wheel drawing,Wheel model,Wheel drawing", names(((PENode) wheel).getChildren()));
		// Deleting removes the leaf from its parent and drops its DOM node.
		assertEquals(null, deep.getSystemProperty("node"));
	}

	@Test
	public void tracksTheChangedAndNewObjects() throws Exception {
		File file = new File(briefcases(), "action.xml");
		PELeaf root = bookmark(file, "VPMBCAction");
		PELeaf wheel = open(root, "ECO-42", "Output", "Wheel");
		PELeaf drawing = child(Portal.expand(wheel), "Wheel drawing");
		change(drawing, file, "S_TITLE", "Sketch");
		application.actionSelected(1, new String[] { "Duplicate" }, new PELeaf[] { drawing });

		String page = output(() -> application.actionSelected(1, new String[] { "Track changes" }, new PELeaf[] { root }));
		assertTrue(page.contains("--- page com.lanvebex.portalapplications.editBriefcase.TrackChanges"));
		String[] rows = page.split("<TR");
		String check = "<TD ALIGN=\"CENTER\"><IMG SRC=\"Resources/check_all.gif\" CLASS=\"\"></TD>";
		// Splitting on "<TR" leaves a piece before the first row, so 10 pieces means 9 rows.
		assertEquals(10, rows.length);
		assertEquals("><TD>Wheel</TD><TD>Part</TD><TD>&nbsp;</TD><TD>&nbsp;</TD><TD>&nbsp;</TD></TR>", rows[2]);
		// The changed drawing is banded and marked in the first two mark columns.
		assertEquals(" CLASS=\"band\"><TD>Wheel drawing</TD><TD>Document</TD>" + check + check + "<TD>&nbsp;</TD></TR>", rows[5]);
		// The duplicate of the drawing is marked only in the last column.
		assertEquals("><TD>Wheel drawing</TD><TD>Document</TD><TD>&nbsp;</TD><TD>&nbsp;</TD>" + check + "</TR>", rows[6]);
	}

	@Test
	public void importFiresClassicVpm1OnlyWhenItsDriverIsLoaded() throws Exception {
		File file = new File(briefcases(), "action.xml");
		PELeaf root = bookmark(file, "VPMBCAction");
		open(root, "ECO-42");
		// Import prints nothing while the ClassicVPM1 driver is not loaded.
		assertEquals("", output(() -> application.actionSelected(1, new String[] { "Import" }, new PELeaf[] { root })));
		Portal.load(ClassicVpm1Driver.class.getName());
		String said = output(() -> application.actionSelected(1, new String[] { "Import" }, new PELeaf[] { root }));
		// Once the driver is loaded, Import opens its PrepImport page with the root's name as Uuid
		// and as instance name, plus the briefcase location.
		assertEquals("--- open catweb://portal/casta/type.com.lanvebex.catweb.classicVPM1.briefcase.PrepImport?toolbar=false&Uuid=ECO-42"
				+ "&BriefcaseLocation=" + encode(file.getPath()) + "&InstanceName=ECO-42", said.trim());
	}

	/**
	 * Flattens the menu. A plain entry gives its label; an entry with a submenu gives parent/child
	 * for each child and not its own label.
	 */
	private static String menuPaths(PELeaf leaf) {
		StringBuffer labels = new StringBuffer();
		for (com.lanvebex.catweb.databackend.dataType.elementPath entry : application.askFor(1, new PELeaf[] { leaf })) {
			if (entry.getChild() == null) {
				labels.append(labels.length() > 0 ? "," : "").append(entry.getLabel());
			}
			for (int i = 0; entry.getChild() != null && i < entry.getChild().length; i++) {
				labels.append(labels.length() > 0 ? "," : "").append(entry.getLabel() + "/" + entry.getChild()[i].getLabel());
			}
		}
		return labels.toString();
	}
}
