/*
 * Declares the impex types in three steps. performCreateTypes adds the item, enumeration and
 * collection types. performModifyTypes adds the attributes, several of which are typed by those
 * new types, such as ImpExMediaCollection and ImpExValidationModeEnum. performCreateObjects sets
 * the item type properties, the linesToSkip default, the enumeration values, and the default
 * properties of the enumerations and the collection. performRemoveObjects removes nothing.
 */
package impex;

import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.impex.jalo.cronjob.ImpExExportCronJob;
import de.hybris.platform.impex.jalo.cronjob.ImpExExportJob;
import de.hybris.platform.impex.jalo.cronjob.ImpExImportCronJob;
import de.hybris.platform.impex.jalo.cronjob.ImpExImportJob;
import de.hybris.platform.impex.jalo.exp.Export;
import de.hybris.platform.impex.jalo.exp.HeaderLibrary;
import de.hybris.platform.impex.jalo.exp.ImpExExportMedia;
import de.hybris.platform.impex.jalo.exp.Report;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the impex extension: the types of it that other extensions use, ImpExMedia (a media of
 * ImpEx scripts and data, kept in the media deployment, with the CSV settings of its data), which catalog gives a
 * catalog version, and the ImpEx import job with its cron job (the media to import), kept in the cron jobs'
 * deployments; the ImpEx export job with its cron job, the header libraries, export medias, reports and exports it
 * writes, and the enumerations of the console's ImpEx wizards (validation modes, script types and modifiers).
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// ImpExMedia extends Media. HeaderLibrary, ImpExExportMedia and Report extend ImpExMedia,
		// so those three inherit its encoding, separator, quote, comment and linesToSkip
		// attributes.
		createItemType("ImpExMedia", "Media", ImpExMedia.class, null, false, null, false);
		// The import and export jobs and cron jobs extend the platform's Job and CronJob types.
		// The attributes they add follow in performModifyTypes.
		createItemType("ImpExImportJob", "Job", ImpExImportJob.class, null, false, null, false);
		createItemType("ImpExImportCronJob", "CronJob", ImpExImportCronJob.class, null, false, null, false);
		// the export: its job and cron job, the header libraries it may start from, what it writes
		createItemType("ImpExExportJob", "Job", ImpExExportJob.class, null, false, null, false);
		createItemType("ImpExExportCronJob", "CronJob", ImpExExportCronJob.class, null, false, null, false);
		createItemType("HeaderLibrary", "ImpExMedia", HeaderLibrary.class, null, false, null, false);
		createItemType("ImpExExportMedia", "ImpExMedia", ImpExExportMedia.class, null, false, null, false);
		createItemType("Report", "ImpExMedia", Report.class, null, false, null, false);
		// Export is a plain generic item that holds only a code and the media of its exported
		// data.
		createItemType("Export", "GenericItem", Export.class, null, false, null, false);
		// The validation mode enumeration types the mode attribute of both the import cron job and
		// the export cron job.
		createEnumerationType("ImpExValidationModeEnum", null);
		// ExportConverterEnum gets no values in performCreateObjects, unlike the three other
		// enumerations, but it still gets default properties there.
		createEnumerationType("ExportConverterEnum", null);
		createEnumerationType("ScriptTypeEnum", null);
		createEnumerationType("ScriptModifierEnum", null);
		// This collection of ImpExMedia is the type of the import cron job's
		// externalDataCollection.
		createCollectionType("ImpExMediaCollection", "ImpExMedia", 0);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("ImpExMedia", "encoding", null, "EncodingEnum", 31, null, null);
		createPropertyAttribute("ImpExMedia", "fieldSeparator", null, "java.lang.Character", 31, null, null);
		createPropertyAttribute("ImpExMedia", "quoteCharacter", null, "java.lang.Character", 31, null, null);
		createPropertyAttribute("ImpExMedia", "commentCharacter", null, "java.lang.Character", 31, null, null);
		createPropertyAttribute("ImpExMedia", "linesToSkip", null, "java.lang.Integer", 31, null, null);
		// The import runs jobMedia. Because jobMedia is an ImpExMedia, it carries its own CSV
		// settings from the attributes above.
		createPropertyAttribute("ImpExImportCronJob", "jobMedia", null, "ImpExMedia", 31, null, null);
		// the settings of an import cron job that the import wizard edits
		createPropertyAttribute("ImpExImportCronJob", "mediasMedia", null, "Media", 31, null, null);
		// Typed by the collection from performCreateTypes, so renaming that collection means
		// renaming it here too.
		createPropertyAttribute("ImpExImportCronJob", "externalDataCollection", null, "ImpExMediaCollection", 31, null, null);
		createPropertyAttribute("ImpExImportCronJob", "mediasTarget", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("ImpExImportCronJob", "locale", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("ImpExImportCronJob", "zipentry", null, "java.lang.String", 31, null, null);
		// The mode holds one of the three validation modes created in performCreateObjects:
		// import_strict, import_relaxed or export_only.
		createPropertyAttribute("ImpExImportCronJob", "mode", null, "ImpExValidationModeEnum", 31, null, null);
		createPropertyAttribute("ImpExImportCronJob", "maxThreads", null, "java.lang.Integer", 31, null, null);
		// These four code and parsing switches are separate Boolean attributes; none of them
		// depends on another in this definition.
		createPropertyAttribute("ImpExImportCronJob", "enableCodeExecution", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("ImpExImportCronJob", "enableExternalCodeExecution", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("ImpExImportCronJob", "enableExternalSyntaxParsing", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("ImpExImportCronJob", "enableHmcSavedValues", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("ImpExImportCronJob", "unzipMediasMedia", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("ImpExImportCronJob", "unresolvedDataStore", null, "ImpExMedia", 31, null, null);
		// an export cron job: its script, the items to export, its CSV settings and what it wrote
		createPropertyAttribute("ImpExExportCronJob", "jobMedia", null, "ImpExMedia", 31, null, null);
		// exportTemplate points to a HeaderLibrary, the ImpExMedia subtype declared above.
		createPropertyAttribute("ImpExExportCronJob", "exportTemplate", null, "HeaderLibrary", 31, null, null);
		createPropertyAttribute("ImpExExportCronJob", "itemsToExport", null, "ItemCollection", 31, null, null);
		// Exported data and exported medias go to two separate ImpExExportMedia targets, and each
		// target has its own media code attribute below.
		createPropertyAttribute("ImpExExportCronJob", "dataExportTarget", null, "ImpExExportMedia", 31, null, null);
		createPropertyAttribute("ImpExExportCronJob", "mediasExportTarget", null, "ImpExExportMedia", 31, null, null);
		createPropertyAttribute("ImpExExportCronJob", "dataExportMediaCode", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("ImpExExportCronJob", "mediasExportMediaCode", null, "java.lang.String", 31, null, null);
		// The export cron job declares its own separator, quote, comment and encoding settings
		// because its super type is CronJob, not ImpExMedia, so it cannot inherit them.
		createPropertyAttribute("ImpExExportCronJob", "fieldSeparator", null, "java.lang.Character", 31, null, null);
		createPropertyAttribute("ImpExExportCronJob", "quoteCharacter", null, "java.lang.Character", 31, null, null);
		createPropertyAttribute("ImpExExportCronJob", "commentCharacter", null, "java.lang.Character", 31, null, null);
		createPropertyAttribute("ImpExExportCronJob", "encoding", null, "EncodingEnum", 31, null, null);
		createPropertyAttribute("ImpExExportCronJob", "mode", null, "ImpExValidationModeEnum", 31, null, null);
		// converterClass takes an ExportConverterEnum value, and mode takes the same validation
		// enumeration as on the import cron job.
		createPropertyAttribute("ImpExExportCronJob", "converterClass", null, "ExportConverterEnum", 31, null, null);
		createPropertyAttribute("ImpExExportCronJob", "export", null, "Export", 31, null, null);
		createPropertyAttribute("ImpExExportCronJob", "report", null, "Report", 31, null, null);
		createPropertyAttribute("ImpExExportCronJob", "singleFile", null, "java.lang.Boolean", 31, null, null);
		// An Export keeps a code and the ImpExExportMedia it wrote; the export cron job's export
		// attribute refers to it.
		createPropertyAttribute("Export", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Export", "exportedData", null, "ImpExExportMedia", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// This map is passed only in the ImpExMedia call; every other type gets a fresh HashMap.
		final Map customPropsMap = new HashMap();
		// The properties of ImpExMedia are set before its linesToSkip attribute gets the default
		// of 0.
		setItemTypeProperties("ImpExMedia", false, true, true, null, customPropsMap);
		// a media's records start at its first line
		setAttributeProperties("ImpExMedia", "linesToSkip", false, Integer.valueOf(0), "Integer.valueOf(0)", null, true, true,
				null, new HashMap(), null);
		// Every one of the nine item types declared in performCreateTypes gets its properties
		// here: ImpExMedia and the two import types one by one, and the six export types in the
		// loop below.
		setItemTypeProperties("ImpExImportJob", false, true, true, null, new HashMap());
		setItemTypeProperties("ImpExImportCronJob", false, true, true, null, new HashMap());
		for (final String type : new String[]
		{ "ImpExExportJob", "ImpExExportCronJob", "HeaderLibrary", "ImpExExportMedia", "Report", "Export" })
		{
			setItemTypeProperties(type, false, true, true, null, new HashMap());
		}
		// These values are what the mode attributes of both cron jobs can hold.
		createEnumerationValues("ImpExValidationModeEnum", false, Arrays.asList("import_strict", "import_relaxed",
				"export_only"));
		// These two script types match the two kinds of script media: export scripts and header
		// libraries.
		createEnumerationValues("ScriptTypeEnum", false, Arrays.asList("exportscript", "headerlibrary"));
		createEnumerationValues("ScriptModifierEnum", false,
				Arrays.asList("de_hybris_platform_impex_jalo_exp_generator_MigrationScriptModifier"));
		// Default properties go to the four enumerations and the one collection type, including
		// ExportConverterEnum, which has no values here.
		for (final String type : new String[]
		{ "ImpExValidationModeEnum", "ExportConverterEnum", "ScriptTypeEnum", "ScriptModifierEnum", "ImpExMediaCollection" })
		{
			setDefaultProperties(type, true, true, null);
		}
	}
}
