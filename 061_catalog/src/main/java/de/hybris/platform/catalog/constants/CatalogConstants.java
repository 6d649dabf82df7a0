/*
 * Holds the catalog extension's shared keys as static constants: session and config keys, job
 * names, change-type codes and a marker PK. It subclasses GeneratedCatalogConstants, so the
 * inherited TC, Enumerations and Relations pools, and the Attributes pool extended here, are all
 * reachable through this one name.
 */
package de.hybris.platform.catalog.constants;

import de.hybris.platform.core.PK;

import java.util.Arrays;
import java.util.Collection;

/**
 * Final with a private constructor, so it can be neither instantiated nor subclassed; the
 * superclass's protected constructor is what lets it extend that class.
 */
public final class CatalogConstants extends GeneratedCatalogConstants
{
	public static final String MEDIA_CODE_DELIMITER = "_";

	public static final String LICENCE_CATALOG = "extension.catalog";

	public static final String SESSION_CATALOG_VERSIONS = "catalogversions";
	/**
	 * Dummy PK marking that no catalog versions are available.
	 */
	public static final PK NO_VERSIONS_AVAILABLE_DUMMY = PK.NULL_PK;

	public static final String PREVIEW_MODE_ACTIVATION = "previewModeActivation";

	public static final String CATALOGSYNC_MEDIA_FOLDER = "catalogsync";

	/**
	 * Redeclares the inherited field with equal text "catalog" and hides it, so
	 * CatalogConstants.EXTENSIONNAME and GeneratedCatalogConstants.EXTENSIONNAME are separate
	 * fields.
	 */
	public static final String EXTENSIONNAME = "catalog";

	private CatalogConstants()
	{
		//empty to avoid instantiating this constant class
	}

	/**
	 * Extends the inherited Attributes holder, so CatalogConstants.Attributes.Product and the
	 * other inherited nested classes resolve here too, beside the added Category.
	 */
	public static class Attributes extends GeneratedCatalogConstants.Attributes
	{
		public static class Category
		{
			/**
			 * Several texts equal Product qualifiers in the parent pool; since literals are
			 * interned, Category.DATA_SHEET == Attributes.Product.DATA_SHEET is true.
			 */
			public static final String ALLOWEDPRINCIPALS = "allowedPrincipals".intern();
			public static final String CATALOG = "catalog".intern();
			public static final String CATALOGVERSION = "catalogVersion".intern();
			public static final String DATA_SHEET = "data_sheet".intern();
			public static final String DESCRIPTION = "description".intern();
			public static final String DETAIL = "detail".intern();
			public static final String KEYWORDS = "keywords".intern();
			public static final String LOGO = "logo".intern();
			public static final String NORMAL = "normal".intern();
			public static final String ORDER = "order".intern();
			public static final String OTHERS = "others".intern();
			public static final String THUMBNAILS = "thumbnails".intern();
		}
	}
	
	public interface Config
	{
		public static final String SYNC_ENABLE_TX = "catalog.sync.enable.transactions";
		public static final String SYNC_WORKER_CACHE = "catalog.sync.workers.cache";
		public static final String SYNC_WORKERS = "catalog.sync.workers";
		public static final String SYNC_LOCK_TIMEOUT = "catalog.sync.lock.timeout";
	}
	
	public interface Jobs
	{
		/**
		 * This plain literal reads "SyncCatalogVersionJob", not TC.CATALOGVERSIONSYNCJOB's
		 * "CatalogVersionSyncJob"; the word order differs, so the two never match under equals.
		 */
		public static final String SYNC_CATALOGVERSION_JOB = "SyncCatalogVersionJob";
		public static final String SYNC_MEDIA_JOB = "SyncMediaJob";
		public static final String SYNC_PRODUCT_JOB = "SyncProductJob";
		public static final String SYNC_CATEGORY_JOB = "SyncCategoryJob";
		public static final String COMPARE_CATALOGVERSIONS_JOB = "CompareCatalogVersionsJob";
		public static final String REMOVE_CATALOGVERSION_JOB = "RemoveCatalogVersionJob";
	}

	public interface Groups
	{
		
	}
	
	public interface ChangeTypes
	{
		public static final String CREATE_CATEGORY = "createCategory";
		public static final String CREATE_CATALOG = "createCatalog";
		public static final String CREATE_CATALOGVERSION = "createCatalogVersion";
		public static final String CREATE_LANGUAGE = "createLanguage";
		public static final String CREATE_KEYWORD = "createKeyword";
		public static final String CREATE_ATTRIBUTE = "createAttribute";
		public static final String CREATE_UNIT = "createUnit";
		public static final String CREATE_VALUE = "createValue";
		public static final String CREATE_RELATION = "createRelation";
		public static final String ADD_NAME = "addName";
		
		/**
		 * Arrays.asList gives a fixed-size list, so add or remove throws
		 * UnsupportedOperationException. With the raw type, contains("addName") is true and
		 * contains("createCategory") false.
		 */
		public static final Collection NO_DELETION_CHANGE_TYPES = Arrays.asList(new String[]{CREATE_RELATION, ADD_NAME});
	}

}
