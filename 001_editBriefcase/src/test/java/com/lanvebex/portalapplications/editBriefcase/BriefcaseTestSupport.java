/*
 * Loads the Briefcase driver and application once per test class, and gives each test its own copy
 * of the resource briefcases in a temporary folder. The helpers bookmark a file through the driver
 * URL, expand the tree by names, read menus, fire page URLs and capture what the code prints on
 * System.out, which is where pages and messages appear.
 */
package com.lanvebex.portalapplications.editBriefcase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import com.lanvebex.catweb.Portal;
import com.lanvebex.catweb.databackend.dataType.InformationObject;
import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.databackend.dataType.elementPath;
import com.lanvebex.catweb.databackend.resourcemanager.BookmarkTreeManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataDriverManager;
import com.lanvebex.catweb.databackend.resourcemanager.DataGlobalDirectoryServer;
import com.lanvebex.catweb.helpers.ApplicationPortalURLHelper;

/** The Briefcase editor loaded as the portal shell loads it, on copies of the test briefcases. */
public abstract class BriefcaseTestSupport {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Shared by all tests of a class and set in load before any test runs.
	 */
	protected static BriefcaseDriver driver;
	protected static BriefcaseApplication application;

	@BeforeClass
	public static void load() {
		DataDriverManager manager = (DataDriverManager) DataGlobalDirectoryServer.get("DataDriverManager");
		// Loaded only when the manager lacks it, since several test classes share one JVM and the
		// driver stays registered.
		if (manager.getDriver("BriefcaseDriver") == null) {
			Portal.load(BriefcaseDriver.class.getName());
		}
		driver = (BriefcaseDriver) manager.getDriver("BriefcaseDriver");
		application = new BriefcaseApplication();
		application.start(new InformationObject());
	}

	/** A copy of the test briefcases' folder. */
	protected File briefcases() throws IOException {
		// Read from the resource folder on disk, so the resources must be a plain directory.
		Path from = new File(getClass().getResource("/briefcases").getPath()).toPath();
		// newFolder fails when the folder already exists, so briefcases is called at most once per
		// test.
		Path to = folder.newFolder("briefcases").toPath();
		try (Stream<Path> paths = Files.walk(from)) {
			// The walk yields parents before children, so each directory exists before its files
			// are copied. The root relativizes to an empty path and lands on the new folder
			// itself.
			for (Path path : (Iterable<Path>) paths::iterator) {
				Files.copy(path, to.resolve(from.relativize(path).toString()), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		return to.toFile();
	}

	/** Bookmarks the file as the shell's bookmark command does. */
	protected PELeaf bookmark(File file, String type) {
		// Answers null when the file is missing or is not a briefcase of the type, and the reason
		// is printed.
		return BookmarkTreeManager.getInstance().bookmark("driver://BriefcaseDriver.driver?UUID=" + file.getPath()
				+ "&ENV=" + type + "&PETYPE=VPMBriefcase");
	}

	protected static PELeaf child(PELeaf[] leaves, String name) {
		for (PELeaf leaf : leaves) {
			if (name.equals(leaf.getName())) {
				return leaf;
			}
		}
		// A missing name fails the test and names the child it looked for.
		throw new AssertionError("no " + name);
	}

	/** Expands the nodes of that path of names, from the node, as the shell does. */
	protected static PELeaf open(PELeaf node, String... names) {
		for (String name : names) {
			// Each step expands the current node and moves down into the named child.
			node = child(Portal.expand(node), name);
		}
		return node;
	}

	protected static String names(PELeaf[] leaves) {
		StringBuffer names = new StringBuffer();
		for (PELeaf leaf : leaves) {
			names.append(names.length() > 0 ? "," : "").append(leaf.getName());
		}
		return names.toString();
	}

	protected static String menu(PELeaf... selection) {
		StringBuffer labels = new StringBuffer();
		elementPath[] menu = application.askFor(1, selection);
		// Only top-level labels are joined; a null menu gives an empty string.
		for (int i = 0; menu != null && i < menu.length; i++) {
			labels.append(labels.length() > 0 ? "," : "").append(menu[i].getLabel());
		}
		return labels.toString();
	}

	/** What opening the URL prints, as the shell opens it. */
	protected static String page(String url) {
		return output(() -> new ApplicationPortalURLHelper().firePortalURLEvent(url));
	}

	protected static String encode(String value) {
		// Form encoding, so spaces become plus signs.
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	/** What the runnable prints. */
	protected static String output(Runnable runnable) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush sends each println to the buffer, and System.out is restored even when the
		// runnable throws.
		System.setOut(new PrintStream(bytes, true));
		try {
			runnable.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}
}
