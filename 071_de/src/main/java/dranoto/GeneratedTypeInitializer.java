/*
 * Registers three wizard item types with the platform type system: BMECat import, BMECat import
 * with CSV, and BMECat export. Each is a subtype of WizardBusinessItem bound to its wizard class;
 * the code then declares their attributes and finally sets type and attribute descriptor
 * properties. It overrides four hooks of AbstractTypeInitializer. The order matters:
 * performCreateTypes must run before performModifyTypes, because every attribute call names a type
 * by its code, and performModifyTypes must run before performCreateObjects, because every
 * descriptor call names an attribute created there. There is no shared state: each public single_*
 * helper builds its own arguments and makes one inherited call. No exception is caught, so a
 * JaloBusinessException stops the rest of the phase it occurs in.
 */
package dranoto;

import de.hybris.platform.bmecat.hmc.BMECatExportWizard;
import de.hybris.platform.bmecat.hmc.BMECatImportWithCsvWizard;
import de.hybris.platform.bmecat.hmc.BMECatImportWizard;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, and every helper is public and keeps nothing between calls. A helper can
 * therefore be invoked on its own, provided its item type already exists and, for descriptor
 * helpers, its attribute too.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Hands the manager and parameter map straight to the superclass. The four perform* overrides
	 * get both again as arguments but never read them.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super( manager, params );
	}

	/**
	 * Overridden with an empty body, so this initializer removes nothing in the remove phase; it
	 * throws no exception either.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}

	/**
	 * Creates the three wizard types that the later phases refer to by their string codes. It is
	 * declared final, so a subclass cannot change the type list. An exception from the first call
	 * leaves the second and third types uncreated.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Registers BMECatImportWizard with supertype code WizardBusinessItem and
		// BMECatImportWizard.class as its class. This code string must match, character for
		// character, the first argument of its 31 attribute helpers and of its
		// setItemTypeProperties call.
		createItemType(
			"BMECatImportWizard",
			"WizardBusinessItem",
			BMECatImportWizard.class,
			null,
		    false,
			null,
			false
		);
		// Same shape as the call above, for the CSV-based import wizard. All three calls pass the
		// identical trailing arguments null, false, null, false, so only the code and the class
		// differ.
		createItemType(
			"BMECatImportWithCsvWizard",
			"WizardBusinessItem",
			BMECatImportWithCsvWizard.class,
			null,
		    false,
			null,
			false
		);
		// Registers the export wizard type. Its 17 attributes have their own helpers, although
		// value types such as Currency, CatalogVersion and BMECatJobMedia also appear on the
		// import side.
		createItemType(
			"BMECatExportWizard",
			"WizardBusinessItem",
			BMECatExportWizard.class,
			null,
		    false,
			null,
			false
		);
	}

	/**
	 * Adds every attribute to the types created in performCreateTypes, in three runs of 31, 33 and
	 * 17 calls, one run per type. Since nothing catches exceptions, a failing attribute leaves all
	 * later attributes in the list uncreated. A new attribute needs a single_createattr helper
	 * called here, plus the matching single_setAttributeProperties call in performCreateObjects.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{

		// First run: the 31 BMECatImportWizard attributes. They are in the same order as their
		// descriptor calls in performCreateObjects.
		single_createattr_BMECatImportWizard_file();
		single_createattr_BMECatImportWizard_mediaFile();
		single_createattr_BMECatImportWizard_mediasNotIncluded();
		single_createattr_BMECatImportWizard_importJob();
		single_createattr_BMECatImportWizard_transactionMode();
		single_createattr_BMECatImportWizard_catalogName();
		single_createattr_BMECatImportWizard_catalog();
		single_createattr_BMECatImportWizard_catalogDate();
		single_createattr_BMECatImportWizard_catalogVersionName();
		single_createattr_BMECatImportWizard_catalogVersion();
		single_createattr_BMECatImportWizard_catalogLanguageISO();
		single_createattr_BMECatImportWizard_catalogLanguage();
		single_createattr_BMECatImportWizard_defaultCurrencyISO();
		single_createattr_BMECatImportWizard_defaultCurrency();
		single_createattr_BMECatImportWizard_territories();
		single_createattr_BMECatImportWizard_articleCount();
		single_createattr_BMECatImportWizard_categoryCount();
		single_createattr_BMECatImportWizard_mediaCount();
		single_createattr_BMECatImportWizard_keywordCount();
		single_createattr_BMECatImportWizard_categoryAssignmentsCount();
		single_createattr_BMECatImportWizard_enableUndo();
		// keepLogs goes through createPropertyAttribute, unlike the jalo attributes before and
		// after it in this run.
		single_createattr_BMECatImportWizard_keepLogs();
		single_createattr_BMECatImportWizard_sendEmail();
		single_createattr_BMECatImportWizard_emailAddress();
		single_createattr_BMECatImportWizard_currencyMappings();
		single_createattr_BMECatImportWizard_classificationMappings();
		single_createattr_BMECatImportWizard_unitMappings();
		single_createattr_BMECatImportWizard_priceTypeMappings();
		single_createattr_BMECatImportWizard_taxTypeMappings();
		single_createattr_BMECatImportWizard_localizationUpdate();
		single_createattr_BMECatImportWizard_bmeCatImportCronJob();
		// Second run: the 33 BMECatImportWithCsvWizard attributes. It starts with importJob rather
		// than file, reuses most qualifiers of the first run, and adds impexScriptFile and two
		// cron job references.
		single_createattr_BMECatImportWithCsvWizard_importJob();
		single_createattr_BMECatImportWithCsvWizard_file();
		single_createattr_BMECatImportWithCsvWizard_mediaFile();
		single_createattr_BMECatImportWithCsvWizard_mediasNotIncluded();
		single_createattr_BMECatImportWithCsvWizard_transactionMode();
		single_createattr_BMECatImportWithCsvWizard_catalogName();
		single_createattr_BMECatImportWithCsvWizard_catalog();
		single_createattr_BMECatImportWithCsvWizard_catalogDate();
		single_createattr_BMECatImportWithCsvWizard_catalogVersionName();
		single_createattr_BMECatImportWithCsvWizard_catalogVersion();
		single_createattr_BMECatImportWithCsvWizard_catalogLanguageISO();
		single_createattr_BMECatImportWithCsvWizard_catalogLanguage();
		single_createattr_BMECatImportWithCsvWizard_defaultCurrencyISO();
		single_createattr_BMECatImportWithCsvWizard_defaultCurrency();
		single_createattr_BMECatImportWithCsvWizard_territories();
		single_createattr_BMECatImportWithCsvWizard_articleCount();
		single_createattr_BMECatImportWithCsvWizard_categoryCount();
		single_createattr_BMECatImportWithCsvWizard_mediaCount();
		single_createattr_BMECatImportWithCsvWizard_keywordCount();
		single_createattr_BMECatImportWithCsvWizard_categoryAssignmentsCount();
		single_createattr_BMECatImportWithCsvWizard_currencyMappings();
		single_createattr_BMECatImportWithCsvWizard_classificationMappings();
		single_createattr_BMECatImportWithCsvWizard_unitMappings();
		single_createattr_BMECatImportWithCsvWizard_priceTypeMappings();
		single_createattr_BMECatImportWithCsvWizard_taxTypeMappings();
		single_createattr_BMECatImportWithCsvWizard_localizationUpdate();
		// impexScriptFile exists only on the CSV wizard. It sits between localizationUpdate and
		// enableUndo, the same place its descriptor call takes in performCreateObjects.
		single_createattr_BMECatImportWithCsvWizard_impexScriptFile();
		single_createattr_BMECatImportWithCsvWizard_enableUndo();
		single_createattr_BMECatImportWithCsvWizard_keepLogs();
		single_createattr_BMECatImportWithCsvWizard_sendEmail();
		single_createattr_BMECatImportWithCsvWizard_emailAddress();
		single_createattr_BMECatImportWithCsvWizard_bmecatImportWithCsvCronJob();
		single_createattr_BMECatImportWithCsvWizard_bmecatImportWithCsvTransformCronJob();
		// Third run: the 17 BMECatExportWizard attributes. exportLanguages is the one in this
		// group created through createPropertyAttribute.
		single_createattr_BMECatExportWizard_exportCatalogVersion();
		single_createattr_BMECatExportWizard_exportLanguages();
		single_createattr_BMECatExportWizard_exportCurrency();
		single_createattr_BMECatExportWizard_exportedProductSize();
		single_createattr_BMECatExportWizard_existedProductSize();
		single_createattr_BMECatExportWizard_classificationSystemVersions();
		single_createattr_BMECatExportWizard_ClassificationSystemNumberFormat();
		single_createattr_BMECatExportWizard_Hybris2BMECatMimePurposeMapping();
		single_createattr_BMECatExportWizard_priceTypeMapping();
		single_createattr_BMECatExportWizard_exportedMedias();
		single_createattr_BMECatExportWizard_bmeCatExportCronJob();
		single_createattr_BMECatExportWizard_jobMedia();
		single_createattr_BMECatExportWizard_udpNet();
		single_createattr_BMECatExportWizard_referenceDate();
		single_createattr_BMECatExportWizard_referenceCustomer();
		single_createattr_BMECatExportWizard_suppressEmptyCategories();
		single_createattr_BMECatExportWizard_suppressProductsWithoutPrice();

	}

	/**
	 * Sets type-level and then attribute-level properties, type by type. Every qualifier used here
	 * was added in performModifyTypes, so that phase must have finished first. The three call
	 * lists below match those in performModifyTypes one for one and in the same order: 31, 33 and
	 * 17 helpers.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{

		// Nothing is ever put into this fresh map, so BMECatImportWizard gets no custom type
		// properties. A separate map per type keeps the three calls independent.
		final Map customPropsMap = new HashMap();
		// Passes three true flags, a null and the empty map. The other two types get the same
		// arguments apart from their code and their own map.
		setItemTypeProperties(
			"BMECatImportWizard",
			true,
			true,
			true,
			null,
			customPropsMap
		);
		// Runs the 31 descriptor helpers of the import wizard. Only enableUndo and keepLogs among
		// them pass a non-null default.
		single_setAttributeProperties_BMECatImportWizard_file();
		single_setAttributeProperties_BMECatImportWizard_mediaFile();
		single_setAttributeProperties_BMECatImportWizard_mediasNotIncluded();
		single_setAttributeProperties_BMECatImportWizard_importJob();
		single_setAttributeProperties_BMECatImportWizard_transactionMode();
		single_setAttributeProperties_BMECatImportWizard_catalogName();
		single_setAttributeProperties_BMECatImportWizard_catalog();
		single_setAttributeProperties_BMECatImportWizard_catalogDate();
		single_setAttributeProperties_BMECatImportWizard_catalogVersionName();
		single_setAttributeProperties_BMECatImportWizard_catalogVersion();
		single_setAttributeProperties_BMECatImportWizard_catalogLanguageISO();
		single_setAttributeProperties_BMECatImportWizard_catalogLanguage();
		single_setAttributeProperties_BMECatImportWizard_defaultCurrencyISO();
		single_setAttributeProperties_BMECatImportWizard_defaultCurrency();
		single_setAttributeProperties_BMECatImportWizard_territories();
		single_setAttributeProperties_BMECatImportWizard_articleCount();
		single_setAttributeProperties_BMECatImportWizard_categoryCount();
		single_setAttributeProperties_BMECatImportWizard_mediaCount();
		single_setAttributeProperties_BMECatImportWizard_keywordCount();
		single_setAttributeProperties_BMECatImportWizard_categoryAssignmentsCount();
		single_setAttributeProperties_BMECatImportWizard_enableUndo();
		single_setAttributeProperties_BMECatImportWizard_keepLogs();
		single_setAttributeProperties_BMECatImportWizard_sendEmail();
		single_setAttributeProperties_BMECatImportWizard_emailAddress();
		single_setAttributeProperties_BMECatImportWizard_currencyMappings();
		single_setAttributeProperties_BMECatImportWizard_classificationMappings();
		single_setAttributeProperties_BMECatImportWizard_unitMappings();
		single_setAttributeProperties_BMECatImportWizard_priceTypeMappings();
		single_setAttributeProperties_BMECatImportWizard_taxTypeMappings();
		single_setAttributeProperties_BMECatImportWizard_localizationUpdate();
		single_setAttributeProperties_BMECatImportWizard_bmeCatImportCronJob();
		// Second empty map, used only for the CSV wizard's type properties.
		final Map customPropsMap1 = new HashMap();
		// Same flag values as for BMECatImportWizard, applied to the CSV wizard type.
		setItemTypeProperties(
			"BMECatImportWithCsvWizard",
			true,
			true,
			true,
			null,
			customPropsMap1
		);
		// Runs the 33 descriptor helpers for the CSV wizard. Again only enableUndo (FALSE) and
		// keepLogs (TRUE) supply defaults.
		single_setAttributeProperties_BMECatImportWithCsvWizard_importJob();
		single_setAttributeProperties_BMECatImportWithCsvWizard_file();
		single_setAttributeProperties_BMECatImportWithCsvWizard_mediaFile();
		single_setAttributeProperties_BMECatImportWithCsvWizard_mediasNotIncluded();
		single_setAttributeProperties_BMECatImportWithCsvWizard_transactionMode();
		single_setAttributeProperties_BMECatImportWithCsvWizard_catalogName();
		single_setAttributeProperties_BMECatImportWithCsvWizard_catalog();
		single_setAttributeProperties_BMECatImportWithCsvWizard_catalogDate();
		single_setAttributeProperties_BMECatImportWithCsvWizard_catalogVersionName();
		single_setAttributeProperties_BMECatImportWithCsvWizard_catalogVersion();
		single_setAttributeProperties_BMECatImportWithCsvWizard_catalogLanguageISO();
		single_setAttributeProperties_BMECatImportWithCsvWizard_catalogLanguage();
		single_setAttributeProperties_BMECatImportWithCsvWizard_defaultCurrencyISO();
		single_setAttributeProperties_BMECatImportWithCsvWizard_defaultCurrency();
		single_setAttributeProperties_BMECatImportWithCsvWizard_territories();
		single_setAttributeProperties_BMECatImportWithCsvWizard_articleCount();
		single_setAttributeProperties_BMECatImportWithCsvWizard_categoryCount();
		single_setAttributeProperties_BMECatImportWithCsvWizard_mediaCount();
		single_setAttributeProperties_BMECatImportWithCsvWizard_keywordCount();
		single_setAttributeProperties_BMECatImportWithCsvWizard_categoryAssignmentsCount();
		single_setAttributeProperties_BMECatImportWithCsvWizard_currencyMappings();
		single_setAttributeProperties_BMECatImportWithCsvWizard_classificationMappings();
		single_setAttributeProperties_BMECatImportWithCsvWizard_unitMappings();
		single_setAttributeProperties_BMECatImportWithCsvWizard_priceTypeMappings();
		single_setAttributeProperties_BMECatImportWithCsvWizard_taxTypeMappings();
		single_setAttributeProperties_BMECatImportWithCsvWizard_localizationUpdate();
		single_setAttributeProperties_BMECatImportWithCsvWizard_impexScriptFile();
		single_setAttributeProperties_BMECatImportWithCsvWizard_enableUndo();
		single_setAttributeProperties_BMECatImportWithCsvWizard_keepLogs();
		single_setAttributeProperties_BMECatImportWithCsvWizard_sendEmail();
		single_setAttributeProperties_BMECatImportWithCsvWizard_emailAddress();
		single_setAttributeProperties_BMECatImportWithCsvWizard_bmecatImportWithCsvCronJob();
		single_setAttributeProperties_BMECatImportWithCsvWizard_bmecatImportWithCsvTransformCronJob();
		// Third empty map, for the export wizard type alone.
		final Map customPropsMap2 = new HashMap();
		// Same flags as the two import types; the customPropsMap2 argument is empty as well.
		setItemTypeProperties(
			"BMECatExportWizard",
			true,
			true,
			true,
			null,
			customPropsMap2
		);
		// Runs the 17 descriptor helpers for the export wizard. None of them passes a default
		// value.
		single_setAttributeProperties_BMECatExportWizard_exportCatalogVersion();
		single_setAttributeProperties_BMECatExportWizard_exportLanguages();
		single_setAttributeProperties_BMECatExportWizard_exportCurrency();
		single_setAttributeProperties_BMECatExportWizard_exportedProductSize();
		single_setAttributeProperties_BMECatExportWizard_existedProductSize();
		single_setAttributeProperties_BMECatExportWizard_classificationSystemVersions();
		single_setAttributeProperties_BMECatExportWizard_ClassificationSystemNumberFormat();
		single_setAttributeProperties_BMECatExportWizard_Hybris2BMECatMimePurposeMapping();
		single_setAttributeProperties_BMECatExportWizard_priceTypeMapping();
		single_setAttributeProperties_BMECatExportWizard_exportedMedias();
		single_setAttributeProperties_BMECatExportWizard_bmeCatExportCronJob();
		single_setAttributeProperties_BMECatExportWizard_jobMedia();
		single_setAttributeProperties_BMECatExportWizard_udpNet();
		single_setAttributeProperties_BMECatExportWizard_referenceDate();
		single_setAttributeProperties_BMECatExportWizard_referenceCustomer();
		single_setAttributeProperties_BMECatExportWizard_suppressEmptyCategories();
		single_setAttributeProperties_BMECatExportWizard_suppressProductsWithoutPrice();
	}


	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.file;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_file() throws JaloBusinessException
	{
		// Declares file with value type BMECatJobMedia and modifier value 31. mediaFile uses the
		// same type and value, and the CSV wizard repeats both unchanged. The fourth argument is
		// null in every createJaloAttribute call in this class.
		createJaloAttribute(
			"BMECatImportWizard",
			"file",
			"BMECatJobMedia",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.mediaFile;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_mediaFile() throws JaloBusinessException
	{
		// A second BMECatJobMedia reference, identical to file except for its qualifier, so the
		// two attributes can point at different media items.
		createJaloAttribute(
			"BMECatImportWizard",
			"mediaFile",
			"BMECatJobMedia",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.mediasNotIncluded;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_mediasNotIncluded() throws JaloBusinessException
	{
		// A java.lang.Boolean with value 31. The other Boolean flags on this type (enableUndo,
		// keepLogs, sendEmail, localizationUpdate) all use 23.
		createJaloAttribute(
			"BMECatImportWizard",
			"mediasNotIncluded",
			"java.lang.Boolean",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.importJob;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_importJob() throws JaloBusinessException
	{
		// References BMECatImportBatchJob with 23. The CSV wizard's importJob has the same
		// qualifier and value but references BMECatImportWithCsvJob, so code reading importJob
		// cannot assume one job type for both wizards.
		createJaloAttribute(
			"BMECatImportWizard",
			"importJob",
			"BMECatImportBatchJob",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.transactionMode;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_transactionMode() throws JaloBusinessException
	{
		// The value type is the enumeration code TransactionModeEnum, given as a bare code rather
		// than a Java class name, with value 29.
		createJaloAttribute(
			"BMECatImportWizard",
			"transactionMode",
			"TransactionModeEnum",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.catalogName;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_catalogName() throws JaloBusinessException
	{
		// String name with 29. The catalog attribute beside it holds the Catalog item itself with
		// 31, so the name and the item are stored separately.
		createJaloAttribute(
			"BMECatImportWizard",
			"catalogName",
			"java.lang.String",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.catalog;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_catalog() throws JaloBusinessException
	{
		// Catalog reference with 31, the value shared by the item references on this type except
		// importJob (23) and bmeCatImportCronJob (29).
		createJaloAttribute(
			"BMECatImportWizard",
			"catalog",
			"Catalog",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.catalogDate;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_catalogDate() throws JaloBusinessException
	{
		// java.util.Date with 29. The export wizard's referenceDate has the same value type but
		// uses 23.
		createJaloAttribute(
			"BMECatImportWizard",
			"catalogDate",
			"java.util.Date",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.catalogVersionName;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_catalogVersionName() throws JaloBusinessException
	{
		// String counterpart of catalogVersion, with 29 against the reference's 31; it mirrors the
		// catalogName and catalog pair.
		createJaloAttribute(
			"BMECatImportWizard",
			"catalogVersionName",
			"java.lang.String",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.catalogVersion;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_catalogVersion() throws JaloBusinessException
	{
		// CatalogVersion reference with 31. The export wizard's exportCatalogVersion takes the
		// same value type with 23.
		createJaloAttribute(
			"BMECatImportWizard",
			"catalogVersion",
			"CatalogVersion",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.catalogLanguageISO;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_catalogLanguageISO() throws JaloBusinessException
	{
		// Value 21 appears only here and on the CSV wizard's catalogLanguageISO. The similar
		// String defaultCurrencyISO uses 29.
		createJaloAttribute(
			"BMECatImportWizard",
			"catalogLanguageISO",
			"java.lang.String",
			null,
			21
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.catalogLanguage;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_catalogLanguage() throws JaloBusinessException
	{
		// Language reference with 31, kept next to the ISO string declared just before it.
		createJaloAttribute(
			"BMECatImportWizard",
			"catalogLanguage",
			"Language",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.defaultCurrencyISO;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_defaultCurrencyISO() throws JaloBusinessException
	{
		// String with 29, unlike catalogLanguageISO's 21, although both hold ISO-named strings.
		createJaloAttribute(
			"BMECatImportWizard",
			"defaultCurrencyISO",
			"java.lang.String",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.defaultCurrency;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_defaultCurrency() throws JaloBusinessException
	{
		// Currency reference with 31. The export wizard's exportCurrency uses the same type and
		// value.
		createJaloAttribute(
			"BMECatImportWizard",
			"defaultCurrency",
			"Currency",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.territories;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_territories() throws JaloBusinessException
	{
		// StringCollection with 29. The collection type code is passed exactly the way item type
		// codes are.
		createJaloAttribute(
			"BMECatImportWizard",
			"territories",
			"StringCollection",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.articleCount;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_articleCount() throws JaloBusinessException
	{
		// First of five java.lang.Integer counters on this type, all with 29: articleCount,
		// categoryCount, mediaCount, keywordCount and categoryAssignmentsCount.
		createJaloAttribute(
			"BMECatImportWizard",
			"articleCount",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.categoryCount;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_categoryCount() throws JaloBusinessException
	{
		// Counter with the same arguments as articleCount apart from its qualifier.
		createJaloAttribute(
			"BMECatImportWizard",
			"categoryCount",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.mediaCount;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_mediaCount() throws JaloBusinessException
	{
		// Integer counter, 29, same layout as its four siblings.
		createJaloAttribute(
			"BMECatImportWizard",
			"mediaCount",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.keywordCount;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_keywordCount() throws JaloBusinessException
	{
		// Integer counter, 29; nothing distinguishes it from the others but its qualifier.
		createJaloAttribute(
			"BMECatImportWizard",
			"keywordCount",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.categoryAssignmentsCount;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_categoryAssignmentsCount() throws JaloBusinessException
	{
		// Last of the five counters. The CSV wizard declares the same five with identical
		// arguments.
		createJaloAttribute(
			"BMECatImportWizard",
			"categoryAssignmentsCount",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.enableUndo;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_enableUndo() throws JaloBusinessException
	{
		// Boolean with 23. Its descriptor helper later gives it the default Boolean.FALSE, which
		// only works once this attribute exists.
		createJaloAttribute(
			"BMECatImportWizard",
			"enableUndo",
			"java.lang.Boolean",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.keepLogs;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_keepLogs() throws JaloBusinessException
	{
		// The SQL column definitions map is null, so no per-database column definition is supplied
		// for keepLogs.
		final Map sqlColumnDefinitions = null;
		// Uses createPropertyAttribute's seven-argument layout: type, qualifier, null, value type,
		// value 23, null, and the column-definition map. Its descriptor helper later sets
		// Boolean.TRUE as default.
		createPropertyAttribute(
			"BMECatImportWizard",
			"keepLogs",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.sendEmail;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_sendEmail() throws JaloBusinessException
	{
		// Boolean with 23, created like enableUndo, but its descriptor helper gives it no default.
		createJaloAttribute(
			"BMECatImportWizard",
			"sendEmail",
			"java.lang.Boolean",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.emailAddress;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_emailAddress() throws JaloBusinessException
	{
		// String with 31, whereas the other Strings on this type use 29 or 21.
		createJaloAttribute(
			"BMECatImportWizard",
			"emailAddress",
			"java.lang.String",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.currencyMappings;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_currencyMappings() throws JaloBusinessException
	{
		// Iso2CurrencyMap with 31; first of five mapping attributes on this type, all with 31.
		createJaloAttribute(
			"BMECatImportWizard",
			"currencyMappings",
			"Iso2CurrencyMap",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.classificationMappings;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_classificationMappings() throws JaloBusinessException
	{
		// Classification2QualifierMap with 31, declared identically on the CSV wizard.
		createJaloAttribute(
			"BMECatImportWizard",
			"classificationMappings",
			"Classification2QualifierMap",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.unitMappings;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_unitMappings() throws JaloBusinessException
	{
		// Code2UnitMap with 31, declared identically on the CSV wizard.
		createJaloAttribute(
			"BMECatImportWizard",
			"unitMappings",
			"Code2UnitMap",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.priceTypeMappings;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_priceTypeMappings() throws JaloBusinessException
	{
		// BMECatPriceType2UserPriceGroupMapType with 31. The CSV wizard's priceTypeMappings uses
		// PriceType2BMECatPriceMapType instead, while the export wizard's priceTypeMapping uses
		// the type given here.
		createJaloAttribute(
			"BMECatImportWizard",
			"priceTypeMappings",
			"BMECatPriceType2UserPriceGroupMapType",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.taxTypeMappings;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_taxTypeMappings() throws JaloBusinessException
	{
		// BMECatTax2TaxGroupMapType with 31, the same on the CSV wizard.
		createJaloAttribute(
			"BMECatImportWizard",
			"taxTypeMappings",
			"BMECatTax2TaxGroupMapType",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.localizationUpdate;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_localizationUpdate() throws JaloBusinessException
	{
		// Boolean with 23; its descriptor helper supplies no default.
		createJaloAttribute(
			"BMECatImportWizard",
			"localizationUpdate",
			"java.lang.Boolean",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWizard.bmeCatImportCronJob;
	 * 
	 */
	public void single_createattr_BMECatImportWizard_bmeCatImportCronJob() throws JaloBusinessException
	{
		// BMECatImportCronJob reference with 29, the only item reference on this type with that
		// value, and the last attribute in the import run.
		createJaloAttribute(
			"BMECatImportWizard",
			"bmeCatImportCronJob",
			"BMECatImportCronJob",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.importJob;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_importJob() throws JaloBusinessException
	{
		// BMECatImportWithCsvJob with 23. It is created first for this type, whereas the plain
		// import wizard creates importJob fourth.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"importJob",
			"BMECatImportWithCsvJob",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.file;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_file() throws JaloBusinessException
	{
		// Same BMECatJobMedia and 31 as file on BMECatImportWizard. It belongs to a separate type,
		// so changing it here leaves the other wizard unchanged.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"file",
			"BMECatJobMedia",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.mediaFile;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_mediaFile() throws JaloBusinessException
	{
		// Second BMECatJobMedia reference on the CSV wizard, matching mediaFile on the import
		// wizard.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"mediaFile",
			"BMECatJobMedia",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.mediasNotIncluded;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_mediasNotIncluded() throws JaloBusinessException
	{
		// Boolean with 31, matching the import wizard's mediasNotIncluded rather than the 23 used
		// by this type's other flags.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"mediasNotIncluded",
			"java.lang.Boolean",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.transactionMode;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_transactionMode() throws JaloBusinessException
	{
		// TransactionModeEnum with 29, as on the import wizard.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"transactionMode",
			"TransactionModeEnum",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.catalogName;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_catalogName() throws JaloBusinessException
	{
		// String with 29, paired with the Catalog reference that follows.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"catalogName",
			"java.lang.String",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.catalog;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_catalog() throws JaloBusinessException
	{
		// Catalog reference with 31.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"catalog",
			"Catalog",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.catalogDate;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_catalogDate() throws JaloBusinessException
	{
		// java.util.Date with 29.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"catalogDate",
			"java.util.Date",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.catalogVersionName;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_catalogVersionName() throws JaloBusinessException
	{
		// String with 29, paired with the CatalogVersion reference below.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"catalogVersionName",
			"java.lang.String",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.catalogVersion;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_catalogVersion() throws JaloBusinessException
	{
		// CatalogVersion reference with 31.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"catalogVersion",
			"CatalogVersion",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.catalogLanguageISO;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_catalogLanguageISO() throws JaloBusinessException
	{
		// String with 21, the value used only by the two catalogLanguageISO attributes.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"catalogLanguageISO",
			"java.lang.String",
			null,
			21
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.catalogLanguage;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_catalogLanguage() throws JaloBusinessException
	{
		// Language reference with 31.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"catalogLanguage",
			"Language",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.defaultCurrencyISO;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_defaultCurrencyISO() throws JaloBusinessException
	{
		// String with 29, unlike catalogLanguageISO's 21.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"defaultCurrencyISO",
			"java.lang.String",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.defaultCurrency;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_defaultCurrency() throws JaloBusinessException
	{
		// Currency reference with 31.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"defaultCurrency",
			"Currency",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.territories;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_territories() throws JaloBusinessException
	{
		// StringCollection with 29.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"territories",
			"StringCollection",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.articleCount;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_articleCount() throws JaloBusinessException
	{
		// Integer counter with 29, same arguments as on the import wizard.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"articleCount",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.categoryCount;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_categoryCount() throws JaloBusinessException
	{
		// Integer counter with 29.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"categoryCount",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.mediaCount;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_mediaCount() throws JaloBusinessException
	{
		// Integer counter with 29.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"mediaCount",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.keywordCount;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_keywordCount() throws JaloBusinessException
	{
		// Integer counter with 29.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"keywordCount",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.categoryAssignmentsCount;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_categoryAssignmentsCount() throws JaloBusinessException
	{
		// Last of the five Integer counters on this type, all with 29.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"categoryAssignmentsCount",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.currencyMappings;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_currencyMappings() throws JaloBusinessException
	{
		// Iso2CurrencyMap with 31.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"currencyMappings",
			"Iso2CurrencyMap",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.classificationMappings;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_classificationMappings() throws JaloBusinessException
	{
		// Classification2QualifierMap with 31.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"classificationMappings",
			"Classification2QualifierMap",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.unitMappings;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_unitMappings() throws JaloBusinessException
	{
		// Code2UnitMap with 31.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"unitMappings",
			"Code2UnitMap",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.priceTypeMappings;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_priceTypeMappings() throws JaloBusinessException
	{
		// PriceType2BMECatPriceMapType with 31. This is the one mapping whose value type differs
		// from the same-named attribute on BMECatImportWizard.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"priceTypeMappings",
			"PriceType2BMECatPriceMapType",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.taxTypeMappings;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_taxTypeMappings() throws JaloBusinessException
	{
		// BMECatTax2TaxGroupMapType with 31.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"taxTypeMappings",
			"BMECatTax2TaxGroupMapType",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.localizationUpdate;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_localizationUpdate() throws JaloBusinessException
	{
		// Boolean with 23.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"localizationUpdate",
			"java.lang.Boolean",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.impexScriptFile;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_impexScriptFile() throws JaloBusinessException
	{
		// BMECatImpExScriptMedia with 31; no other attribute in this class declares that value
		// type.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"impexScriptFile",
			"BMECatImpExScriptMedia",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.enableUndo;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_enableUndo() throws JaloBusinessException
	{
		// Boolean with 23. Its descriptor helper sets Boolean.FALSE as default, as for the import
		// wizard.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"enableUndo",
			"java.lang.Boolean",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.keepLogs;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_keepLogs() throws JaloBusinessException
	{
		// Null column-definition map, as in the import wizard's keepLogs.
		final Map sqlColumnDefinitions = null;
		// Property attribute with the same seven-argument layout and 23 as the import wizard's
		// keepLogs. Its descriptor helper sets Boolean.TRUE.
		createPropertyAttribute(
			"BMECatImportWithCsvWizard",
			"keepLogs",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.sendEmail;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_sendEmail() throws JaloBusinessException
	{
		// Boolean with 23 and no default.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"sendEmail",
			"java.lang.Boolean",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.emailAddress;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_emailAddress() throws JaloBusinessException
	{
		// String with 31.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"emailAddress",
			"java.lang.String",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.bmecatImportWithCsvCronJob;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_bmecatImportWithCsvCronJob() throws JaloBusinessException
	{
		// BMECatImportWithCsvCronJob reference with 29.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"bmecatImportWithCsvCronJob",
			"BMECatImportWithCsvCronJob",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatImportWithCsvWizard.bmecatImportWithCsvTransformCronJob;
	 * 
	 */
	public void single_createattr_BMECatImportWithCsvWizard_bmecatImportWithCsvTransformCronJob() throws JaloBusinessException
	{
		// BMECatImportWithCsvTransformCronJob reference with 29. It is the last CSV attribute, so
		// a failure here leaves the whole export run unstarted.
		createJaloAttribute(
			"BMECatImportWithCsvWizard",
			"bmecatImportWithCsvTransformCronJob",
			"BMECatImportWithCsvTransformCronJob",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.exportCatalogVersion;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_exportCatalogVersion() throws JaloBusinessException
	{
		// CatalogVersion reference with 23, where the import wizards' catalogVersion uses 31.
		createJaloAttribute(
			"BMECatExportWizard",
			"exportCatalogVersion",
			"CatalogVersion",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.exportLanguages;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_exportLanguages() throws JaloBusinessException
	{
		// As with keepLogs, no SQL column definitions are passed.
		final Map sqlColumnDefinitions = null;
		// LanguageCollection created through createPropertyAttribute with 2079, a value no other
		// attribute in this class uses.
		createPropertyAttribute(
			"BMECatExportWizard",
			"exportLanguages",
			null,
			"LanguageCollection",
			2079,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.exportCurrency;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_exportCurrency() throws JaloBusinessException
	{
		// Currency reference with 31, the same as defaultCurrency on the import wizards.
		createJaloAttribute(
			"BMECatExportWizard",
			"exportCurrency",
			"Currency",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.exportedProductSize;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_exportedProductSize() throws JaloBusinessException
	{
		// Integer with 29, one of two product counts on this type.
		createJaloAttribute(
			"BMECatExportWizard",
			"exportedProductSize",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.existedProductSize;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_existedProductSize() throws JaloBusinessException
	{
		// Integer with 29, same arguments as exportedProductSize apart from the qualifier.
		createJaloAttribute(
			"BMECatExportWizard",
			"existedProductSize",
			"java.lang.Integer",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.classificationSystemVersions;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_classificationSystemVersions() throws JaloBusinessException
	{
		// ClassificationSystemVersionCollection with 31.
		createJaloAttribute(
			"BMECatExportWizard",
			"classificationSystemVersions",
			"ClassificationSystemVersionCollection",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.ClassificationSystemNumberFormat;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_ClassificationSystemNumberFormat() throws JaloBusinessException
	{
		// The qualifier starts with a capital letter; descriptor helpers must spell it exactly
		// this way. The value is a String with 31.
		createJaloAttribute(
			"BMECatExportWizard",
			"ClassificationSystemNumberFormat",
			"java.lang.String",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.Hybris2BMECatMimePurposeMapping;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_Hybris2BMECatMimePurposeMapping() throws JaloBusinessException
	{
		// Capitalised qualifier matching the mapping type code
		// Hybris2BMECatMimePurposeMappingType, with 31.
		createJaloAttribute(
			"BMECatExportWizard",
			"Hybris2BMECatMimePurposeMapping",
			"Hybris2BMECatMimePurposeMappingType",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.priceTypeMapping;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_priceTypeMapping() throws JaloBusinessException
	{
		// BMECatPriceType2UserPriceGroupMapType with 31, the same value type as the import
		// wizard's priceTypeMappings. The qualifier here is singular.
		createJaloAttribute(
			"BMECatExportWizard",
			"priceTypeMapping",
			"BMECatPriceType2UserPriceGroupMapType",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.exportedMedias;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_exportedMedias() throws JaloBusinessException
	{
		// BMECatJobMedia reference with 31, the media type also used by the import wizards' file
		// attributes.
		createJaloAttribute(
			"BMECatExportWizard",
			"exportedMedias",
			"BMECatJobMedia",
			null,
			31
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.bmeCatExportCronJob;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_bmeCatExportCronJob() throws JaloBusinessException
	{
		// BMECatExportCronJob reference with 29.
		createJaloAttribute(
			"BMECatExportWizard",
			"bmeCatExportCronJob",
			"BMECatExportCronJob",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.jobMedia;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_jobMedia() throws JaloBusinessException
	{
		// JobMedia reference with 29, a different value type from the BMECatJobMedia used by
		// exportedMedias.
		createJaloAttribute(
			"BMECatExportWizard",
			"jobMedia",
			"JobMedia",
			null,
			29
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.udpNet;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_udpNet() throws JaloBusinessException
	{
		// Boolean with 23, the value shared by all four Boolean flags on this type.
		createJaloAttribute(
			"BMECatExportWizard",
			"udpNet",
			"java.lang.Boolean",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.referenceDate;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_referenceDate() throws JaloBusinessException
	{
		// java.util.Date with 23, unlike catalogDate's 29 on the import wizards.
		createJaloAttribute(
			"BMECatExportWizard",
			"referenceDate",
			"java.util.Date",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.referenceCustomer;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_referenceCustomer() throws JaloBusinessException
	{
		// Customer reference with 23.
		createJaloAttribute(
			"BMECatExportWizard",
			"referenceCustomer",
			"Customer",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.suppressEmptyCategories;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_suppressEmptyCategories() throws JaloBusinessException
	{
		// Boolean with 23.
		createJaloAttribute(
			"BMECatExportWizard",
			"suppressEmptyCategories",
			"java.lang.Boolean",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>Attribute</code> BMECatExportWizard.suppressProductsWithoutPrice;
	 * 
	 */
	public void single_createattr_BMECatExportWizard_suppressProductsWithoutPrice() throws JaloBusinessException
	{
		// Boolean with 23; the last attribute created in performModifyTypes.
		createJaloAttribute(
			"BMECatExportWizard",
			"suppressProductsWithoutPrice",
			"java.lang.Boolean",
			null,
			23
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.file;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_file() throws JaloBusinessException
	{
		// Each descriptor helper builds its own empty HashMap, so no custom descriptor properties
		// are set and no map is shared between attributes.
		final Map customPropsMap = new HashMap();
		// Shows the argument layout every descriptor helper shares: type code, qualifier, false, a
		// null default value and null default text, null, true, true, null, the empty map and a
		// final null. The attribute must already exist from
		// single_createattr_BMECatImportWizard_file.
		setAttributeProperties(
			"BMECatImportWizard",
			"file",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.mediaFile;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_mediaFile() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Same layout as for file. mediaFile must have been created in performModifyTypes
		// beforehand.
		setAttributeProperties(
			"BMECatImportWizard",
			"mediaFile",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.mediasNotIncluded;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_mediasNotIncluded() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// No default value, so the descriptor carries none for this Boolean, unlike enableUndo and
		// keepLogs.
		setAttributeProperties(
			"BMECatImportWizard",
			"mediasNotIncluded",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.importJob;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_importJob() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout, no default; importJob is created with a different modifier value than
		// most references, but its descriptor settings are the same.
		setAttributeProperties(
			"BMECatImportWizard",
			"importJob",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.transactionMode;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_transactionMode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout with null default for the enumeration attribute.
		setAttributeProperties(
			"BMECatImportWizard",
			"transactionMode",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.catalogName;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_catalogName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout; null default for the catalog name string.
		setAttributeProperties(
			"BMECatImportWizard",
			"catalogName",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.catalog;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_catalog() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the Catalog reference.
		setAttributeProperties(
			"BMECatImportWizard",
			"catalog",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.catalogDate;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_catalogDate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the Date attribute, no default.
		setAttributeProperties(
			"BMECatImportWizard",
			"catalogDate",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.catalogVersionName;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_catalogVersionName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the catalog version name string.
		setAttributeProperties(
			"BMECatImportWizard",
			"catalogVersionName",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.catalogVersion;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the CatalogVersion reference.
		setAttributeProperties(
			"BMECatImportWizard",
			"catalogVersion",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.catalogLanguageISO;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_catalogLanguageISO() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout; the differing modifier value of this attribute is not reflected in its
		// descriptor arguments.
		setAttributeProperties(
			"BMECatImportWizard",
			"catalogLanguageISO",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.catalogLanguage;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_catalogLanguage() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the Language reference.
		setAttributeProperties(
			"BMECatImportWizard",
			"catalogLanguage",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.defaultCurrencyISO;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_defaultCurrencyISO() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the currency ISO string.
		setAttributeProperties(
			"BMECatImportWizard",
			"defaultCurrencyISO",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.defaultCurrency;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_defaultCurrency() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the Currency reference.
		setAttributeProperties(
			"BMECatImportWizard",
			"defaultCurrency",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.territories;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_territories() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the StringCollection attribute.
		setAttributeProperties(
			"BMECatImportWizard",
			"territories",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.articleCount;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_articleCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout; the counter gets no default value.
		setAttributeProperties(
			"BMECatImportWizard",
			"articleCount",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.categoryCount;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_categoryCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for categoryCount, no default.
		setAttributeProperties(
			"BMECatImportWizard",
			"categoryCount",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.mediaCount;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_mediaCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for mediaCount, no default.
		setAttributeProperties(
			"BMECatImportWizard",
			"mediaCount",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.keywordCount;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_keywordCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for keywordCount, no default.
		setAttributeProperties(
			"BMECatImportWizard",
			"keywordCount",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.categoryAssignmentsCount;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_categoryAssignmentsCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the last counter, no default.
		setAttributeProperties(
			"BMECatImportWizard",
			"categoryAssignmentsCount",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.enableUndo;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_enableUndo() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// One of only two import descriptors with a default: the value Boolean.FALSE and its text
		// form "java.lang.Boolean.FALSE". The object and the string must name the same value.
		setAttributeProperties(
			"BMECatImportWizard",
			"enableUndo",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.keepLogs;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_keepLogs() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Sets Boolean.TRUE with its text form "java.lang.Boolean.TRUE", the opposite default to
		// enableUndo. It applies to the attribute created through createPropertyAttribute.
		setAttributeProperties(
			"BMECatImportWizard",
			"keepLogs",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.sendEmail;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_sendEmail() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout with no default, although sendEmail is a Boolean like enableUndo and
		// keepLogs.
		setAttributeProperties(
			"BMECatImportWizard",
			"sendEmail",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.emailAddress;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_emailAddress() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the email address string.
		setAttributeProperties(
			"BMECatImportWizard",
			"emailAddress",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.currencyMappings;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_currencyMappings() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the currency mapping.
		setAttributeProperties(
			"BMECatImportWizard",
			"currencyMappings",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.classificationMappings;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_classificationMappings() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the classification mapping.
		setAttributeProperties(
			"BMECatImportWizard",
			"classificationMappings",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.unitMappings;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_unitMappings() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the unit mapping.
		setAttributeProperties(
			"BMECatImportWizard",
			"unitMappings",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.priceTypeMappings;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_priceTypeMappings() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the price type mapping.
		setAttributeProperties(
			"BMECatImportWizard",
			"priceTypeMappings",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.taxTypeMappings;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_taxTypeMappings() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the tax type mapping.
		setAttributeProperties(
			"BMECatImportWizard",
			"taxTypeMappings",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.localizationUpdate;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_localizationUpdate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout with no default for this Boolean.
		setAttributeProperties(
			"BMECatImportWizard",
			"localizationUpdate",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWizard.bmeCatImportCronJob;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWizard_bmeCatImportCronJob() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Last import descriptor helper, shared layout, no default.
		setAttributeProperties(
			"BMECatImportWizard",
			"bmeCatImportCronJob",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.importJob;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_importJob() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// First CSV descriptor helper, in the same position importJob has in the CSV run of
		// performModifyTypes.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"importJob",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.file;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_file() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout; the type code argument keeps this separate from the import wizard's file
		// descriptor.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"file",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.mediaFile;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_mediaFile() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the CSV wizard's mediaFile.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"mediaFile",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.mediasNotIncluded;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_mediasNotIncluded() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the Boolean, no default.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"mediasNotIncluded",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.transactionMode;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_transactionMode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the enumeration attribute.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"transactionMode",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.catalogName;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_catalogName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the catalog name string.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"catalogName",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.catalog;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_catalog() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the Catalog reference.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"catalog",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.catalogDate;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_catalogDate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the Date.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"catalogDate",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.catalogVersionName;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_catalogVersionName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the version name string.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"catalogVersionName",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.catalogVersion;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the CatalogVersion reference.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"catalogVersion",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.catalogLanguageISO;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_catalogLanguageISO() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the language ISO string.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"catalogLanguageISO",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.catalogLanguage;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_catalogLanguage() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the Language reference.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"catalogLanguage",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.defaultCurrencyISO;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_defaultCurrencyISO() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the currency ISO string.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"defaultCurrencyISO",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.defaultCurrency;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_defaultCurrency() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the Currency reference.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"defaultCurrency",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.territories;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_territories() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the StringCollection.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"territories",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.articleCount;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_articleCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the article counter.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"articleCount",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.categoryCount;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_categoryCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the category counter.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"categoryCount",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.mediaCount;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_mediaCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the media counter.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"mediaCount",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.keywordCount;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_keywordCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the keyword counter.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"keywordCount",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.categoryAssignmentsCount;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_categoryAssignmentsCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the category assignment counter.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"categoryAssignmentsCount",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.currencyMappings;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_currencyMappings() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the currency mapping.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"currencyMappings",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.classificationMappings;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_classificationMappings() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the classification mapping.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"classificationMappings",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.unitMappings;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_unitMappings() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the unit mapping.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"unitMappings",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.priceTypeMappings;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_priceTypeMappings() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout, even though this mapping's value type differs from the import wizard's.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"priceTypeMappings",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.taxTypeMappings;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_taxTypeMappings() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the tax mapping.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"taxTypeMappings",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.localizationUpdate;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_localizationUpdate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout with no default.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"localizationUpdate",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.impexScriptFile;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_impexScriptFile() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the attribute that exists only on this wizard.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"impexScriptFile",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.enableUndo;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_enableUndo() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Same FALSE default and text as the import wizard's enableUndo.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"enableUndo",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.keepLogs;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_keepLogs() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Same TRUE default and text as the import wizard's keepLogs.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"keepLogs",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.sendEmail;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_sendEmail() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout with no default.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"sendEmail",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.emailAddress;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_emailAddress() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the email string.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"emailAddress",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.bmecatImportWithCsvCronJob;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_bmecatImportWithCsvCronJob() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the CSV cron job reference.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"bmecatImportWithCsvCronJob",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatImportWithCsvWizard.bmecatImportWithCsvTransformCronJob;
	 * 
	 */
	public void single_setAttributeProperties_BMECatImportWithCsvWizard_bmecatImportWithCsvTransformCronJob() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Last CSV descriptor helper, shared layout.
		setAttributeProperties(
			"BMECatImportWithCsvWizard",
			"bmecatImportWithCsvTransformCronJob",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.exportCatalogVersion;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_exportCatalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// First export descriptor helper; shared layout, no default.
		setAttributeProperties(
			"BMECatExportWizard",
			"exportCatalogVersion",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.exportLanguages;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_exportLanguages() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout; the attribute was created through createPropertyAttribute, but its
		// descriptor call is the same as the jalo attributes'.
		setAttributeProperties(
			"BMECatExportWizard",
			"exportLanguages",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.exportCurrency;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_exportCurrency() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the export currency.
		setAttributeProperties(
			"BMECatExportWizard",
			"exportCurrency",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.exportedProductSize;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_exportedProductSize() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the exported product count.
		setAttributeProperties(
			"BMECatExportWizard",
			"exportedProductSize",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.existedProductSize;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_existedProductSize() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the second product count.
		setAttributeProperties(
			"BMECatExportWizard",
			"existedProductSize",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.classificationSystemVersions;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_classificationSystemVersions() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the classification system version collection.
		setAttributeProperties(
			"BMECatExportWizard",
			"classificationSystemVersions",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.ClassificationSystemNumberFormat;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_ClassificationSystemNumberFormat() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The qualifier keeps its leading capital, matching the name used when the attribute was
		// created.
		setAttributeProperties(
			"BMECatExportWizard",
			"ClassificationSystemNumberFormat",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.Hybris2BMECatMimePurposeMapping;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_Hybris2BMECatMimePurposeMapping() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The qualifier must match the capitalised name given at creation.
		setAttributeProperties(
			"BMECatExportWizard",
			"Hybris2BMECatMimePurposeMapping",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.priceTypeMapping;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_priceTypeMapping() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the singular priceTypeMapping.
		setAttributeProperties(
			"BMECatExportWizard",
			"priceTypeMapping",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.exportedMedias;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_exportedMedias() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the exported media reference.
		setAttributeProperties(
			"BMECatExportWizard",
			"exportedMedias",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.bmeCatExportCronJob;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_bmeCatExportCronJob() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the export cron job reference.
		setAttributeProperties(
			"BMECatExportWizard",
			"bmeCatExportCronJob",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.jobMedia;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_jobMedia() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the JobMedia reference.
		setAttributeProperties(
			"BMECatExportWizard",
			"jobMedia",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.udpNet;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_udpNet() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout, no default for this Boolean.
		setAttributeProperties(
			"BMECatExportWizard",
			"udpNet",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.referenceDate;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_referenceDate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the reference date.
		setAttributeProperties(
			"BMECatExportWizard",
			"referenceDate",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.referenceCustomer;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_referenceCustomer() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout for the Customer reference.
		setAttributeProperties(
			"BMECatExportWizard",
			"referenceCustomer",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.suppressEmptyCategories;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_suppressEmptyCategories() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Shared layout, no default for this Boolean.
		setAttributeProperties(
			"BMECatExportWizard",
			"suppressEmptyCategories",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * helper method for initializing <code>AttributeDescriptor</code> BMECatExportWizard.suppressProductsWithoutPrice;
	 * 
	 */
	public void single_setAttributeProperties_BMECatExportWizard_suppressProductsWithoutPrice() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Last descriptor helper; with it, each of the 81 attributes from performModifyTypes has
		// had its descriptor properties set.
		setAttributeProperties(
			"BMECatExportWizard",
			"suppressProductsWithoutPrice",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

}
