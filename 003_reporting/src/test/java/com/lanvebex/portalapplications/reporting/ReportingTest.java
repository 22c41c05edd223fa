package com.lanvebex.portalapplications.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lanvebex.catweb.Portal;
import com.lanvebex.catweb.databackend.dataType.InformationObject;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.defaultUuidImpl;
import com.lanvebex.catweb.databackend.resourcemanager.DataDriverManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.helpers.ApplicationPortalURLHelper;

/** Reports on selected objects, with user parameters, saved as RML, and from queries. */
public class ReportingTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static ReportManager reporting;
	private static PartsDriver parts;

	@BeforeClass
	public static void load() {
		DataDriverManager manager = (DataDriverManager) DataGlobalDirectoryServer.get("DataDriverManager");
		Portal.load(PartsDriver.class.getName());
		// Takes the instance Portal.load created and registered, not a fresh one.
		parts = (PartsDriver) manager.getDriver("Parts");
		reporting = new ReportManager();
		reporting.start(new InformationObject());
	}

	private static PELeaf[] selection(String... names) {
		PELeaf[] leaves = new PELeaf[names.length];
		for (int i = 0; i < names.length; i++) {
			leaves[i] = parts.restoreFromUuid(new defaultUuidImpl(names[i]), "Part", null);
		}
		return leaves;
	}

	private static String output(Runnable runnable) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Output is redirected into a buffer and restored in finally, so a failing run leaves
		// System.out as it was; autoflush sends all printed text to the buffer.
		System.setOut(new PrintStream(bytes, true));
		try {
			runnable.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	/** The report file the output opens. */
	private static String opened(String said) throws Exception {
		Matcher m = Pattern.compile("--- open file:///(.*)\\?InstanceName=").matcher(said);
		assertTrue(said, m.find());
		return new String(Files.readAllBytes(new File(m.group(1)).toPath()));
	}

	private static String choose(String presentation, PELeaf[] selection) {
		// Menu interface 1 with the entry path Report then presentation, as the Portal's action
		// command passes it.
		return output(() -> reporting.actionSelected(1, new String[] { "Report", presentation }, selection));
	}

	@Test
	public void reportsSelectedObjectsInEachPresentation() throws Exception {
		assertEquals("Report", reporting.askFor(1, selection("Wheel"))[0].getLabel());
		String[] presentations = { "HTML", "FilterHTML", "XML", "XMLTable" };
		for (String presentation : presentations) {
			String said = choose(presentation, selection("Wheel", "Saddle"));
			// Each presentation's file lands in a cache folder named by its response format.
			assertTrue(said, said.contains("/portal-cache/" + ReportManager.getProp().getRFormat(presentation) + "/"));
			String report = opened(said);
			assertTrue(presentation, report.contains("Wheel") && report.contains("Saddle"));
		}
		// Whitespace is stripped before matching; MASS=5 comes from the five letters of Wheel.
		assertTrue(opened(choose("XMLTable", selection("Wheel"))).replaceAll("\\s+", "").contains("<TD>Part</TD><TD>Wheel</TD><TD>NAME=Wheel<BR>MASS=5<BR></TD>"));
		// A non-ASCII name comes out as an HTML entity in the XMLTable output.
		assertTrue(opened(choose("XMLTable", selection("Rädchen"))).contains("NAME=R&auml;dchen"));
		PELeaf[] withLoose = { loose(), selection("Wheel")[0] };
		String xml = opened(choose("XML", withLoose));
		// The loose object's type has no driver, so the XML report keeps Wheel and leaves x out.
		assertTrue(xml, xml.contains("<Object Name=\"Wheel\">") && !xml.contains("<Object Name=\"x\""));
	}

	/** An object of a type no driver serves, named x. */
	private static PELeaf loose() {
		PELeaf loose = new PELeaf(new defaultUuidImpl("x"), new com.lanvebex.catweb.databackend.dataType.PEType("Loose", false, ""));
		loose.setName("x");
		return loose;
	}

	/** The CSV report of the selection, its user parameters submitted with the separator ';'. */
	private static String csv(PELeaf[] selection) throws Exception {
		String panel = choose("CSV", selection);
		assertTrue(panel, panel.contains("--- page com.lanvebex.portalapplications.reporting.ParametersPanel"));
		assertTrue(panel.contains("<TD>Separator</TD><TD><INPUT TYPE=\"TEXT\" NAME=\"separator\" VALUE=\",\"></TD>"));
		// The hidden ReportIdent field ties the submitted form to the pending report.
		String ident = panel.replaceAll("(?s).*NAME=\"ReportIdent\" VALUE=\"([^\"]*)\".*", "$1");
		// %3B is the URL-encoded ';' that replaces the default ',' separator.
		return opened(output(() -> new ApplicationPortalURLHelper().firePortalURLEvent(
				"catweb://portal/casta/type.com.lanvebex.portalapplications.reporting.ParametersPanel?ReportIdent=" + ident
						+ "&separator=%3B&butOK=OK")));
	}

	@Test
	public void userParametersAreAskedForThenReachTheGenerator() throws Exception {
		// Values are quoted and inner quotes doubled, so Bolt "M6" becomes "Bolt ""M6""" with mass
		// 9.
		assertEquals("\"NAME\";\"MASS\"\n\"Wheel\";\"5\"\n\"Saddle\";\"6\"\n\"Bolt \"\"M6\"\"\";\"9\"\n",
				csv(selection("Wheel", "Saddle", "Bolt \"M6\"")));
		// A selection holding only an undrivable object yields an empty CSV, without even the
		// header row.
		assertEquals("", csv(new PELeaf[] { loose() }));
	}

	@Test
	public void aBeforePerformHookChangesTheUserParameters() {
		// PipeSeparator proposes "|" only for more than one object; a single object keeps the
		// default ','.
		assertTrue(choose("Piped", selection("Wheel", "Saddle")).contains("NAME=\"separator\" VALUE=\"|\""));
		assertTrue(choose("Piped", selection("Wheel")).contains("NAME=\"separator\" VALUE=\",\""));
	}

	@Test
	public void savesAReportAsRmlRestoresAndUpdatesIt() throws Exception {
		Report report = new Report("HTML", new Selection(selection("Wheel", "Saddle")));
		File rml = folder.newFile("report.rml");
		try (FileOutputStream fos = new FileOutputStream(rml)) {
			assertTrue(report.saveAsRml(fos));
		}
		Report restored;
		try (FileInputStream fis = new FileInputStream(rml)) {
			restored = new Report(fis);
		}
		assertEquals("HTML", restored.getPresentation());
		assertTrue(restored.update());
		assertTrue(restored.getSpecUpdateDate() != null);
		restored.setName("Restored");
		String html = opened(output(() -> assertTrue(restored.display())));
		assertTrue(html.contains(">Wheel&nbsp;<") && html.contains(">Saddle&nbsp;<"));
	}

	@Test
	public void objectsTheirDriverCannotRestoreMakeNoRml() throws Exception {
		Report report = new Report("HTML", new Selection(new PELeaf[] { loose() }));
		assertFalse(report.isRestorable());
		// saveAsRml returns false when the selection is not restorable.
		assertFalse(report.saveAsRml(new FileOutputStream(folder.newFile("none.rml"))));
	}

	@Test
	public void reportsFromQueries() throws Exception {
		// The query runs through the Parts driver's QueryRoot, where "Wheel" matches Wheel and
		// Wheel nut.
		Report report = new Report("HTML", new Query[] { new Query("Parts", "Part", "Wheel") });
		report.setName("Wheels");
		String html = opened(output(() -> assertTrue(report.display())));
		assertTrue(html.contains(">Wheel&nbsp;<") && html.contains(">Wheel nut&nbsp;<"));
		assertFalse(html.contains("Saddle"));

		Report none = new Report("HTML", new Query[] { new Query("No driver", "Part", "Wheel") });
		// A driver name that is not registered makes display return false.
		assertFalse(none.display());
	}
}
