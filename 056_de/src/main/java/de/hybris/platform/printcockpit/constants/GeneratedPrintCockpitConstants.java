package de.hybris.platform.printcockpit.constants;

/**
 * The type codes of the print cockpit's extension (fenleno).
 */
public class GeneratedPrintCockpitConstants
{
	/**
	 * Type codes.
	 */
	public static class TC
	{
		/**
		 * The print cockpit's clipboard of a user.
		 */
		public static final String PRINTCOCKPITCLIPBOARDCOLLECTION = "FenlenoClipboardCollection".intern();
	}

	protected GeneratedPrintCockpitConstants()
	{
		// static access only
	}
}
