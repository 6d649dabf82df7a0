/*
 * Registers the bmecat extension's item, enumeration and map types with the platform type system
 * in three passes. performCreateTypes declares the types, performModifyTypes adds attributes to
 * them, and performCreateObjects fills the two enumerations and sets properties on each created
 * item type. The attribute pass names types declared in the first pass, such as
 * BMECatTransactionMode, PriceCopy and BMECatJobMedia, so it relies on those types already
 * existing. No state is kept on the instance: every pass works only through inherited helper
 * calls, and each type is named by a plain string wherever a later pass touches it.
 */
package bmecat;

import de.hybris.platform.bmecat.jalo.BMECatExportCronJob;
import de.hybris.platform.bmecat.jalo.BMECatImpExScriptMedia;
import de.hybris.platform.bmecat.jalo.BMECatImportBatchJob;
import de.hybris.platform.bmecat.jalo.BMECatImportCronJob;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvCronJob;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvJob;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvTransformCronJob;
import de.hybris.platform.bmecat.jalo.BMECatJobMedia;
import de.hybris.platform.cronjob.jalo.ChangeDescriptor;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.cronjob.jalo.MediaProcessCronJob;
import de.hybris.platform.cronjob.jalo.Step;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the bmecat extension: the import of a BMEcat catalog file (the cron job with what the file
 * tells of its catalog and what is imported of it, its batch job and the steps of that job, the descriptors of the
 * changes a step makes, the prices it copies and the product versions it keeps), the import of a BMEcat file through a
 * CSV transformation and an ImpEx script, and the export of a catalog version as a BMEcat file. Its types are kept in
 * their super types' deployments.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Hands the manager and parameter map straight to the superclass and keeps no fields of its
	 * own, so everything the passes need reaches them as method arguments.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Left empty, so the initializer creates and changes types but removes nothing. Unlike the
	 * three passes below, this method is not final, so a subclass can still supply its own removal
	 * step.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	/**
	 * Each type is declared after its super type. Every super type named here is either a platform
	 * type, such as BatchJob, Step, JobMedia, ImpExMedia, Job or GenericItem, or a type declared
	 * higher in this same method. Reordering these calls so that a subtype comes before its bmecat
	 * super type would name a super type not yet created.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// The batch job is the only step-related type here with its own jalo class. The step types
		// below all reuse the generic Step class and differ only in their type names and in the
		// attributes performModifyTypes gives them.
		createItemType("BMECatImportBatchJob", "BatchJob", BMECatImportBatchJob.class, null, false, null, false);
		// BMECatImportStep is the only type in this method whose final flag is true. Every other
		// call, including those for its subtypes, passes false.
		createItemType("BMECatImportStep", "Step", Step.class, null, false, null, true);
		// These seven steps extend BMECatImportStep directly: info, catalog, category, article,
		// article-to-category, article reference, price and media. Two further types go one level
		// deeper.
		createItemType("BMECatInfoStep", "BMECatImportStep", Step.class, null, false, null, false);
		createItemType("BMECatCatalogStep", "BMECatImportStep", Step.class, null, false, null, false);
		// TestBMECatCatalogStep extends BMECatCatalogStep rather than BMECatImportStep, so it is
		// declared only after its parent. It gets no attributes of its own in performModifyTypes.
		createItemType("TestBMECatCatalogStep", "BMECatCatalogStep", Step.class, null, false, null, false);
		createItemType("BMECatCategoryStep", "BMECatImportStep", Step.class, null, false, null, false);
		createItemType("BMECatArticleStep", "BMECatImportStep", Step.class, null, false, null, false);
		createItemType("BMECatArticleToCategoryStep", "BMECatImportStep", Step.class, null, false, null, false);
		createItemType("BMECatArticleReferenceStep", "BMECatImportStep", Step.class, null, false, null, false);
		createItemType("BMECatArticlePriceStep", "BMECatImportStep", Step.class, null, false, null, false);
		// Another second-level step, placed after BMECatArticlePriceStep, the super type it
		// extends.
		createItemType("BMECatEurope1ArticlePriceStep", "BMECatArticlePriceStep", Step.class, null, false, null, false);
		createItemType("BMECatMediaStep", "BMECatImportStep", Step.class, null, false, null, false);
		// The two media types extend different platform media types, JobMedia and ImpExMedia.
		// performModifyTypes uses BMECatJobMedia as the value type of the mediasMedia and
		// exportedMedias attributes, and BMECatImpExScriptMedia only for impexScriptMedia.
		createItemType("BMECatJobMedia", "JobMedia", BMECatJobMedia.class, null, false, null, false);
		createItemType("BMECatImpExScriptMedia", "ImpExMedia", BMECatImpExScriptMedia.class, null, false, null, false);
		createItemType("BMECatImportCronJob", "MediaProcessCronJob", BMECatImportCronJob.class, null, false, null,
				false);
		// BMECatMediaProcessCronJob reuses the platform MediaProcessCronJob class and serves as
		// the super type of BMECatExportCronJob. It therefore has to be declared before the export
		// cron job.
		createItemType("BMECatMediaProcessCronJob", "MediaProcessCronJob", MediaProcessCronJob.class, null, false, null,
				false);
		// The export cron job has its own jalo class, although its direct super type does not.
		createItemType("BMECatExportCronJob", "BMECatMediaProcessCronJob", BMECatExportCronJob.class, null, false, null,
				false);
		// The export job and the CSV transform job both reuse the plain Job class. Of the two
		// import-with-CSV types, the job and the cron job sit under the ImpEx import types, while
		// the transform cron job sits under MediaProcessCronJob.
		createItemType("BMECatExportJob", "Job", Job.class, null, false, null, false);
		createItemType("BMECatImportWithCsvJob", "ImpExImportJob", BMECatImportWithCsvJob.class, null, false, null, false);
		createItemType("BMECatImportWithCsvCronJob", "ImpExImportCronJob", BMECatImportWithCsvCronJob.class, null, false, null,
				false);
		createItemType("BMECatImportWithCsvTransformJob", "Job", Job.class, null, false, null, false);
		createItemType("BMECatImportWithCsvTransformCronJob", "MediaProcessCronJob", BMECatImportWithCsvTransformCronJob.class, null, false, null,
				false);
		// LinkChangeDescriptor is the parent of the next two descriptors, and
		// PriceChangeDescriptor extends the platform ChangeDescriptor directly. All four reuse the
		// ChangeDescriptor class.
		createItemType("LinkChangeDescriptor", "ChangeDescriptor", ChangeDescriptor.class, null, false, null, false);
		createItemType("Category2ProductChangeDescriptor", "LinkChangeDescriptor", ChangeDescriptor.class, null, false, null,
				false);
		createItemType("ProductReferenceChangeDescriptor", "LinkChangeDescriptor", ChangeDescriptor.class, null, false, null,
				false);
		createItemType("PriceChangeDescriptor", "ChangeDescriptor", ChangeDescriptor.class, null, false, null, false);
		// PriceCopy and ProductUpdateVersion extend GenericItem and use its class. They are
		// declared before performModifyTypes gives PriceChangeDescriptor an attribute of type
		// PriceCopy.
		createItemType("PriceCopy", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("ProductUpdateVersion", "GenericItem", GenericItem.class, null, false, null, false);
		// the transactions of a BMEcat document
		createEnumerationType("BMECatTransactionMode", null);
		// the transaction of the document that the console's BMEcat wizards read and their mappings of the document's codes
		createEnumerationType("TransactionModeEnum", null);
		// Each map type's key and value types are named by string, either as a Java class name or
		// as a platform type name. The first five map a String code to a platform item, such as a
		// currency, a classification system version, a unit, a user price group or a product tax
		// group.
		createMapType("Iso2CurrencyMap", "java.lang.String", "Currency");
		createMapType("Classification2QualifierMap", "java.lang.String", "ClassificationSystemVersion");
		createMapType("Code2UnitMap", "java.lang.String", "Unit");
		createMapType("BMECatPriceType2UserPriceGroupMapType", "java.lang.String", "UserPriceGroup");
		createMapType("BMECatTax2TaxGroupMapType", "java.lang.String", "ProductTaxGroup");
		// This map and the next have keys that are items rather than strings. The next one maps
		// UserPriceGroup to an enumeration value, which is the opposite direction of
		// BMECatPriceType2UserPriceGroupMapType above.
		createMapType("Hybris2BMECatMimePurposeMappingType", "EnumerationValue", "EnumerationValue");
		createMapType("PriceType2BMECatPriceMapType", "UserPriceGroup", "EnumerationValue");
	}

	/**
	 * Every attribute here is declared with the same modifier value, 31, and with null for both
	 * trailing arguments. The attribute types include types declared in performCreateTypes as well
	 * as platform types and collection types named by string.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// BMECatImportCronJob's catalog details come in pairs: a String value, such as the catalog
		// ID, version name, language ISO code or currency ISO code, declared next to an attribute
		// typed by the matching item. The code keeps both of each pair as separate attributes.
		createPropertyAttribute("BMECatImportCronJob", "catalogID", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "catalog", null, "Catalog", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "catalogVersionName", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "catalogVersion", null, "CatalogVersion", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "catalogDate", null, "java.util.Date", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "catalogInfoAvailable", null, "java.lang.Boolean", 31,
				null, null);
		createPropertyAttribute("BMECatImportCronJob", "importLanguageIsoCode", null, "java.lang.String", 31,
				null, null);
		createPropertyAttribute("BMECatImportCronJob", "importLanguage", null, "Language", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "defaultCurrencyIsoCode", null, "java.lang.String", 31,
				null, null);
		createPropertyAttribute("BMECatImportCronJob", "defaultCurrency", null, "Currency", 31, null, null);
		// territories is typed as StringCollection, a collection of plain strings rather than of
		// items.
		createPropertyAttribute("BMECatImportCronJob", "territories", null, "StringCollection", 31, null, null);
		// This attribute uses the enumeration declared in performCreateTypes. The values it can
		// hold are the three created in performCreateObjects.
		createPropertyAttribute("BMECatImportCronJob", "transactionMode", null, "BMECatTransactionMode", 31,
				null, null);
		// previousUpdateVersion is an Integer held next to the three import flags and the boolean
		// localizationUpdate.
		createPropertyAttribute("BMECatImportCronJob", "previousUpdateVersion", null, "java.lang.Integer", 31,
				null, null);
		createPropertyAttribute("BMECatImportCronJob", "localizationUpdate", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "importSupplier", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "importBuyer", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "importAgreement", null, "java.lang.Boolean", 31, null, null);
		// keywordType is a ComposedType, so it holds a type rather than an item. The five counters
		// that follow are Integer attributes.
		createPropertyAttribute("BMECatImportCronJob", "keywordType", null, "ComposedType", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "articleCount", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "categoryCount", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "keywordCount", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "mimeCount", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "categoryAssignmentsCount", null, "java.lang.Integer", 31,
				null, null);
		// BMECatImportWithCsvCronJob gets the same 23 attributes, with the same names, value types
		// and order, as BMECatImportCronJob. The two extend different super types,
		// MediaProcessCronJob and ImpExImportCronJob, so each declares its own copy, and nothing
		// in this method links the two lists.
		createPropertyAttribute("BMECatImportWithCsvCronJob", "catalogID", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "catalog", null, "Catalog", 31, null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "catalogVersionName", null, "java.lang.String", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "catalogVersion", null, "CatalogVersion", 31, null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "catalogDate", null, "java.util.Date", 31, null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "catalogInfoAvailable", null, "java.lang.Boolean", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "importLanguageIsoCode", null, "java.lang.String", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "importLanguage", null, "Language", 31, null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "defaultCurrencyIsoCode", null, "java.lang.String", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "defaultCurrency", null, "Currency", 31, null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "territories", null, "StringCollection", 31, null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "transactionMode", null, "BMECatTransactionMode", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "previousUpdateVersion", null, "java.lang.Integer", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "localizationUpdate", null, "java.lang.Boolean", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "importSupplier", null, "java.lang.Boolean", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "importBuyer", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "importAgreement", null, "java.lang.Boolean", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "keywordType", null, "ComposedType", 31, null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "articleCount", null, "java.lang.Integer", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "categoryCount", null, "java.lang.Integer", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "keywordCount", null, "java.lang.Integer", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "mimeCount", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("BMECatImportWithCsvCronJob", "categoryAssignmentsCount", null, "java.lang.Integer", 31,
				null, null);
		// After the shared block, the two import cron jobs diverge. Only BMECatImportCronJob gets
		// referenceMedias and mediasMedia, and only the CSV cron job gets impexScriptMedia.
		createPropertyAttribute("BMECatImportCronJob", "referenceMedias", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("BMECatImportCronJob", "mediasMedia", null, "BMECatJobMedia", 31, null, null);
		// The value type is the ImpEx media subtype declared in performCreateTypes, not the
		// platform ImpExMedia.
		createPropertyAttribute("BMECatImportWithCsvCronJob", "impexScriptMedia", null, "BMECatImpExScriptMedia", 31,
				null, null);
		// The transform cron job repeats the media pair of BMECatImportCronJob, but gets none of
		// the catalog attributes.
		createPropertyAttribute("BMECatImportWithCsvTransformCronJob", "referenceMedias", null, "java.lang.Boolean", 31,
				null, null);
		createPropertyAttribute("BMECatImportWithCsvTransformCronJob", "mediasMedia", null, "BMECatJobMedia", 31,
				null, null);
		// This attribute links the transform cron job to a BMECatImportWithCsvCronJob, with the
		// link held on the transform side.
		createPropertyAttribute("BMECatImportWithCsvTransformCronJob", "bmecatImportWithCsvCronJob", null, "BMECatImportWithCsvCronJob", 31,
				null, null);
		// The export cron job's settings name the catalog version to export, its languages and its
		// classification system versions, each as a single item or a collection type.
		createPropertyAttribute("BMECatExportCronJob", "exportCatalogVersion", null, "CatalogVersion", 31, null, null);
		createPropertyAttribute("BMECatExportCronJob", "exportLanguages", null, "LanguageCollection", 31, null, null);
		createPropertyAttribute("BMECatExportCronJob", "classificationSystemVersions", null, "ClassificationSystemVersionCollection", 31,
				null, null);
		createPropertyAttribute("BMECatExportCronJob", "classificationSystemNumberFormat", null, "java.lang.String", 31,
				null, null);
		createPropertyAttribute("BMECatExportCronJob", "transactionMode", null, "BMECatTransactionMode", 31,
				null, null);
		createPropertyAttribute("BMECatExportCronJob", "referenceDate", null, "java.util.Date", 31, null, null);
		createPropertyAttribute("BMECatExportCronJob", "referenceCustomer", null, "Customer", 31, null, null);
		createPropertyAttribute("BMECatExportCronJob", "udpNet", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("BMECatExportCronJob", "suppressEmptyCategories", null, "java.lang.Boolean", 31,
				null, null);
		createPropertyAttribute("BMECatExportCronJob", "suppressProductsWithoutPrice", null, "java.lang.Boolean", 31,
				null, null);
		createPropertyAttribute("BMECatExportCronJob", "exportedMedias", null, "BMECatJobMedia", 31, null, null);
		// On the steps, each type attribute is a ComposedType, so it holds the item type a step
		// works with. BMECatCatalogStep holds six of them, covering the catalog, its version,
		// supplier, buyer, agreement and address.
		createPropertyAttribute("BMECatCatalogStep", "catalogType", null, "ComposedType", 31, null, null);
		createPropertyAttribute("BMECatCatalogStep", "catalogVersionType", null, "ComposedType", 31, null, null);
		createPropertyAttribute("BMECatCatalogStep", "supplierType", null, "ComposedType", 31, null, null);
		createPropertyAttribute("BMECatCatalogStep", "buyerType", null, "ComposedType", 31, null, null);
		createPropertyAttribute("BMECatCatalogStep", "agreementType", null, "ComposedType", 31, null, null);
		createPropertyAttribute("BMECatCatalogStep", "addressType", null, "ComposedType", 31, null, null);
		// The category and article steps hold one type attribute each. The info,
		// article-to-category, article reference and both price steps get none here.
		createPropertyAttribute("BMECatCategoryStep", "categoryType", null, "ComposedType", 31, null, null);
		createPropertyAttribute("BMECatArticleStep", "articleType", null, "ComposedType", 31, null, null);
		// The media step holds its own mediaType and, separately from BMECatCategoryStep and
		// BMECatArticleStep, a categoryType and a productType.
		createPropertyAttribute("BMECatMediaStep", "mediaType", null, "ComposedType", 31, null, null);
		createPropertyAttribute("BMECatMediaStep", "categoryType", null, "ComposedType", 31, null, null);
		createPropertyAttribute("BMECatMediaStep", "productType", null, "ComposedType", 31, null, null);
		// source and target are plain Strings rather than item references. Both subtypes of
		// LinkChangeDescriptor inherit them, and each adds its own fields below.
		createPropertyAttribute("LinkChangeDescriptor", "source", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("LinkChangeDescriptor", "target", null, "java.lang.String", 31, null, null);
		// Category2ProductChangeDescriptor adds only an Integer position.
		// ProductReferenceChangeDescriptor adds an Integer quantity and a String referenceType.
		createPropertyAttribute("Category2ProductChangeDescriptor", "position", null, "java.lang.Integer", 31,
				null, null);
		createPropertyAttribute("ProductReferenceChangeDescriptor", "quantity", null, "java.lang.Integer", 31,
				null, null);
		createPropertyAttribute("ProductReferenceChangeDescriptor", "referenceType", null, "java.lang.String", 31,
				null, null);
		// A price change points both at a platform PriceRow and at a PriceCopy, the item type
		// declared in this extension.
		createPropertyAttribute("PriceChangeDescriptor", "priceRow", null, "PriceRow", 31, null, null);
		createPropertyAttribute("PriceChangeDescriptor", "priceCopy", null, "PriceCopy", 31, null, null);
		// PriceCopy names its product by a String code rather than a Product reference. It keeps
		// the other price fields as values or item references, with the numeric fields typed as
		// Double, Integer and Long.
		createPropertyAttribute("PriceCopy", "productCode", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("PriceCopy", "priceValue", null, "java.lang.Double", 31, null, null);
		createPropertyAttribute("PriceCopy", "currency", null, "Currency", 31, null, null);
		createPropertyAttribute("PriceCopy", "net", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("PriceCopy", "unit", null, "Unit", 31, null, null);
		createPropertyAttribute("PriceCopy", "unitFactor", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("PriceCopy", "minQuantity", null, "java.lang.Long", 31, null, null);
		createPropertyAttribute("PriceCopy", "startDate", null, "java.util.Date", 31, null, null);
		createPropertyAttribute("PriceCopy", "endDate", null, "java.util.Date", 31, null, null);
		createPropertyAttribute("PriceCopy", "userPriceGroup", null, "UserPriceGroup", 31, null, null);
		// ProductUpdateVersion holds the product both as a Product reference and as its String
		// code.
		createPropertyAttribute("ProductUpdateVersion", "originalProduct", null, "Product", 31, null, null);
		createPropertyAttribute("ProductUpdateVersion", "originalProductCode", null, "java.lang.String", 31,
				null, null);
	}

	/**
	 * Two kinds of property calls run here. setItemTypeProperties covers the 28 item types, and
	 * setDefaultProperties covers the two enumeration types. The map types get neither call.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Both enumerations receive the same three codes in the same order, and each passes false
		// as its flag.
		createEnumerationValues("BMECatTransactionMode", false,
				Arrays.asList("T_NEW_CATALOG", "T_UPDATE_PRODUCTS", "T_UPDATE_PRICES"));
		// TransactionModeEnum gets values here, but no attribute declared in performModifyTypes
		// uses it as its type.
		createEnumerationValues("TransactionModeEnum", false,
				Arrays.asList("T_NEW_CATALOG", "T_UPDATE_PRODUCTS", "T_UPDATE_PRICES"));
		// One call is made for each of the 28 item types, in the order performCreateTypes declares
		// them, with identical flags and a new empty HashMap each time. A type added to
		// performCreateTypes gets no properties unless a matching call is added here.
		setItemTypeProperties("BMECatImportBatchJob", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatImportStep", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatInfoStep", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatCatalogStep", false, true, true, null, new HashMap());
		setItemTypeProperties("TestBMECatCatalogStep", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatCategoryStep", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatArticleStep", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatArticleToCategoryStep", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatArticleReferenceStep", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatArticlePriceStep", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatEurope1ArticlePriceStep", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatMediaStep", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatJobMedia", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatImpExScriptMedia", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatImportCronJob", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatMediaProcessCronJob", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatExportCronJob", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatExportJob", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatImportWithCsvJob", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatImportWithCsvCronJob", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatImportWithCsvTransformJob", false, true, true, null, new HashMap());
		setItemTypeProperties("BMECatImportWithCsvTransformCronJob", false, true, true, null, new HashMap());
		setItemTypeProperties("LinkChangeDescriptor", false, true, true, null, new HashMap());
		setItemTypeProperties("Category2ProductChangeDescriptor", false, true, true, null, new HashMap());
		setItemTypeProperties("ProductReferenceChangeDescriptor", false, true, true, null, new HashMap());
		setItemTypeProperties("PriceChangeDescriptor", false, true, true, null, new HashMap());
		setItemTypeProperties("PriceCopy", false, true, true, null, new HashMap());
		setItemTypeProperties("ProductUpdateVersion", false, true, true, null, new HashMap());
		// The two enumeration types get identical default properties.
		setDefaultProperties("BMECatTransactionMode", true, true, null);
		setDefaultProperties("TransactionModeEnum", true, true, null);
	}
}
