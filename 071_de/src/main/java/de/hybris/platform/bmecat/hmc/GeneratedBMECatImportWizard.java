package de.hybris.platform.bmecat.hmc;

import de.hybris.platform.bmecat.jalo.BMECatImportBatchJob;
import de.hybris.platform.bmecat.jalo.BMECatImportCronJob;
import de.hybris.platform.bmecat.jalo.BMECatJobMedia;
import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystemVersion;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.product.Unit;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Generated class for type BMECatImportWizard.
 */
public abstract class GeneratedBMECatImportWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>BMECatImportWizard.file</code> attribute **/
	public static final String FILE = "file";
	/** Qualifier of the <code>BMECatImportWizard.mediaFile</code> attribute **/
	public static final String MEDIAFILE = "mediaFile";
	/** Qualifier of the <code>BMECatImportWizard.mediasNotIncluded</code> attribute **/
	public static final String MEDIASNOTINCLUDED = "mediasNotIncluded";
	/** Qualifier of the <code>BMECatImportWizard.importJob</code> attribute **/
	public static final String IMPORTJOB = "importJob";
	/** Qualifier of the <code>BMECatImportWizard.transactionMode</code> attribute **/
	public static final String TRANSACTIONMODE = "transactionMode";
	/** Qualifier of the <code>BMECatImportWizard.catalogName</code> attribute **/
	public static final String CATALOGNAME = "catalogName";
	/** Qualifier of the <code>BMECatImportWizard.catalog</code> attribute **/
	public static final String CATALOG = "catalog";
	/** Qualifier of the <code>BMECatImportWizard.catalogDate</code> attribute **/
	public static final String CATALOGDATE = "catalogDate";
	/** Qualifier of the <code>BMECatImportWizard.catalogVersionName</code> attribute **/
	public static final String CATALOGVERSIONNAME = "catalogVersionName";
	/** Qualifier of the <code>BMECatImportWizard.catalogVersion</code> attribute **/
	public static final String CATALOGVERSION = "catalogVersion";
	/** Qualifier of the <code>BMECatImportWizard.catalogLanguageISO</code> attribute **/
	public static final String CATALOGLANGUAGEISO = "catalogLanguageISO";
	/** Qualifier of the <code>BMECatImportWizard.catalogLanguage</code> attribute **/
	public static final String CATALOGLANGUAGE = "catalogLanguage";
	/** Qualifier of the <code>BMECatImportWizard.defaultCurrencyISO</code> attribute **/
	public static final String DEFAULTCURRENCYISO = "defaultCurrencyISO";
	/** Qualifier of the <code>BMECatImportWizard.defaultCurrency</code> attribute **/
	public static final String DEFAULTCURRENCY = "defaultCurrency";
	/** Qualifier of the <code>BMECatImportWizard.territories</code> attribute **/
	public static final String TERRITORIES = "territories";
	/** Qualifier of the <code>BMECatImportWizard.articleCount</code> attribute **/
	public static final String ARTICLECOUNT = "articleCount";
	/** Qualifier of the <code>BMECatImportWizard.categoryCount</code> attribute **/
	public static final String CATEGORYCOUNT = "categoryCount";
	/** Qualifier of the <code>BMECatImportWizard.mediaCount</code> attribute **/
	public static final String MEDIACOUNT = "mediaCount";
	/** Qualifier of the <code>BMECatImportWizard.keywordCount</code> attribute **/
	public static final String KEYWORDCOUNT = "keywordCount";
	/** Qualifier of the <code>BMECatImportWizard.categoryAssignmentsCount</code> attribute **/
	public static final String CATEGORYASSIGNMENTSCOUNT = "categoryAssignmentsCount";
	/** Qualifier of the <code>BMECatImportWizard.enableUndo</code> attribute **/
	public static final String ENABLEUNDO = "enableUndo";
	/** Qualifier of the <code>BMECatImportWizard.keepLogs</code> attribute **/
	public static final String KEEPLOGS = "keepLogs";
	/** Qualifier of the <code>BMECatImportWizard.sendEmail</code> attribute **/
	public static final String SENDEMAIL = "sendEmail";
	/** Qualifier of the <code>BMECatImportWizard.emailAddress</code> attribute **/
	public static final String EMAILADDRESS = "emailAddress";
	/** Qualifier of the <code>BMECatImportWizard.currencyMappings</code> attribute **/
	public static final String CURRENCYMAPPINGS = "currencyMappings";
	/** Qualifier of the <code>BMECatImportWizard.classificationMappings</code> attribute **/
	public static final String CLASSIFICATIONMAPPINGS = "classificationMappings";
	/** Qualifier of the <code>BMECatImportWizard.unitMappings</code> attribute **/
	public static final String UNITMAPPINGS = "unitMappings";
	/** Qualifier of the <code>BMECatImportWizard.priceTypeMappings</code> attribute **/
	public static final String PRICETYPEMAPPINGS = "priceTypeMappings";
	/** Qualifier of the <code>BMECatImportWizard.taxTypeMappings</code> attribute **/
	public static final String TAXTYPEMAPPINGS = "taxTypeMappings";
	/** Qualifier of the <code>BMECatImportWizard.localizationUpdate</code> attribute **/
	public static final String LOCALIZATIONUPDATE = "localizationUpdate";
	/** Qualifier of the <code>BMECatImportWizard.bmeCatImportCronJob</code> attribute **/
	public static final String BMECATIMPORTCRONJOB = "bmeCatImportCronJob";
	
	/**
	 * Method for getting the article count value.
	 *
	 * @return the article count
	 */
	public abstract Integer getArticleCount(final SessionContext ctx);
	
	/**
	 * Method for getting the article count value.
	 *
	 * @return the article count
	 */
	public Integer getArticleCount()
	{
		// The no-context getters in this class all read with the current session's context; use
		// the ctx overload to read with another one. The result may be null.
		return getArticleCount( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the article count value as a primitive value.
	 *
	 * @return the article count
	 */
	public int getArticleCountAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getArticleCount(ctx);
		// A null count is returned as 0, so callers of this method cannot tell an unset count from
		// an empty catalog. Example: null gives 0; an Integer of 42 gives 42.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * Method for getting the article count value as a primitive value.
	 *
	 * @return the article count
	 */
	public int getArticleCountAsPrimitive()
	{
		// Applies the null-to-0 rule in the current session's context.
		return getArticleCountAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the bmeCatImportCronJob value.<br>
	 * The BME CAT cronjob containing all results of the import job.
	 * <br/>
	 *
	 * @return the BME CAT cronjob containing all results of the import job.
	 */
	public abstract BMECatImportCronJob getBmeCatImportCronJob(final SessionContext ctx);
	
	/**
	 * Method for getting the bmeCatImportCronJob value.<br>
	 * The BME CAT cronjob containing all results of the import job.
	 * <br/>
	 *
	 * @return the BME CAT cronjob containing all results of the import job.
	 */
	public BMECatImportCronJob getBmeCatImportCronJob()
	{
		// Reads with the current session's context; may be null when no cron job is set.
		return getBmeCatImportCronJob( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the catalog value.<br>
	 * The selected catalog for the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the selected catalog for the bmecat supplier catalog.
	 */
	public abstract Catalog getCatalog(final SessionContext ctx);
	
	/**
	 * Method for getting the catalog value.<br>
	 * The selected catalog for the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the selected catalog for the bmecat supplier catalog.
	 */
	public Catalog getCatalog()
	{
		// Reads with the current session's context; use the ctx overload to choose another.
		return getCatalog( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the catalog value.<br>
	 * The selected catalog for the bmecat supplier catalog.
	 * <br/>
	 *
	 * @param value The selected catalog for the bmecat supplier catalog.
	 */
	public abstract void setCatalog(final SessionContext ctx, final Catalog value);
	
	/**
	 * Method for setting the catalog value.<br>
	 * The selected catalog for the bmecat supplier catalog.
	 * <br/>
	 *
	 * @param value The selected catalog for the bmecat supplier catalog.
	 */
	public void setCatalog(final Catalog value)
	{
		// Writes with the current session's context and forwards the value unchanged, null
		// included.
		setCatalog( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the catalogDate value.<br>
	 * The date of the catalog version of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the date of the catalog version of the bmecat supplier catalog.
	 */
	public abstract Date getCatalogDate(final SessionContext ctx);
	
	/**
	 * Method for getting the catalogDate value.<br>
	 * The date of the catalog version of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the date of the catalog version of the bmecat supplier catalog.
	 */
	public Date getCatalogDate()
	{
		// Reads with the current session's context; may be null.
		return getCatalogDate( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the catalogLanguage value.<br>
	 * The language of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the language of the bmecat supplier catalog.
	 */
	public abstract Language getCatalogLanguage(final SessionContext ctx);
	
	/**
	 * Method for getting the catalogLanguage value.<br>
	 * The language of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the language of the bmecat supplier catalog.
	 */
	public Language getCatalogLanguage()
	{
		// Reads with the current session's context; use the ctx overload to choose another.
		return getCatalogLanguage( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the catalogLanguage value.<br>
	 * The language of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @param value The language of the bmecat supplier catalog.
	 */
	public abstract void setCatalogLanguage(final SessionContext ctx, final Language value);
	
	/**
	 * Method for setting the catalogLanguage value.<br>
	 * The language of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @param value The language of the bmecat supplier catalog.
	 */
	public void setCatalogLanguage(final Language value)
	{
		// Writes with the current session's context and forwards the value unchanged, null
		// included.
		setCatalogLanguage( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the catalogLanguageISO value.<br>
	 * The iso code of the language of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the iso code of the language of the bmecat supplier catalog.
	 */
	public abstract String getCatalogLanguageISO(final SessionContext ctx);
	
	/**
	 * Method for getting the catalogLanguageISO value.<br>
	 * The iso code of the language of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the iso code of the language of the bmecat supplier catalog.
	 */
	public String getCatalogLanguageISO()
	{
		// Reads with the current session's context; may be null.
		return getCatalogLanguageISO( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the catalogName value.<br>
	 * The catalog name of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the catalog name of the bmecat supplier catalog.
	 */
	public abstract String getCatalogName(final SessionContext ctx);
	
	/**
	 * Method for getting the catalogName value.<br>
	 * The catalog name of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the catalog name of the bmecat supplier catalog.
	 */
	public String getCatalogName()
	{
		// Reads with the current session's context; may be null.
		return getCatalogName( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the catalogVersion value.<br>
	 * The selected catalog version within the selected catalog.
	 * <br/>
	 *
	 * @return the selected catalog version within the selected catalog.
	 */
	public abstract CatalogVersion getCatalogVersion(final SessionContext ctx);
	
	/**
	 * Method for getting the catalogVersion value.<br>
	 * The selected catalog version within the selected catalog.
	 * <br/>
	 *
	 * @return the selected catalog version within the selected catalog.
	 */
	public CatalogVersion getCatalogVersion()
	{
		// Reads with the current session's context; use the ctx overload to choose another.
		return getCatalogVersion( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the catalogVersion value.<br>
	 * The selected catalog version within the selected catalog.
	 * <br/>
	 *
	 * @param value The selected catalog version within the selected catalog.
	 */
	public abstract void setCatalogVersion(final SessionContext ctx, final CatalogVersion value);
	
	/**
	 * Method for setting the catalogVersion value.<br>
	 * The selected catalog version within the selected catalog.
	 * <br/>
	 *
	 * @param value The selected catalog version within the selected catalog.
	 */
	public void setCatalogVersion(final CatalogVersion value)
	{
		// Writes with the current session's context and forwards the value unchanged, null
		// included.
		setCatalogVersion( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the catalogVersionName value.<br>
	 * The catalog version of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the catalog version of the bmecat supplier catalog.
	 */
	public abstract String getCatalogVersionName(final SessionContext ctx);
	
	/**
	 * Method for getting the catalogVersionName value.<br>
	 * The catalog version of the bmecat supplier catalog.
	 * <br/>
	 *
	 * @return the catalog version of the bmecat supplier catalog.
	 */
	public String getCatalogVersionName()
	{
		// Reads with the current session's context; may be null.
		return getCatalogVersionName( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the categoryAssignmentsCount value.<br>
	 * The number of category assignments in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of category assignments in the bmecat catalog.
	 */
	public abstract Integer getCategoryAssignmentsCount(final SessionContext ctx);
	
	/**
	 * Method for getting the categoryAssignmentsCount value.<br>
	 * The number of category assignments in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of category assignments in the bmecat catalog.
	 */
	public Integer getCategoryAssignmentsCount()
	{
		// Reads with the current session's context; returns the boxed value, which may be null.
		return getCategoryAssignmentsCount( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the categoryAssignmentsCount value as a primitive value.<br>
	 * The number of category assignments in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of category assignments in the bmecat catalog.
	 */
	public int getCategoryAssignmentsCountAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getCategoryAssignmentsCount(ctx);
		// A null count becomes 0, the same result as a catalog with no category assignments.
		// Example: null gives 0; 7 gives 7.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * Method for getting the categoryAssignmentsCount value as a primitive value.<br>
	 * The number of category assignments in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of category assignments in the bmecat catalog.
	 */
	public int getCategoryAssignmentsCountAsPrimitive()
	{
		// Applies the null-to-0 rule in the current session's context.
		return getCategoryAssignmentsCountAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the categoryCount value.<br>
	 * The number of categories in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of categories in the bmecat catalog.
	 */
	public abstract Integer getCategoryCount(final SessionContext ctx);
	
	/**
	 * Method for getting the categoryCount value.<br>
	 * The number of categories in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of categories in the bmecat catalog.
	 */
	public Integer getCategoryCount()
	{
		// Reads with the current session's context; returns the boxed value, which may be null.
		return getCategoryCount( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the categoryCount value as a primitive value.<br>
	 * The number of categories in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of categories in the bmecat catalog.
	 */
	public int getCategoryCountAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getCategoryCount(ctx);
		// A null count becomes 0, indistinguishable from a catalog with no categories. Example:
		// null gives 0; 12 gives 12.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * Method for getting the categoryCount value as a primitive value.<br>
	 * The number of categories in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of categories in the bmecat catalog.
	 */
	public int getCategoryCountAsPrimitive()
	{
		// Applies the null-to-0 rule in the current session's context.
		return getCategoryCountAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the classificationMappings value.<br>
	 * The classification mappings from bmecat to hybris classifications.
	 * <br/>
	 *
	 * @return the classification mappings from bmecat to hybris classifications.
	 */
	public abstract Map<String,ClassificationSystemVersion> getAllClassificationMappings(final SessionContext ctx);
	
	/**
	 * Method for getting the classificationMappings value.<br>
	 * The classification mappings from bmecat to hybris classifications.
	 * <br/>
	 *
	 * @return the classification mappings from bmecat to hybris classifications.
	 */
	public Map<String,ClassificationSystemVersion> getAllClassificationMappings()
	{
		// Reads with the current session's context and returns the map the ctx overload returns.
		return getAllClassificationMappings( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the classificationMappings value.<br>
	 * The classification mappings from bmecat to hybris classifications.
	 * <br/>
	 *
	 * @param value The classification mappings from bmecat to hybris classifications.
	 */
	public abstract void setAllClassificationMappings(final SessionContext ctx, final Map<String,ClassificationSystemVersion> value);
	
	/**
	 * Method for setting the classificationMappings value.<br>
	 * The classification mappings from bmecat to hybris classifications.
	 * <br/>
	 *
	 * @param value The classification mappings from bmecat to hybris classifications.
	 */
	public void setAllClassificationMappings(final Map<String,ClassificationSystemVersion> value)
	{
		// Writes with the current session's context and passes the same map on to the ctx
		// overload.
		setAllClassificationMappings( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the currencyMappings value.<br>
	 * Mappings from bmecat to hybris currencies.
	 * <br/>
	 *
	 * @return Mappings from bmecat to hybris currencies.
	 */
	public abstract Map<String,Currency> getAllCurrencyMappings(final SessionContext ctx);
	
	/**
	 * Method for getting the currencyMappings value.<br>
	 * Mappings from bmecat to hybris currencies.
	 * <br/>
	 *
	 * @return Mappings from bmecat to hybris currencies.
	 */
	public Map<String,Currency> getAllCurrencyMappings()
	{
		// Reads with the current session's context and returns the map the ctx overload returns.
		return getAllCurrencyMappings( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the currencyMappings value.<br>
	 * Mappings from bmecat to hybris currencies.
	 * <br/>
	 *
	 * @param value Mappings from bmecat to hybris currencies.
	 */
	public abstract void setAllCurrencyMappings(final SessionContext ctx, final Map<String,Currency> value);
	
	/**
	 * Method for setting the currencyMappings value.<br>
	 * Mappings from bmecat to hybris currencies.
	 * <br/>
	 *
	 * @param value Mappings from bmecat to hybris currencies.
	 */
	public void setAllCurrencyMappings(final Map<String,Currency> value)
	{
		// Writes with the current session's context and passes the same map on to the ctx
		// overload.
		setAllCurrencyMappings( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the defaultCurrency value.<br>
	 * The default bmecat currency.
	 * <br/>
	 *
	 * @return the default bmecat currency.
	 */
	public abstract Currency getDefaultCurrency(final SessionContext ctx);
	
	/**
	 * Method for getting the defaultCurrency value.<br>
	 * The default bmecat currency.
	 * <br/>
	 *
	 * @return the default bmecat currency.
	 */
	public Currency getDefaultCurrency()
	{
		// Reads with the current session's context; use the ctx overload to choose another.
		return getDefaultCurrency( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the defaultCurrency value.<br>
	 * The default bmecat currency.
	 * <br/>
	 *
	 * @param value The default bmecat currency.
	 */
	public abstract void setDefaultCurrency(final SessionContext ctx, final Currency value);
	
	/**
	 * Method for setting the defaultCurrency value.<br>
	 * The default bmecat currency.
	 * <br/>
	 *
	 * @param value The default bmecat currency.
	 */
	public void setDefaultCurrency(final Currency value)
	{
		// Writes with the current session's context and forwards the value unchanged, null
		// included.
		setDefaultCurrency( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the defaultCurrencyISO value.<br>
	 * The default bmecat currency – ISO Code. 
	 * <br/>
	 *
	 * @return the default bmecat currency – ISO Code.
	 */
	public abstract String getDefaultCurrencyISO(final SessionContext ctx);
	
	/**
	 * Method for getting the defaultCurrencyISO value.<br>
	 * The default bmecat currency – ISO Code. 
	 * <br/>
	 *
	 * @return the default bmecat currency – ISO Code.
	 */
	public String getDefaultCurrencyISO()
	{
		// Reads with the current session's context; may be null.
		return getDefaultCurrencyISO( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the emailAddress value.<br>
	 * This email will be used to notify the administrator about an import 
	 * result if the sendEmail flag is being set to true.
	 * <br/>
	 *
	 * @return This email will be used to notify the administrator about an import result if the sendEmail flag is being set to true.
	 */
	public abstract String getEmailAddress(final SessionContext ctx);
	
	/**
	 * Method for getting the emailAddress value.<br>
	 * This email will be used to notify the administrator about an import 
	 * result if the sendEmail flag is being set to true.
	 * <br/>
	 *
	 * @return This email will be used to notify the administrator about an import result if the sendEmail flag is being set to true.
	 */
	public String getEmailAddress()
	{
		// Reads with the current session's context; may be null.
		return getEmailAddress( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the emailAddress value.<br>
	 * This email will be used to notify the administrator about an import 
	 * result if the sendEmail flag is being set to true.
	 * <br/>
	 *
	 * @param value This email will be used to notify the administrator about an import result if the sendEmail flag is being set to true.
	 */
	public abstract void setEmailAddress(final SessionContext ctx, final String value);
	
	/**
	 * Method for setting the emailAddress value.<br>
	 * This email will be used to notify the administrator about an import 
	 * result if the sendEmail flag is being set to true.
	 * <br/>
	 *
	 * @param value This email will be used to notify the administrator about an import result if the sendEmail flag is being set to true.
	 */
	public void setEmailAddress(final String value)
	{
		// Writes with the current session's context and forwards the value unchanged, null
		// included.
		setEmailAddress( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the enableUndo value.<br>
	 * To be able to undo the whole catalog import.
	 * <br/>
	 *
	 * @return To be able to undo the whole catalog import.
	 */
	public abstract Boolean isEnableUndo(final SessionContext ctx);
	
	/**
	 * Method for getting the enableUndo value.<br>
	 * To be able to undo the whole catalog import.
	 * <br/>
	 *
	 * @return To be able to undo the whole catalog import.
	 */
	public Boolean isEnableUndo()
	{
		// Reads with the current session's context; the boxed flag may be null.
		return isEnableUndo( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the enableUndo value as a primitive value.<br>
	 * To be able to undo the whole catalog import.
	 * <br/>
	 *
	 * @return To be able to undo the whole catalog import.
	 */
	public boolean isEnableUndoAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isEnableUndo(ctx);
		// An unset enableUndo (null) is reported as false, the same as an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * Method for getting the enableUndo value as a primitive value.<br>
	 * To be able to undo the whole catalog import.
	 * <br/>
	 *
	 * @return To be able to undo the whole catalog import.
	 */
	public boolean isEnableUndoAsPrimitive()
	{
		// Applies the null-to-false rule in the current session's context.
		return isEnableUndoAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the enableUndo value.<br>
	 * To be able to undo the whole catalog import.
	 * <br/>
	 *
	 * @param value To be able to undo the whole catalog import.
	 */
	public abstract void setEnableUndo(final SessionContext ctx, final Boolean value);
	
	/**
	 * Method for setting the enableUndo value.<br>
	 * To be able to undo the whole catalog import.
	 * <br/>
	 *
	 * @param value To be able to undo the whole catalog import.
	 */
	public void setEnableUndo(final Boolean value)
	{
		// Writes with the current session's context; a null passed here reaches the ctx setter as
		// null.
		setEnableUndo( getSession().getSessionContext(), value );
	}
	
	/**
	 * Method for setting the enableUndo value.<br>
	 * To be able to undo the whole catalog import.
	 * <br/>
	 *
	 * @param value To be able to undo the whole catalog import.
	 */
	public void setEnableUndo(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive and resolves to the abstract Boolean setter. A subclass that
		// implements only that setter therefore handles the primitive and no-context forms of
		// enableUndo too.
		setEnableUndo( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * Method for setting the enableUndo value.<br>
	 * To be able to undo the whole catalog import.
	 * <br/>
	 *
	 * @param value To be able to undo the whole catalog import.
	 */
	public void setEnableUndo(final boolean value)
	{
		// Resolves to the (SessionContext, boolean) overload, which boxes and forwards, so this
		// ends at the abstract Boolean setter with the current session's context.
		setEnableUndo( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the file value.<br>
	 * The BMECat file.
	 * <br/>
	 *
	 * @return the BMECat file.
	 */
	public abstract BMECatJobMedia getFile(final SessionContext ctx);
	
	/**
	 * Method for getting the file value.<br>
	 * The BMECat file.
	 * <br/>
	 *
	 * @return the BMECat file.
	 */
	public BMECatJobMedia getFile()
	{
		// Reads with the current session's context; may be null when no file is set.
		return getFile( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the file value.<br>
	 * The BMECat file.
	 * <br/>
	 *
	 * @param value The BMECat file.
	 */
	public abstract void setFile(final SessionContext ctx, final BMECatJobMedia value);
	
	/**
	 * Method for setting the file value.<br>
	 * The BMECat file.
	 * <br/>
	 *
	 * @param value The BMECat file.
	 */
	public void setFile(final BMECatJobMedia value)
	{
		// Writes with the current session's context and forwards the value unchanged, null
		// included.
		setFile( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the importJob value.<br>
	 * The selected import mode corresponding to auto-generated cronjob.
	 * <br/>
	 *
	 * @return the selected import mode corresponding to auto-generated cronjob.
	 */
	public abstract BMECatImportBatchJob getImportJob(final SessionContext ctx);
	
	/**
	 * Method for getting the importJob value.<br>
	 * The selected import mode corresponding to auto-generated cronjob.
	 * <br/>
	 *
	 * @return the selected import mode corresponding to auto-generated cronjob.
	 */
	public BMECatImportBatchJob getImportJob()
	{
		// Reads with the current session's context; may be null when no job is set.
		return getImportJob( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the importJob value.<br>
	 * The selected import mode corresponding to auto-generated cronjob.
	 * <br/>
	 *
	 * @param value The selected import mode corresponding to auto-generated cronjob.
	 */
	public abstract void setImportJob(final SessionContext ctx, final BMECatImportBatchJob value);
	
	/**
	 * Method for setting the importJob value.<br>
	 * The selected import mode corresponding to auto-generated cronjob.
	 * <br/>
	 *
	 * @param value The selected import mode corresponding to auto-generated cronjob.
	 */
	public void setImportJob(final BMECatImportBatchJob value)
	{
		// Writes with the current session's context and forwards the value unchanged, null
		// included.
		setImportJob( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the keepLogs value.<br>
	 * Do not clean logs after successful import job. 
	 * <br/>
	 *
	 * @return Do not clean logs after successful import job.
	 */
	public Boolean isKeepLogs(final SessionContext ctx)
	{
		// keepLogs is the only attribute in this class read straight from the item's properties
		// under the KEEPLOGS qualifier instead of through an abstract hook, so subclasses do not
		// implement it. The cast throws ClassCastException if anything other than a Boolean or
		// null is stored under that qualifier.
		return (Boolean)getProperty( ctx, KEEPLOGS);
	}
	
	/**
	 * Method for getting the keepLogs value.<br>
	 * Do not clean logs after successful import job. 
	 * <br/>
	 *
	 * @return Do not clean logs after successful import job.
	 */
	public Boolean isKeepLogs()
	{
		// Reads the property in the current session's context; may return null when keepLogs was
		// never set.
		return isKeepLogs( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the keepLogs value as a primitive value.<br>
	 * Do not clean logs after successful import job. 
	 * <br/>
	 *
	 * @return Do not clean logs after successful import job.
	 */
	public boolean isKeepLogsAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isKeepLogs(ctx);
		// An unset flag (null) reads as false, so "never set" and an explicit false look the same
		// here. Example: nothing stored gives false; Boolean.TRUE stored gives true.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * Method for getting the keepLogs value as a primitive value.<br>
	 * Do not clean logs after successful import job. 
	 * <br/>
	 *
	 * @return Do not clean logs after successful import job.
	 */
	public boolean isKeepLogsAsPrimitive()
	{
		// Same null-to-false rule as the ctx overload, applied in the current session's context.
		return isKeepLogsAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the keepLogs value.<br>
	 * Do not clean logs after successful import job. 
	 * <br/>
	 *
	 * @param value Do not clean logs after successful import job.
	 */
	public void setKeepLogs(final SessionContext ctx, final Boolean value)
	{
		// Writes under the same KEEPLOGS qualifier the getter reads, so a change to the qualifier
		// or to the stored type must be made on both sides. Passing null stores null, which the
		// primitive getter then reports as false.
		setProperty(ctx, KEEPLOGS,value);
	}
	
	/**
	 * Method for setting the keepLogs value.<br>
	 * Do not clean logs after successful import job. 
	 * <br/>
	 *
	 * @param value Do not clean logs after successful import job.
	 */
	public void setKeepLogs(final Boolean value)
	{
		// Uses the current session's context; use the ctx overload to write with a different
		// context.
		setKeepLogs( getSession().getSessionContext(), value );
	}
	
	/**
	 * Method for setting the keepLogs value.<br>
	 * Do not clean logs after successful import job. 
	 * <br/>
	 *
	 * @param value Do not clean logs after successful import job.
	 */
	public void setKeepLogs(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive and resolves to the Boolean overload, so every keepLogs write ends
		// in one setProperty call.
		setKeepLogs( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * Method for setting the keepLogs value.<br>
	 * Do not clean logs after successful import job. 
	 * <br/>
	 *
	 * @param value Do not clean logs after successful import job.
	 */
	public void setKeepLogs(final boolean value)
	{
		// Resolves to the (SessionContext, boolean) overload rather than the Boolean one; boxing
		// happens one call later, in the current session's context.
		setKeepLogs( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the keywordCount value.<br>
	 * The number of keywords in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of keywords in the bmecat catalog.
	 */
	public abstract Integer getKeywordCount(final SessionContext ctx);
	
	/**
	 * Method for getting the keywordCount value.<br>
	 * The number of keywords in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of keywords in the bmecat catalog.
	 */
	public Integer getKeywordCount()
	{
		// Reads with the current session's context; returns the boxed value, which may be null.
		return getKeywordCount( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the keywordCount value as a primitive value.<br>
	 * The number of keywords in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of keywords in the bmecat catalog.
	 */
	public int getKeywordCountAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getKeywordCount(ctx);
		// A null count becomes 0, indistinguishable from a catalog with no keywords.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * Method for getting the keywordCount value as a primitive value.<br>
	 * The number of keywords in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of keywords in the bmecat catalog.
	 */
	public int getKeywordCountAsPrimitive()
	{
		// Applies the null-to-0 rule in the current session's context.
		return getKeywordCountAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the localizationUpdate value.<br>
	 * A flag that determines if only localization should take place on the 
	 * importing catalog, in case it already exists.
	 * <br/>
	 *
	 * @return A flag that determines if only localization should take place on the importing catalog, in case it already exists.
	 */
	public abstract Boolean isLocalizationUpdate(final SessionContext ctx);
	
	/**
	 * Method for getting the localizationUpdate value.<br>
	 * A flag that determines if only localization should take place on the 
	 * importing catalog, in case it already exists.
	 * <br/>
	 *
	 * @return A flag that determines if only localization should take place on the importing catalog, in case it already exists.
	 */
	public Boolean isLocalizationUpdate()
	{
		// Reads with the current session's context; the boxed flag may be null.
		return isLocalizationUpdate( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the localizationUpdate value as a primitive value.<br>
	 * A flag that determines if only localization should take place on the 
	 * importing catalog, in case it already exists.
	 * <br/>
	 *
	 * @return A flag that determines if only localization should take place on the importing catalog, in case it already exists.
	 */
	public boolean isLocalizationUpdateAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isLocalizationUpdate(ctx);
		// An unset localizationUpdate (null) is reported as false, the same as an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * Method for getting the localizationUpdate value as a primitive value.<br>
	 * A flag that determines if only localization should take place on the 
	 * importing catalog, in case it already exists.
	 * <br/>
	 *
	 * @return A flag that determines if only localization should take place on the importing catalog, in case it already exists.
	 */
	public boolean isLocalizationUpdateAsPrimitive()
	{
		// Applies the null-to-false rule in the current session's context.
		return isLocalizationUpdateAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the localizationUpdate value.<br>
	 * A flag that determines if only localization should take place on the 
	 * importing catalog, in case it already exists.
	 * <br/>
	 *
	 * @param value A flag that determines if only localization should take place on the importing catalog, in case it already exists.
	 */
	public abstract void setLocalizationUpdate(final SessionContext ctx, final Boolean value);
	
	/**
	 * Method for setting the localizationUpdate value.<br>
	 * A flag that determines if only localization should take place on the 
	 * importing catalog, in case it already exists.
	 * <br/>
	 *
	 * @param value A flag that determines if only localization should take place on the importing catalog, in case it already exists.
	 */
	public void setLocalizationUpdate(final Boolean value)
	{
		// Writes with the current session's context; a null passed here reaches the ctx setter as
		// null.
		setLocalizationUpdate( getSession().getSessionContext(), value );
	}
	
	/**
	 * Method for setting the localizationUpdate value.<br>
	 * A flag that determines if only localization should take place on the 
	 * importing catalog, in case it already exists.
	 * <br/>
	 *
	 * @param value A flag that determines if only localization should take place on the importing catalog, in case it already exists.
	 */
	public void setLocalizationUpdate(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive and resolves to the abstract Boolean setter, so the subclass
		// implementation sees every localizationUpdate write.
		setLocalizationUpdate( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * Method for setting the localizationUpdate value.<br>
	 * A flag that determines if only localization should take place on the 
	 * importing catalog, in case it already exists.
	 * <br/>
	 *
	 * @param value A flag that determines if only localization should take place on the importing catalog, in case it already exists.
	 */
	public void setLocalizationUpdate(final boolean value)
	{
		// Goes through the (SessionContext, boolean) overload first; the value reaches the
		// abstract setter boxed, with the current session's context.
		setLocalizationUpdate( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the mediaCount value.<br>
	 * The number of medias in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of medias in the bmecat catalog.
	 */
	public abstract Integer getMediaCount(final SessionContext ctx);
	
	/**
	 * Method for getting the mediaCount value.<br>
	 * The number of medias in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of medias in the bmecat catalog.
	 */
	public Integer getMediaCount()
	{
		// Reads with the current session's context; returns the boxed value, which may be null.
		return getMediaCount( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the mediaCount value as a primitive value.<br>
	 * The number of medias in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of medias in the bmecat catalog.
	 */
	public int getMediaCountAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getMediaCount(ctx);
		// A null count becomes 0, indistinguishable from a catalog with no medias.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * Method for getting the mediaCount value as a primitive value.<br>
	 * The number of medias in the bmecat catalog.
	 * <br/>
	 *
	 * @return the number of medias in the bmecat catalog.
	 */
	public int getMediaCountAsPrimitive()
	{
		// Applies the null-to-0 rule in the current session's context.
		return getMediaCountAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the mediaFile value.<br>
	 * The BMECAT media file.
	 * <br/>
	 *
	 * @return the BMECAT media file.
	 */
	public abstract BMECatJobMedia getMediaFile(final SessionContext ctx);
	
	/**
	 * Method for getting the mediaFile value.<br>
	 * The BMECAT media file.
	 * <br/>
	 *
	 * @return the BMECAT media file.
	 */
	public BMECatJobMedia getMediaFile()
	{
		// Reads with the current session's context; may be null when no media file is set.
		return getMediaFile( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the mediaFile value.<br>
	 * The BMECAT media file.
	 * <br/>
	 *
	 * @param value The BMECAT media file.
	 */
	public abstract void setMediaFile(final SessionContext ctx, final BMECatJobMedia value);
	
	/**
	 * Method for setting the mediaFile value.<br>
	 * The BMECAT media file.
	 * <br/>
	 *
	 * @param value The BMECAT media file.
	 */
	public void setMediaFile(final BMECatJobMedia value)
	{
		// Writes with the current session's context and forwards the value unchanged, null
		// included.
		setMediaFile( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the mediasNotIncluded value.<br>
	 * Determines whether the import should ignore all media information
	 * <br/>
	 *
	 * @return Determines whether the import should ignore all media information
	 */
	public abstract Boolean isMediasNotIncluded(final SessionContext ctx);
	
	/**
	 * Method for getting the mediasNotIncluded value.<br>
	 * Determines whether the import should ignore all media information
	 * <br/>
	 *
	 * @return Determines whether the import should ignore all media information
	 */
	public Boolean isMediasNotIncluded()
	{
		// Reads with the current session's context; the boxed flag may be null.
		return isMediasNotIncluded( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the mediasNotIncluded value as a primitive value.<br>
	 * Determines whether the import should ignore all media information
	 * <br/>
	 *
	 * @return Determines whether the import should ignore all media information
	 */
	public boolean isMediasNotIncludedAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isMediasNotIncluded(ctx);
		// An unset mediasNotIncluded (null) is reported as false, the same as an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * Method for getting the mediasNotIncluded value as a primitive value.<br>
	 * Determines whether the import should ignore all media information
	 * <br/>
	 *
	 * @return Determines whether the import should ignore all media information
	 */
	public boolean isMediasNotIncludedAsPrimitive()
	{
		// Applies the null-to-false rule in the current session's context.
		return isMediasNotIncludedAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the mediasNotIncluded value.<br>
	 * Determines whether the import should ignore all media information
	 * <br/>
	 *
	 * @param value Determines whether the import should ignore all media information
	 */
	public abstract void setMediasNotIncluded(final SessionContext ctx, final Boolean value);
	
	/**
	 * Method for setting the mediasNotIncluded value.<br>
	 * Determines whether the import should ignore all media information
	 * <br/>
	 *
	 * @param value Determines whether the import should ignore all media information
	 */
	public void setMediasNotIncluded(final Boolean value)
	{
		// Writes with the current session's context; a null passed here reaches the ctx setter as
		// null.
		setMediasNotIncluded( getSession().getSessionContext(), value );
	}
	
	/**
	 * Method for setting the mediasNotIncluded value.<br>
	 * Determines whether the import should ignore all media information
	 * <br/>
	 *
	 * @param value Determines whether the import should ignore all media information
	 */
	public void setMediasNotIncluded(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive and resolves to the abstract Boolean setter, so the subclass
		// implementation sees every mediasNotIncluded write.
		setMediasNotIncluded( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * Method for setting the mediasNotIncluded value.<br>
	 * Determines whether the import should ignore all media information
	 * <br/>
	 *
	 * @param value Determines whether the import should ignore all media information
	 */
	public void setMediasNotIncluded(final boolean value)
	{
		// Goes through the (SessionContext, boolean) overload first; the value reaches the
		// abstract setter boxed, with the current session's context.
		setMediasNotIncluded( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the priceTypeMappings value.<br>
	 * The price type mappings from bmecat to hybris enumeration.
	 * <br/>
	 *
	 * @return the price type mappings from bmecat to hybris enumeration.
	 */
	public abstract Map<EnumerationValue,EnumerationValue> getAllPriceTypeMappings(final SessionContext ctx);
	
	/**
	 * Method for getting the priceTypeMappings value.<br>
	 * The price type mappings from bmecat to hybris enumeration.
	 * <br/>
	 *
	 * @return the price type mappings from bmecat to hybris enumeration.
	 */
	public Map<EnumerationValue,EnumerationValue> getAllPriceTypeMappings()
	{
		// Reads with the current session's context and returns the map the ctx overload returns.
		return getAllPriceTypeMappings( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the priceTypeMappings value.<br>
	 * The price type mappings from bmecat to hybris enumeration.
	 * <br/>
	 *
	 * @param value The price type mappings from bmecat to hybris enumeration.
	 */
	public abstract void setAllPriceTypeMappings(final SessionContext ctx, final Map<EnumerationValue,EnumerationValue> value);
	
	/**
	 * Method for setting the priceTypeMappings value.<br>
	 * The price type mappings from bmecat to hybris enumeration.
	 * <br/>
	 *
	 * @param value The price type mappings from bmecat to hybris enumeration.
	 */
	public void setAllPriceTypeMappings(final Map<EnumerationValue,EnumerationValue> value)
	{
		// Writes with the current session's context and passes the same map on to the ctx
		// overload.
		setAllPriceTypeMappings( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the sendEmail value.<br>
	 * Should the administrator be notified about an import result.
	 * <br/>
	 *
	 * @return Should the administrator be notified about an import result.
	 */
	public abstract Boolean isSendEmail(final SessionContext ctx);
	
	/**
	 * Method for getting the sendEmail value.<br>
	 * Should the administrator be notified about an import result.
	 * <br/>
	 *
	 * @return Should the administrator be notified about an import result.
	 */
	public Boolean isSendEmail()
	{
		// Reads with the current session's context; the boxed flag may be null.
		return isSendEmail( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the sendEmail value as a primitive value.<br>
	 * Should the administrator be notified about an import result.
	 * <br/>
	 *
	 * @return Should the administrator be notified about an import result.
	 */
	public boolean isSendEmailAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isSendEmail(ctx);
		// An unset sendEmail (null) is reported as false, the same as an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * Method for getting the sendEmail value as a primitive value.<br>
	 * Should the administrator be notified about an import result.
	 * <br/>
	 *
	 * @return Should the administrator be notified about an import result.
	 */
	public boolean isSendEmailAsPrimitive()
	{
		// Applies the null-to-false rule in the current session's context.
		return isSendEmailAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the sendEmail value.<br>
	 * Should the administrator be notified about an import result.
	 * <br/>
	 *
	 * @param value Should the administrator be notified about an import result.
	 */
	public abstract void setSendEmail(final SessionContext ctx, final Boolean value);
	
	/**
	 * Method for setting the sendEmail value.<br>
	 * Should the administrator be notified about an import result.
	 * <br/>
	 *
	 * @param value Should the administrator be notified about an import result.
	 */
	public void setSendEmail(final Boolean value)
	{
		// Writes with the current session's context; a null passed here reaches the ctx setter as
		// null.
		setSendEmail( getSession().getSessionContext(), value );
	}
	
	/**
	 * Method for setting the sendEmail value.<br>
	 * Should the administrator be notified about an import result.
	 * <br/>
	 *
	 * @param value Should the administrator be notified about an import result.
	 */
	public void setSendEmail(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive and resolves to the abstract Boolean setter, so the subclass
		// implementation sees every sendEmail write.
		setSendEmail( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * Method for setting the sendEmail value.<br>
	 * Should the administrator be notified about an import result.
	 * <br/>
	 *
	 * @param value Should the administrator be notified about an import result.
	 */
	public void setSendEmail(final boolean value)
	{
		// Goes through the (SessionContext, boolean) overload first; the value reaches the
		// abstract setter boxed, with the current session's context.
		setSendEmail( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the taxTypeMappings value.<br>
	 * The tax type mappings from bmecat to hybris enumeration.
	 * <br/>
	 *
	 * @return the tax type mappings from bmecat to hybris enumeration.
	 */
	public abstract Map<String,EnumerationValue> getAllTaxTypeMappings(final SessionContext ctx);
	
	/**
	 * Method for getting the taxTypeMappings value.<br>
	 * The tax type mappings from bmecat to hybris enumeration.
	 * <br/>
	 *
	 * @return the tax type mappings from bmecat to hybris enumeration.
	 */
	public Map<String,EnumerationValue> getAllTaxTypeMappings()
	{
		// Reads with the current session's context and returns the map the ctx overload returns.
		return getAllTaxTypeMappings( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the taxTypeMappings value.<br>
	 * The tax type mappings from bmecat to hybris enumeration.
	 * <br/>
	 *
	 * @param value The tax type mappings from bmecat to hybris enumeration.
	 */
	public abstract void setAllTaxTypeMappings(final SessionContext ctx, final Map<String,EnumerationValue> value);
	
	/**
	 * Method for setting the taxTypeMappings value.<br>
	 * The tax type mappings from bmecat to hybris enumeration.
	 * <br/>
	 *
	 * @param value The tax type mappings from bmecat to hybris enumeration.
	 */
	public void setAllTaxTypeMappings(final Map<String,EnumerationValue> value)
	{
		// Writes with the current session's context and passes the same map on to the ctx
		// overload.
		setAllTaxTypeMappings( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Method for getting the territories value.<br>
	 * The list of iso codes of all relevant territories.
	 * <br/>
	 *
	 * @return the list of iso codes of all relevant territories.
	 */
	public abstract Collection<String> getTerritories(final SessionContext ctx);
	
	/**
	 * Method for getting the territories value.<br>
	 * The list of iso codes of all relevant territories.
	 * <br/>
	 *
	 * @return the list of iso codes of all relevant territories.
	 */
	public Collection<String> getTerritories()
	{
		// Reads with the current session's context and returns the collection the ctx overload
		// returns.
		return getTerritories( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the transactionMode value.<br>
	 * The selected transaction mode.
	 * <br/>
	 *
	 * @return the selected transaction mode.
	 */
	public abstract EnumerationValue getTransactionMode(final SessionContext ctx);
	
	/**
	 * Method for getting the transactionMode value.<br>
	 * The selected transaction mode.
	 * <br/>
	 *
	 * @return the selected transaction mode.
	 */
	public EnumerationValue getTransactionMode()
	{
		// Reads with the current session's context; may be null.
		return getTransactionMode( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for getting the unitMappings value.<br>
	 * The unit mappings from bmecat to hybris units.
	 * <br/>
	 *
	 * @return the unit mappings from bmecat to hybris units.
	 */
	public abstract Map<String,Unit> getAllUnitMappings(final SessionContext ctx);
	
	/**
	 * Method for getting the unitMappings value.<br>
	 * The unit mappings from bmecat to hybris units.
	 * <br/>
	 *
	 * @return the unit mappings from bmecat to hybris units.
	 */
	public Map<String,Unit> getAllUnitMappings()
	{
		// Reads with the current session's context and returns the map the ctx overload returns.
		return getAllUnitMappings( getSession().getSessionContext() );
	}
	
	
	/**
	 * Method for setting the unitMappings value.<br>
	 * The unit mappings from bmecat to hybris units.
	 * <br/>
	 *
	 * @param value The unit mappings from bmecat to hybris units.
	 */
	public abstract void setAllUnitMappings(final SessionContext ctx, final Map<String,Unit> value);
	
	/**
	 * Method for setting the unitMappings value.<br>
	 * The unit mappings from bmecat to hybris units.
	 * <br/>
	 *
	 * @param value The unit mappings from bmecat to hybris units.
	 */
	public void setAllUnitMappings(final Map<String,Unit> value)
	{
		// Writes with the current session's context and passes the same map on to the ctx
		// overload.
		setAllUnitMappings( getSession().getSessionContext(), value );
	}
	
}
