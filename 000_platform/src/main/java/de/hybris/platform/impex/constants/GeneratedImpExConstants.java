package de.hybris.platform.impex.constants;

/**
 * The names of the impex extension: the codes of its types and of its enumeration values.
 */
@SuppressWarnings("PMD")
public class GeneratedImpExConstants
{
	public static final String EXTENSIONNAME = "impex";

	protected GeneratedImpExConstants()
	{
		// only for subclasses
	}

	/**
	 * The type codes.
	 */
	public static class TC
	{
		public static final String EXPORT = "Export";
		public static final String EXPORTCONVERTERENUM = "ExportConverterEnum";
		public static final String HEADERLIBRARY = "HeaderLibrary";
		public static final String IMPEXEXPORTCRONJOB = "ImpExExportCronJob";
		public static final String IMPEXEXPORTJOB = "ImpExExportJob";
		public static final String IMPEXEXPORTMEDIA = "ImpExExportMedia";
		public static final String IMPEXIMPORTCRONJOB = "ImpExImportCronJob";
		public static final String IMPEXIMPORTJOB = "ImpExImportJob";
		public static final String IMPEXVALIDATIONMODEENUM = "ImpExValidationModeEnum";
		public static final String REPORT = "Report";
		public static final String SCRIPTMODIFIERENUM = "ScriptModifierEnum";
		public static final String SCRIPTTYPEENUM = "ScriptTypeEnum";
	}

	/**
	 * The codes of the enumeration values.
	 */
	public static class Enumerations
	{
		/**
		 * What a script run does: import (strict: every line must succeed, relaxed: the failing lines are skipped), or
		 * export.
		 */
		public static class ImpExValidationModeEnum
		{
			public static final String IMPORT_STRICT = "import_strict";
			public static final String IMPORT_RELAXED = "import_relaxed";
			public static final String EXPORT_ONLY = "export_only";
		}

		/**
		 * What the script generator writes: an export script or a header library.
		 */
		public static class ScriptTypeEnum
		{
			public static final String EXPORTSCRIPT = "exportscript";
			public static final String HEADERLIBRARY = "headerlibrary";
		}

		/**
		 * The script modifiers of the script generator, by the name of their class (dots written as underscores).
		 */
		public static class ScriptModifierEnum
		{
			public static final String DE_HYBRIS_PLATFORM_IMPEX_JALO_EXP_GENERATOR_MIGRATIONSCRIPTMODIFIER = "de_hybris_platform_impex_jalo_exp_generator_MigrationScriptModifier";
		}
	}
}
