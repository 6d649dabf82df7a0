/*
 * Adds hand-written constants to the generated ones. These are file and media naming values and
 * the tab and section keys of the export and import user-rights wizards.
 * ExportUserRightsWizard.start reads them to name its temporary file and the media it creates, and
 * to show or hide tabs.
 */
package de.hybris.platform.hmc.constants;

public final class HMCConstants extends GeneratedHMCConstants
{
	/**
	 * Hides the inherited field of the same name; both hold the same value.
	 */
	public static final String EXTENSIONNAME = "hmc";

	private HMCConstants()
	{
		//empty to avoid instantiating this constant class
	}

	/**
	 * The temporary file is created with the prefix tempfilename and the suffix tempfile_ending.
	 * The media name is csv_media_name_start, then a formatted date, then csv_media_name_end, for
	 * example "CSV Securityexport(" + date + ")".
	 */
	public static final class ExportUserRightsWizard
	{
		public static final String tempfilename = "csv_export_temp";
		public static final String tempfile_ending = ".csv";
		public static final String csv_media_name_start = "CSV Securityexport(";
		public static final String csv_media_name_end = ")";
		public static final String csv_media_alternatefilename = "exportedsecurityrights.csv";
		/**
		 * Passed to Media.setData as the mime type of the exported CSV.
		 */
		public static final String csv_media_mimetype_description = "text/x-comma-separated-values";

		/**
		 * Keys of the settings tab and its section. start hides the tab with the key tab1.settings
		 * once the export has finished.
		 */
		public static final class tab1
		{
			public static final String settings = "exportuserrightswizard.tab1.settings";

			public static final class section
			{
				public static final String settings = "exportuserrightswizard.tab1.section.settings";
			}
		}

		/**
		 * The end tab key matches the literal that initialize hides, so start can show the same
		 * tab again.
		 */
		public static final class tab2
		{
			public static final String end = "exportuserrightswizard.tab2.end";

			public static final class section
			{
				public static final String end = "exportuserrightswizard.tab2.section.end";
			}
		}
	}

	public static final class ImportUserRightsWizard
	{
		public static final class tab1
		{
			public static final String settings = "importuserrightswizard.tab1.settings";

			public static final class section
			{
				public static final String settings = "importuserrightswizard.tab1.section.settings";
			}
		}
	}
}
