/*
 * Presses Browse in the query and property pages, plays the user's part in the AWT dialog that
 * opens, and checks the page printed afterwards. browse redirects System.out around the URL event,
 * runs the user's steps and waits for the page's end marker. showing and find locate the dialog
 * and its widgets. On a machine with no display the tests are skipped rather than failed.
 */
package com.lanvebex.portalapplications.editBriefcase;

import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.GraphicsEnvironment;
import java.awt.List;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.lanvebex.catweb.databackend.dataType.PELeaf;
import com.lanvebex.catweb.helpers.ApplicationPortalURLHelper;

/** Browse in the query and property pages: the AWT dialogs on a display (Xvfb in CI) hand back what was chosen. */
public class BriefcaseDialogsTest extends BriefcaseTestSupport {

	private static final String CASTA = "catweb://portal/casta/type.com.lanvebex.portalapplications.editBriefcase.";

	@Before
	public void display() {
		Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
	}

	/**
	 * Polls the open windows every 50 ms, 200 times, so about 10 seconds before failing. The class
	 * must match exactly, so Dialog.class never matches a FileDialog.
	 */
	private static Dialog showing(Class<? extends Dialog> kind) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows()) {
				if (window.getClass() == kind && window.isShowing()) {
					return (Dialog) window;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog");
	}

	/**
	 * Searches nested containers depth first. A non-null label is compared by casting to Button,
	 * so a label is only given when looking for buttons.
	 */
	private static <T extends Component> T find(Container container, Class<T> kind, String label) {
		for (Component component : container.getComponents()) {
			if (kind.isInstance(component) && (label == null || label.equals(((Button) component).getLabel()))) {
				return kind.cast(component);
			}
			if (component instanceof Container) {
				T found = find((Container) component, kind, label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Fires the URL, lets the user do their part in the dialog, and answers the page fired back. */
	private static String browse(String url, Runnable user) throws Exception {
		// System.out is swapped for the whole exchange and restored in finally, since the page may
		// print only after the user's steps return.
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			new ApplicationPortalURLHelper().firePortalURLEvent(url);
			user.run();
			// Waits up to about 10 seconds for the "--- end" line that closes a printed page.
			for (int i = 0; i < 200 && !bytes.toString().contains("--- end"); i++) {
				Thread.sleep(50);
			}
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	public void browseInTheQueryChoosesAFolderInTheDirectoryDialog() throws Exception {
		File dir = briefcases();
		new File(dir, "sub").mkdir();
		String page = browse(CASTA + "QueryPanel?type=VPMBCAction&butBrowse=Browse&file=" + encode(dir.getPath()), () -> {
			try {
				Dialog dialog = showing(Dialog.class);
				List folders = find(dialog, List.class, null);
				// The widgets are driven on the AWT event thread, and this call waits until that
				// is done.
				EventQueue.invokeAndWait(() -> {
					for (int i = 0; i < folders.getItemCount(); i++) {
						if (folders.getItem(i).trim().equals("sub")) {
							folders.select(i);
						}
					}
					// An action event is what a double click on a List sends; here it is sent for
					// the selected sub entry before OK is pressed.
					folders.dispatchEvent(new ActionEvent(folders, ActionEvent.ACTION_PERFORMED, "sub"));
					Button ok = find(dialog, Button.class, "OK");
					ok.dispatchEvent(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "cok"));
				});
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		assertTrue(page, page.contains("--- page com.lanvebex.portalapplications.editBriefcase.QueryPanel"));
		// The chosen folder comes back into the file field with a trailing separator.
		assertTrue(page, page.contains("NAME=\"file\" SIZE=\"70\" VALUE=\"" + dir.getPath() + File.separator + "sub" + File.separator + "\""));
	}

	@Test
	public void browseForTheFileOfAnObjectChoosesItInTheFileDialog() throws Exception {
		File dir = briefcases();
		File file = new File(dir, "action.xml");
		PELeaf drawing = open(bookmark(file, "VPMBCAction"), "ECO-42", "Output", "Wheel", "Wheel drawing");
		String edit = output(() -> application.actionSelected(1, new String[] { "Edit" }, new PELeaf[] { drawing }));
		// The hidden Casta.Selection value of the edit page names the same object in the Browse
		// URL.
		String key = edit.replaceAll("(?s).*NAME=\"Casta.Selection\" VALUE=\"([^\"]*)\".*", "$1");
		String page = browse(CASTA + "EditProperties?Casta.Selection=" + key + "&BriefcaseLocation=" + encode(file.getPath())
				+ "&butBrowse=Browse", () -> {
			try {
				FileDialog dialog = (FileDialog) showing(FileDialog.class);
				dialog.setDirectory(dir.getPath() + File.separator);
				dialog.setFile("notes.txt");
				Thread.sleep(300);
				// Hiding the dialog on the event thread ends its modal show, which lets the page
				// go on with the directory and file set above.
				EventQueue.invokeAndWait(() -> dialog.setVisible(false));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		// The full path of the chosen file fills the object's _BC_FILE field.
		assertTrue(page, page.contains("NAME=\"modif._BC_FILE\" SIZE=\"50\" VALUE=\"" + new File(dir, "notes.txt").getPath() + "\""));
	}
}
