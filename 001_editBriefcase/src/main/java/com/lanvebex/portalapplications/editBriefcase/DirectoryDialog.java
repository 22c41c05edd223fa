/*
 * Shows a modal AWT dialog for picking a folder and returns the chosen path. The constructor
 * resolves the start folder, falling back to the working folder when the given path is missing and
 * to the parent when it names a file. getFolder builds the dialog and blocks until OK, Cancel or
 * the window close button disposes it, then returns the current folder with a trailing separator,
 * or null after a cancel. Every navigation step goes through populateList, which refills the list
 * and records the folder in startDir, the state getFolder reads.
 */
package com.lanvebex.portalapplications.editBriefcase;

import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.catweb.tools.browser.BrowserServices;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

/**
* Directory Dialog for AWT
 */

public class DirectoryDialog extends WindowAdapter implements ActionListener, ItemListener {

        private static final boolean ACCESS_OK    = true;
        private static final boolean ACCESS_ERROR = false;

        private static Trace trace      = Trace.getInstance("Briefcase");

	private static String strOk = BriefcaseLanguage.getWidgetsString("ok");
	private static String strCancel = BriefcaseLanguage.getWidgetsString("cancel");
	private static String strFiles = BriefcaseLanguage.getWidgetsString("file(s)");

	private static String CD = ".";
	private static String PD = "..";

	/**
	 * Static and shared by all dialogs: set to white on Windows and otherwise left null, so
	 * restoring it lets the list take its container's background.
	 */
	private static Color  lstBgColor = null;
	private static Color  lstNoAccessBgColor = Color.red;

	private Frame parent;
	private Dialog frame;
	
	private String title;
	private String startDir;
	/**
	 * Set by the OK and close actions; read by getFolder once the modal dialog has returned.
	 */
	private boolean CANCEL = false;
	private boolean OS_WIN = false;	

	private Button btnOk, btnCancel;
	private Button btnUp;
	private TextField txtDir;
	private List lstDirs;
	private Choice chcDrives;

	public DirectoryDialog(Frame parent, String title, String directory) {

		OS_WIN = false;
                // OS type id 2 is Windows
                if (BrowserServices.get().getOSTypeID() == 2) {
                    OS_WIN = true;
                }
		trace.println("OS_WIN = " + OS_WIN);
		if (OS_WIN) {
		     lstBgColor = Color.white;
		}
		
		this.parent = parent;
		this.title = title;
	
		File startFile = new File(directory);
		if (!startFile.exists()) {
		    startFile = new File(CD);
		}
		if (!startFile.isDirectory()) {
		    startDir = startFile.getParent();
		}
		else {		
		    startDir = startFile.getAbsolutePath();
		}
		startDir = chopDir(startDir);
	}

	/**
	 * Each call builds and shows a new dialog and returns only after that dialog is disposed.
	 */
	public String getFolder() {
		init();
		return (CANCEL ? null : chopDir(startDir));
	}
	
	private void init() {
		frame = new Dialog(parent, title, true);

		frame.addWindowListener(this);

		frame.add(createGUI());
		frame.pack();
		
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = frame.getSize();
		// Centres the packed dialog: for example, a 400x300 dialog on a 1920x1080 screen is placed
		// at 760,390.
		frame.setLocation( (d.width - size.width) / 2,
                                  (d.height - size.height) / 2);
		frame.setBackground( SystemColor.control );
		
		// The lists must be filled before setVisible, since showing a modal dialog blocks until it
		// is disposed.
		postInit();

		frame.setVisible(true);
	}

	private void postInit() {
		setDirsListBackground(ACCESS_OK);
		populateDrivesList();
		populateList(startDir);
	
		Font fBold = null;
		Font f = btnUp.getFont();
		if (f != null) {
			fBold = new Font(f.getName(), Font.BOLD, f.getSize());
			btnUp.setFont(fBold);
		}
		
		chcDrives.transferFocus();
		lstDirs.requestFocus();
	}

	private Component createGUI() {


		
		btnOk = new Button(strOk);
		btnCancel = new Button(strCancel);
		btnUp = new Button(PD);

		btnOk.setActionCommand("cok");
		btnOk.addActionListener(this);

		btnCancel.setActionCommand("ccancel");
		btnCancel.addActionListener(this);

		btnUp.setActionCommand("cup");
		btnUp.addActionListener(this);
				
		txtDir = new TextField(30);
		txtDir.setEditable(false);

		lstDirs = new List(10);
		lstDirs.add("test1");
		lstDirs.addActionListener(this);
		
		chcDrives = new Choice();
		chcDrives.addItemListener(this);
	
				
		// Layout: folder field and up button on top, folder list with the drive choice below it in
		// the centre, and OK and Cancel at the bottom.
		Panel dir = new Panel();
		if (!OS_WIN)
		    dir.setBackground(Color.lightGray);
		dir.setLayout(new BorderLayout());

                Panel path = new Panel();
                BorderLayout dirUpBorderLayout = new BorderLayout();
                trace.println("dirUpBorderLayout.getHgap() = " + dirUpBorderLayout.getHgap());
                trace.println("dirUpBorderLayout.getVgap() = " + dirUpBorderLayout.getVgap());
                dirUpBorderLayout.setHgap(2);
                dirUpBorderLayout.setVgap(2);
                path.setLayout(dirUpBorderLayout);
                
		path.add(txtDir, BorderLayout.CENTER);
		path.add(btnUp, BorderLayout.EAST);

                dir.add(path, BorderLayout.NORTH);

		Panel pan2 = new Panel();

		pan2.setLayout(new BorderLayout());
		pan2.add(lstDirs, BorderLayout.CENTER);
		pan2.add(chcDrives, BorderLayout.SOUTH);

		dir.add(pan2, BorderLayout.CENTER);
		
		Panel buttons = new Panel();
		
		buttons.add(btnOk);
		buttons.add(btnCancel);

		dir.add(buttons, BorderLayout.SOUTH);

		return dir;
	}

	/**
	 * ACCESS_OK restores lstBgColor, skipping the call when the list already has it (compared by
	 * reference); ACCESS_ERROR paints the list red to show the folder could not be read.
	 */
	private void setDirsListBackground(boolean ACCESS_MODE) {
		boolean doSetBkColor = true;
		Color c = lstDirs.getBackground();
		if (ACCESS_MODE) {

			if (c == lstBgColor)
				doSetBkColor = false;
			else
				c = lstBgColor;
		} else {
			c = lstNoAccessBgColor;
		}

		if (doSetBkColor)
			lstDirs.setBackground(c);
	}

	/**
	 * implements the WindowListener interface
	 */
	public void windowClosing(WindowEvent e) {
		_closeAction();
	}

	/**
	 * This method is called when a drive is selected in the droplist
	 */
	public void itemStateChanged(ItemEvent evt) {
		if (evt.getSource() instanceof Choice) {
			populateList(chcDrives.getSelectedItem());
			chcDrives.transferFocus();
		}
	}

	/**
	 * This method is called when a button is clicked or a list item is activated
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source instanceof Button) {
			String actionCommand = ((Button) source).getActionCommand();

			if (actionCommand.equals("cok"))
				_okAction();
			else if (actionCommand.equals("ccancel"))
				_closeAction();
			else if (actionCommand.equals("cup"))
				_upAction();
		} else if (source instanceof List) {
			_selectedAction();
		}
	}

	/**
	 * Called from actionPerformed
	 */
	private void _selectedAction() {
		File startFile = new File(startDir);

		String dir = CD;
		// The two leading blanks added by formatListItem are trimmed off before the name is
		// resolved against the current folder.
		String lSelect = lstDirs.getSelectedItem().trim();

		if (lSelect.equals(PD))
			dir = correctNewDir(startFile.getParent(), startDir);
		else {
			File f = new File(startFile, lSelect);
			dir = f.getAbsolutePath();
		}

		populateList(dir);
	}

	/**
	 * Called from actionPerformed
	 */
	private void _upAction() {
		File startFile = new File(startDir);

		String dir = CD;
		// At a filesystem root getParent is null, so correctNewDir returns null and populateList
		// leaves the view unchanged.
		dir = correctNewDir(startFile.getParent(), startDir);
		populateList(dir);
	}

	/**
	 * Called from actionPerformed
	 */
	private void _okAction() {
		CANCEL = false;
		// Disposing the modal dialog lets setVisible in init return, so getFolder can read CANCEL.
		frame.dispose();
	}

	/**
	 * Called from windowClosing and actionPerformed
	 */
	private void _closeAction() {
		CANCEL = true;
		frame.dispose();
	}

	/**
	 * strips a trailing "." or ".." and makes sure the dir ends with the file separator
	 */
	private String chopDir(String dir) {
		// Example: "/home/u/." loses its last character and already ends with the separator, so
		// "/home/u/" is returned; "/home/u" comes back as "/home/u/". Input already ending in the
		// separator is returned unchanged, and null gives the empty string.
		String tmp  = "";
		if (dir == null) return tmp;
		if (dir.endsWith(CD)) {
			 tmp = dir.substring(0, dir.length() - 1);
		}
		else if (dir.endsWith(PD)) {
			 tmp = dir.substring(0, dir.length() - 2);
		}
		else tmp = dir;

		if (!tmp.endsWith(File.separator)) {
		    tmp = dir + File.separator;
		}
		return tmp;
	}

	/**
	 * get the correct new directory name
	 */
	private String correctNewDir(String parentFile, String startDir) {
		// A null parent means the current folder is a root; null is passed on so that populateList
		// ignores it.
		if (parentFile == null)
			return null;

		// parent only one character shorter: the path ended with a separator, go one level further up
		if(parentFile.trim().length() == startDir.trim().length()-1) {
			parentFile = (new File(parentFile)).getParent();
		}

		return (parentFile);
	}

	private void setDriveFromDir(String dir) {
		// The path is upper-cased so that, for example, c:\work selects the C:\ entry of the drive
		// choice.
		String dName = getDriveName(dir.toUpperCase());
		if (dName != null)
			chcDrives.select(dName);
	}

	/**
	 * Get the drive from the directory
	 */
	private String getDriveName(String str) {
	        // Only a colon in the second position counts, as in C:\Users giving C:\; any other
	        // path, and every path outside Windows, gives null.
	        if (!OS_WIN) return null;
		String dName = null;

		str = str.trim();
		int pos = str.indexOf(":");
		if ((pos != -1) && (pos == 1)) {
			dName = str.substring(0, 1);
			dName = dName + ":\\";
		}
		return dName;
	}

	/**
	 * Puts all subdirectories of the given directory in the list
	 */
	private void populateList(String startDir) {

                if (startDir == null) return;

		Vector v = new Vector();
		File parentFile = new File(startDir);

		// For a folder that does not exist, such as a drive with no medium, the old listing stays
		// and only the drive choice is resynchronised with the shown folder.
		if (!parentFile.exists()) {
		    setDriveFromDir(txtDir.getText());
		    return;
		}
		else {
                    setDirsListBackground(ACCESS_OK);
		    setDriveFromDir(startDir);
		    txtDir.setText(chopDir(startDir));
		}
		// A ".." entry and the up button are offered only when the folder has a parent.
		if (parentFile.getParent() != null) {
			v.addElement(PD);
       		        btnUp.setEnabled(true);
		}
		else {
		        btnUp.setEnabled(false);
                }

		// list() returns null when the folder cannot be read; the list then keeps its old entries
		// and turns red, yet startDir still moves to this folder below.
		String files[] = parentFile.list();

		if (files != null) {
		        int filesLen = files.length;
		        int dirCount = 0;
			for (int i = 0; i < filesLen; ++i) {
				File curFile = new File(parentFile, files[i]);		
				if (curFile.isDirectory()) {
					dirCount++;
					v.addElement(curFile.getName());
				}
			} 

			// The ".." entry is sorted with the names; its '.' orders before letters and digits,
			// so it stays above such names.
			String dirs[] = new String[v.size()];
			v.copyInto(dirs);
			tri(dirs);

			lstDirs.setVisible( false );
			lstDirs.removeAll();

			for (int i = 0; i < dirs.length; ++i) {
				lstDirs.add(formatListItem(dirs[i]));
			} // end for

			lstDirs.setVisible( true );
			// When a folder holds no subfolders, the title also shows how many entries it has: 3
			// plain files give the title followed by [3 and the files label].
			frame.setTitle( ( dirCount == 0 ) ?
                            title + " [" + files.length + " " + strFiles + "]" :
			                title );
		} // end if(files != null)
		else {
                   setDirsListBackground(ACCESS_ERROR);
		}

		if ( lstDirs.getItemCount() > 0 )
			lstDirs.select( 0 );
		// Recording the folder here makes it the result of getFolder and the base for the next
		// navigation step.
		this.startDir = startDir;
	}


        private String formatListItem(String item) {
	
	        // add 2 blanks before item
	        	
		StringBuffer str = new StringBuffer(item.length()+2);
		str.append("  ").append(item);
		return str.toString();
        }
	
	private void populateDrivesList() {
		Vector drives = enumerateDrives();
		int nbrDrives = drives.size();
		// The drive choice is shown only when more than one drive is found, so it stays hidden
		// outside Windows.
		if (nbrDrives > 1) {
			for (int i = 0; i < nbrDrives; i++)
				chcDrives.add((String)drives.elementAt(i));
		}
		else {
		    chcDrives.setEnabled(false);
		    chcDrives.setVisible(false);
                }
	}

	private Vector enumerateDrives() {
	        Vector drives = new Vector();

        	if (OS_WIN) {
                    String[] pathOfDrive = {
                                     "A:\\",
                                     "B:\\",
                                     "C:\\",
                                     "D:\\",
                                     "E:\\",
                                     "F:\\",
                                     "G:\\",
                                     "H:\\",
                                     "I:\\",
                                     "J:\\",
                                     "K:\\",
                                     "L:\\",
                                     "M:\\",
                                     "N:\\",
                                     "O:\\",
                                     "P:\\",
                                     "Q:\\",
                                     "R:\\",
                                     "S:\\",
                                     "T:\\",
                                     "U:\\",
                                     "V:\\",
                                     "W:\\",
                                     "X:\\",
                                     "Y:\\",
                                     "Z:\\"
                                                };
     				// The first letter is added without checking, and the others only when they
     				// exist as folders, so on Windows the result holds at least one entry.
     				drives.addElement(pathOfDrive[0]);
                    	for (int i = 1; i < pathOfDrive.length; i++) {
                            File driveTest = new File(pathOfDrive[i]);
                            if (driveTest.exists()) {
                    		if (driveTest.isDirectory()) {
                    			drives.addElement(pathOfDrive[i]);
			    	}
			}
		    }
		}
		
		return drives;
	}

	// heap sort of the directory names

	private void tri(String[] F) {
	
		// Heap sort in place, ascending by the case-sensitive String.compareTo, so "Zeta" precedes
		// "alpha". A max-heap is built by sifting down from the last parent, then the largest
		// element is moved to the end while the heap shrinks to two; one final swap orders those
		// two. Example: {b,a,c} becomes heap {c,a,b}, then {b,a,c}, then {a,b,c}. Empty and
		// one-element arrays are left as they are. Each step prints the array to standard output
		// through tracetri.
		tracetri(F);
		for (int i = (F.length / 2) - 1; i >= 0; i--) {
			descente(i, F.length, F);
			tracetri(F);
		}
		if (F.length > 1) {
			for (int i = F.length - 1; i >= 2; i--) {
				String tmp = F[0];
				F[0] = F[i];
				F[i] = tmp;
				descente(0, i, F);
				tracetri(F);
			}
	
			String tmp = F[0];
			F[0] = F[1];
			F[1] = tmp;
		}
	}

	/**
	 * Sifts F[i] down within F[0..j-1]: the children of i are 2i+1 and 2i+2, the larger child
	 * moves up while it is greater than the sifted value, and setting fils to j ends the loop.
	 */
	private void descente(int i, int j, String[] F) {
		String X = F[i];
		int fils = 2 * i + 1;
		while (fils < j) {
			if ((fils < j - 1) && F[fils].compareTo(F[fils + 1]) < 0)
				fils++;
			if (X.compareTo(F[fils]) < 0) {
				F[i] = F[fils];
				i = fils;
				fils = 2 * i + 1;
			} else
				fils = j;
		}
		F[i] = X;
	}
	
	private void tracetri(String[] F) {
		System.out.println("?????????????????????");
		for (int i = 0; i < F.length; i++)
			System.out.println(F[i]);
	}

}
