package de.hybris.platform.impex.constants;

/**
 * The constants of the impex extension: its generated names and those of its files.
 */
public final class ImpExConstants extends GeneratedImpExConstants
{
	private ImpExConstants()
	{
		// constants only
	}

	/**
	 * The constants of the files that ImpEx reads and writes.
	 */
	public static final class File
	{
		/** The mime type of an ImpEx script or CSV data file. */
		public static final String MIME_TYPE_CSV = "text/csv";

		private File()
		{
			// constants only
		}
	}
}
