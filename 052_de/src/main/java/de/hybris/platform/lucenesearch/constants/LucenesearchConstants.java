/*
 * Extends the generated constants with configuration property keys built from the extension name,
 * codes for the rebuild and update jobs and their cron jobs, property names for a default index,
 * and the field names used in index documents.
 */
package de.hybris.platform.lucenesearch.constants;

public final class LucenesearchConstants extends GeneratedLucenesearchConstants
{
	/**
	 * Hides the inherited field of the same name. Since this one is a plain literal, the
	 * concatenations below are compile-time constants, for example PARAMETER_INDEX_DIRECTORY is
	 * "lucenesearch.indexdir".
	 */
	public static final String EXTENSIONNAME = "lucenesearch";
	public static final String PARAMETER_INDEX_DIRECTORY = EXTENSIONNAME + ".indexdir";
	public static final String CREATE_PARAMETER_PRODUCTINDEX = "createproductindex";
	public static final String PARAMETER_REBUILD_PAGESIZE = EXTENSIONNAME + ".rebuild.pagesize";
	public static final String PARAMETER_REBUILD_MERGE_FACTOR = EXTENSIONNAME + ".rebuild.mergefactor";
	public static final String PARAMETER_UPDATE_MERGE_FACTOR = EXTENSIONNAME + ".update.mergefactor";
	public static final String PARAMETER_FACETS_CACHING_ENABLED = EXTENSIONNAME + ".facets.cache";
	public static final String REBUILDINDEXJOB_JOBCODE = "Lucenesearch-RebuildIndex-Job";
	public static final String REBUILDINDEXJOB_CRONJOBCODE = "Lucenesearch-RebuildIndex-CronJob";
	public static final String UPDATEINDEXJOB_JOBCODE = "Lucenesearch-UpdateIndex-Job";
	public static final String UPDATEINDEXJOB_CRONJOBCODE = "Lucenesearch-UpdateIndex-CronJob";
	public static final String HMC_DEFAULTINDEX_PROPERTYNAME = "hmc.lucenesearch.defaultindex";
	public static final String HMC_DEFAULTINDEX_FIELDS_PROPERTYNAME = "hmc.lucenesearch.defaultindex.fields";

	/**
	 * With the class final and this constructor private, the class can be neither instantiated
	 * from outside nor subclassed.
	 */
	private LucenesearchConstants()
	{
	}

	/**
	 * Interface fields are implicitly public, static and final, so these are plain constants.
	 */
	public static interface IndexFieldNames
	{
		public static final String FIELDNAME_PK = "pk";
		public static final String FIELDNAME_TYPE = "type";
		public static final String TYPE_SEPARATOR = " ";
		public static final String FIELDNAME_GROUP = "group";
		public static final String FIELDNAME_SEPARATOR = "_";
		/**
		 * The suffix already starts with the underscore, so it is appended directly to a field
		 * name.
		 */
		public static final String FIELDNAME_SUFFIX_SUMMARY = "_summary";
	}
	
}
