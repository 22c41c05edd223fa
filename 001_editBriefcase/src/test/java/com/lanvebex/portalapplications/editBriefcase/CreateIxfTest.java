/*
 * Exports bom.xml with CreateIXFBriefcaseFromSpecXML and reads the result back through the
 * SmartBOM APIs. Mode 0 of SaveAsBriefcase writes an IXF file; mode 1 writes an active briefcase
 * holding package.ixf and the document files. The checks follow the BOM tree from the root
 * assembly and show how repeated instances become single links with quantities.
 */
package com.lanvebex.portalapplications.editBriefcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Test;

import com.lanvebex.portalapplications.ixfapis.bxp.smartbom.smartbriefcase.ISmBriefcase;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBomClass;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmBomPackage;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmDocument;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbom2.SmPart;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbomixf.SmBomIxfHelper;
import com.lanvebex.portalapplications.ixfapis.smartbom.smartbriefcase.SmBriefcase;

/** A BOM briefcase exported to a SmartBOM package, saved as IXF and as an active briefcase. */
public class CreateIxfTest extends BriefcaseTestSupport {

	/**
	 * Finds the property's index by name and answers the value at that index.
	 */
	private static String value(SmPart part, String name) {
		return part.getProperties().getItem(part.getProperties().IndexOf(name)).getValue();
	}

	@Test
	public void exportsABomBriefcaseAndSavesItAsIxf() throws Exception {
		File dir = briefcases();
		// A PackageNew.stbom folder left in the directory is removed by the export's constructor.
		File old = new File(dir, "PackageNew.stbom");
		old.mkdir();
		new File(old, "package.ixf").createNewFile();
		CreateIXFBriefcaseFromSpecXML export = new CreateIXFBriefcaseFromSpecXML(new File(dir, "bom.xml").getPath());
		assertFalse(old.exists());
		File ixf = new File(dir, "bike.ixf");
		export.SaveAsBriefcase(export.getBomPackage(), ixf.getPath(), 0);

		SmBomPackage saved = new SmBomIxfHelper().BomPackageFromIxf(ixf.getPath(), "");
		SmPart root = saved.getBoms().getItem(0).getAssembly();
		SmPart bike = root.getComposedOf().getItem(0);
		assertEquals("100", bike.getPartMaster().getPartNumber());
		assertEquals("Bicycle-100", value(bike, "C_NAME"));
		SmPart wheel = bike.getComposedOf().getItem(0);
		assertEquals("200", wheel.getPartMaster().getPartNumber());
		// The two Wheel-200 instances under the bike become one link of quantity 2, so the bike
		// has 2 composed parts, not 3.
		assertEquals(2, wheel.GetParentLink(bike).getQuantity().getValue(), 0);
		SmPart saddle = bike.getComposedOf().getItem(1);
		assertEquals(1, saddle.GetParentLink(bike).getQuantity().getValue(), 0);
		assertEquals(2, bike.getComposedOf().getCount());
		SmPart bolt = saddle.getComposedOf().getItem(0);
		assertEquals("400", bolt.getPartMaster().getPartNumber());
		// The same bolt part links to two parents, each with its own quantity: 2 under the saddle
		// and 3 under the wheel.
		assertEquals(2, bolt.GetParentLink(saddle).getQuantity().getValue(), 0);
		assertEquals(3, bolt.GetParentLink(wheel).getQuantity().getValue(), 0);

		SmDocument drawing = wheel.getDocuments().getItem(0);
		assertEquals("D-200", drawing.getDocumentMaster().getId());
		assertEquals("BIKEB24.pdf", drawing.getFileObject().getFileName());
		// The drawing comes first, then Rim hole, in the order the BOM briefcase lists them.
		assertEquals("Rim hole", wheel.getDocuments().getItem(1).getDocumentMaster().getId());

		SmBomClass partClass = saved.getSchemas().getItem(0).getClasses().getItem(1);
		// The second class of the first schema is the part list class, and its first attribute is
		// VPMUUID.
		assertEquals("BIKE.PART_LIST", partClass.getClassName());
		assertEquals("VPMUUID", partClass.getAttributes().getItem(0).getName());
		// A fresh export carries no changes.
		assertEquals(0, saved.getChanges().getCount());
	}

	@Test
	public void savesTheExportAsAnActiveBriefcase() throws Exception {
		File dir = briefcases();
		CreateIXFBriefcaseFromSpecXML export = new CreateIXFBriefcaseFromSpecXML(new File(dir, "bom.xml").getPath());
		File active = new File(dir, "bike.sbc");
		export.SaveAsBriefcase(export.getBomPackage(), active.getPath(), 1);

		SmBriefcase briefcase = new SmBriefcase(null, new ISmBriefcase());
		briefcase.Open(active.getPath());
		// The package is the first of the briefcase's files, then comes the drawing's file.
		assertEquals("package.ixf", briefcase.getFiles().getItem(0).getDestinationFileName());
		assertEquals("BIKEB24.pdf", briefcase.getFiles().getItem(1).getDestinationFileName());
		File out = folder.newFolder("out");
		briefcase.getFiles().getItem(0).Extract(out.getPath());
		SmBomPackage extracted = new SmBomIxfHelper().BomPackageFromIxf(new File(out, "package.ixf").getPath(), "");
		// Extracting package.ixf and reading it again gives 5 part masters and 2 document masters.
		assertEquals(5, extracted.getPartMasters().getCount());
		assertEquals(2, extracted.getDocumentMasters().getCount());
	}
}
