/*
 * Holds the constants for the dranoto extension: its extension name and, in TC, the type codes
 * that GeneratedDranotoManager uses to look up wizard composed types.
 */
package de.hybris.platform.dranoto.constants;

@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedDranotoConstants
{
	public static final String EXTENSIONNAME = "dranoto";
	
	// Each TC value is an interned type code string, passed to the type manager's getComposedType.
	public static class TC
	{
		public static final String BMECATEXPORTWIZARD = "BMECatExportWizard".intern();
		public static final String BMECATIMPORTWITHCSVWIZARD = "BMECatImportWithCsvWizard".intern();
		public static final String BMECATIMPORTWIZARD = "BMECatImportWizard".intern();
	}
	
	public static class Attributes
	{
		
	}
	
	protected GeneratedDranotoConstants()
	{
		// only subclasses may instantiate
	}
	
	
}
