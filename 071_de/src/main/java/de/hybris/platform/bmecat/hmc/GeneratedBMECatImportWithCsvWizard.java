package de.hybris.platform.bmecat.hmc;

import de.hybris.platform.bmecat.jalo.BMECatImpExScriptMedia;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvCronJob;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvJob;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvTransformCronJob;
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
 * Wizard item holding the settings and results of a BMECat import with CSV. Each attribute has a
 * qualifier constant and two accessor forms: one takes a SessionContext, and one uses the context
 * of the current session and forwards to it. Only keepLogs is stored by this class itself, through
 * getProperty and setProperty. Every other attribute is left abstract, so both forms of it behave
 * as the subclass decides.
 */
@SuppressWarnings({"deprecation","unused","cast"})
public abstract class GeneratedBMECatImportWithCsvWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>BMECatImportWithCsvWizard.importJob</code> attribute **/
	public static final String IMPORTJOB = "importJob";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.file</code> attribute **/
	public static final String FILE = "file";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.mediaFile</code> attribute **/
	public static final String MEDIAFILE = "mediaFile";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.mediasNotIncluded</code> attribute **/
	public static final String MEDIASNOTINCLUDED = "mediasNotIncluded";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.transactionMode</code> attribute **/
	public static final String TRANSACTIONMODE = "transactionMode";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.catalogName</code> attribute **/
	public static final String CATALOGNAME = "catalogName";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.catalog</code> attribute **/
	public static final String CATALOG = "catalog";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.catalogDate</code> attribute **/
	public static final String CATALOGDATE = "catalogDate";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.catalogVersionName</code> attribute **/
	public static final String CATALOGVERSIONNAME = "catalogVersionName";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.catalogVersion</code> attribute **/
	public static final String CATALOGVERSION = "catalogVersion";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.catalogLanguageISO</code> attribute **/
	public static final String CATALOGLANGUAGEISO = "catalogLanguageISO";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.catalogLanguage</code> attribute **/
	public static final String CATALOGLANGUAGE = "catalogLanguage";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.defaultCurrencyISO</code> attribute **/
	public static final String DEFAULTCURRENCYISO = "defaultCurrencyISO";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.defaultCurrency</code> attribute **/
	public static final String DEFAULTCURRENCY = "defaultCurrency";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.territories</code> attribute **/
	public static final String TERRITORIES = "territories";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.articleCount</code> attribute **/
	public static final String ARTICLECOUNT = "articleCount";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.categoryCount</code> attribute **/
	public static final String CATEGORYCOUNT = "categoryCount";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.mediaCount</code> attribute **/
	public static final String MEDIACOUNT = "mediaCount";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.keywordCount</code> attribute **/
	public static final String KEYWORDCOUNT = "keywordCount";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.categoryAssignmentsCount</code> attribute **/
	public static final String CATEGORYASSIGNMENTSCOUNT = "categoryAssignmentsCount";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.currencyMappings</code> attribute **/
	public static final String CURRENCYMAPPINGS = "currencyMappings";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.classificationMappings</code> attribute **/
	public static final String CLASSIFICATIONMAPPINGS = "classificationMappings";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.unitMappings</code> attribute **/
	public static final String UNITMAPPINGS = "unitMappings";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.priceTypeMappings</code> attribute **/
	public static final String PRICETYPEMAPPINGS = "priceTypeMappings";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.taxTypeMappings</code> attribute **/
	public static final String TAXTYPEMAPPINGS = "taxTypeMappings";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.localizationUpdate</code> attribute **/
	public static final String LOCALIZATIONUPDATE = "localizationUpdate";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.impexScriptFile</code> attribute **/
	public static final String IMPEXSCRIPTFILE = "impexScriptFile";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.enableUndo</code> attribute **/
	public static final String ENABLEUNDO = "enableUndo";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.keepLogs</code> attribute **/
	public static final String KEEPLOGS = "keepLogs";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.sendEmail</code> attribute **/
	public static final String SENDEMAIL = "sendEmail";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.emailAddress</code> attribute **/
	public static final String EMAILADDRESS = "emailAddress";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.bmecatImportWithCsvCronJob</code> attribute **/
	public static final String BMECATIMPORTWITHCSVCRONJOB = "bmecatImportWithCsvCronJob";
	/** Qualifier of the <code>BMECatImportWithCsvWizard.bmecatImportWithCsvTransformCronJob</code> attribute **/
	public static final String BMECATIMPORTWITHCSVTRANSFORMCRONJOB = "bmecatImportWithCsvTransformCronJob";
	
	/**
	* Gets the number of articles
	* @return the articleCount
	*/
	public Integer getArticleCount()
	{
		// This forwards to the context form, so a subclass that overrides that method changes this
		// one too. The same holds for every no-argument accessor in this type.
		return getArticleCount( getSession().getSessionContext() );
	}
	
	/**
	* Gets the number of articles
	* @return the articleCount
	*/
	public abstract Integer getArticleCount( final SessionContext ctx );
	
	/**
	* Gets the number of articles
	* @return the articleCount - as primitive int
	*/
	public int getArticleCountAsPrimitive()
	{
		return getArticleCountAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* Gets the number of articles
	* @return the articleCount - as primitive int
	*/
	public int getArticleCountAsPrimitive( final SessionContext ctx )
	{
		Integer value = getArticleCount( ctx );
		// A null count becomes 0, so the primitive form cannot tell an unset count from a real
		// zero. Use the Integer form where that difference matters.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* Gets the cron job
	* @return the bmecatImportWithCsvCronJob
	*/
	public BMECatImportWithCsvCronJob getBmecatImportWithCsvCronJob()
	{
		// The import cron job is read-only through this type.
		return getBmecatImportWithCsvCronJob( getSession().getSessionContext() );
	}
	
	/**
	* Gets the cron job
	* @return the bmecatImportWithCsvCronJob
	*/
	public abstract BMECatImportWithCsvCronJob getBmecatImportWithCsvCronJob( final SessionContext ctx );
	
	/**
	* Gets the cron job
	* @return the bmecatImportWithCsvTransformCronJob
	*/
	public BMECatImportWithCsvTransformCronJob getBmecatImportWithCsvTransformCronJob()
	{
		// The transform cron job is a separate attribute from the import cron job. It is also
		// read-only through this type.
		return getBmecatImportWithCsvTransformCronJob( getSession().getSessionContext() );
	}
	
	/**
	* Gets the cron job
	* @return the bmecatImportWithCsvTransformCronJob
	*/
	public abstract BMECatImportWithCsvTransformCronJob getBmecatImportWithCsvTransformCronJob( final SessionContext ctx );
	
	/**
	* Gets the catalog
	* @return the catalog
	*/
	public Catalog getCatalog()
	{
		return getCatalog( getSession().getSessionContext() );
	}
	
	/**
	* Gets the catalog
	* @return the catalog
	*/
	public abstract Catalog getCatalog( final SessionContext ctx );
	
	/**
	* Sets the catalog
	*/
	public void setCatalog(final Catalog value)
	{
		setCatalog( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the catalog
	*/
	public abstract void setCatalog( final SessionContext ctx, final Catalog value );
	
	/**
	* Gets the catalog date
	* @return the catalogDate
	*/
	public Date getCatalogDate()
	{
		// The catalog date has a getter only on this type. No setter is declared here.
		return getCatalogDate( getSession().getSessionContext() );
	}
	
	/**
	* Gets the catalog date
	* @return the catalogDate
	*/
	public abstract Date getCatalogDate( final SessionContext ctx );
	
	/**
	* Gets the language
	* @return the catalogLanguage
	*/
	public Language getCatalogLanguage()
	{
		return getCatalogLanguage( getSession().getSessionContext() );
	}
	
	/**
	* Gets the language
	* @return the catalogLanguage
	*/
	public abstract Language getCatalogLanguage( final SessionContext ctx );
	
	/**
	* Sets the language
	*/
	public void setCatalogLanguage(final Language value)
	{
		setCatalogLanguage( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the language
	*/
	public abstract void setCatalogLanguage( final SessionContext ctx, final Language value );
	
	/**
	* Gets the catalog language iso
	* @return the catalogLanguageISO
	*/
	public String getCatalogLanguageISO()
	{
		// The language ISO string and the Language reference are separate attributes. Only the
		// reference has a setter here.
		return getCatalogLanguageISO( getSession().getSessionContext() );
	}
	
	/**
	* Gets the catalog language iso
	* @return the catalogLanguageISO
	*/
	public abstract String getCatalogLanguageISO( final SessionContext ctx );
	
	/**
	* Gets the catalog name
	* @return the catalogName
	*/
	public String getCatalogName()
	{
		// Only the Catalog reference has a setter on this type; the catalog name has none. Setting
		// one does not, in the code shown, set the other.
		return getCatalogName( getSession().getSessionContext() );
	}
	
	/**
	* Gets the catalog name
	* @return the catalogName
	*/
	public abstract String getCatalogName( final SessionContext ctx );
	
	/**
	* Gets the catalog version
	* @return the catalogVersion
	*/
	public CatalogVersion getCatalogVersion()
	{
		return getCatalogVersion( getSession().getSessionContext() );
	}
	
	/**
	* Gets the catalog version
	* @return the catalogVersion
	*/
	public abstract CatalogVersion getCatalogVersion( final SessionContext ctx );
	
	/**
	* Sets the catalog version
	*/
	public void setCatalogVersion(final CatalogVersion value)
	{
		setCatalogVersion( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the catalog version
	*/
	public abstract void setCatalogVersion( final SessionContext ctx, final CatalogVersion value );
	
	/**
	* Gets the catalog version name
	* @return the catalogVersionName
	*/
	public String getCatalogVersionName()
	{
		// The version name and the CatalogVersion reference are separate attributes. Only the
		// reference has a setter here.
		return getCatalogVersionName( getSession().getSessionContext() );
	}
	
	/**
	* Gets the catalog version name
	* @return the catalogVersionName
	*/
	public abstract String getCatalogVersionName( final SessionContext ctx );
	
	/**
	* Gets the number of category assignments
	* @return the categoryAssignmentsCount
	*/
	public Integer getCategoryAssignmentsCount()
	{
		// The count attributes have getters only on this type. No setter for them is declared
		// here.
		return getCategoryAssignmentsCount( getSession().getSessionContext() );
	}
	
	/**
	* Gets the number of category assignments
	* @return the categoryAssignmentsCount
	*/
	public abstract Integer getCategoryAssignmentsCount( final SessionContext ctx );
	
	/**
	* Gets the number of category assignments
	* @return the categoryAssignmentsCount - as primitive int
	*/
	public int getCategoryAssignmentsCountAsPrimitive()
	{
		return getCategoryAssignmentsCountAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* Gets the number of category assignments
	* @return the categoryAssignmentsCount - as primitive int
	*/
	public int getCategoryAssignmentsCountAsPrimitive( final SessionContext ctx )
	{
		Integer value = getCategoryAssignmentsCount( ctx );
		// A null value becomes 0, as with the other counts. An unset assignment count looks the
		// same as no assignments.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* Gets the number of categories
	* @return the categoryCount
	*/
	public Integer getCategoryCount()
	{
		return getCategoryCount( getSession().getSessionContext() );
	}
	
	/**
	* Gets the number of categories
	* @return the categoryCount
	*/
	public abstract Integer getCategoryCount( final SessionContext ctx );
	
	/**
	* Gets the number of categories
	* @return the categoryCount - as primitive int
	*/
	public int getCategoryCountAsPrimitive()
	{
		return getCategoryCountAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* Gets the number of categories
	* @return the categoryCount - as primitive int
	*/
	public int getCategoryCountAsPrimitive( final SessionContext ctx )
	{
		Integer value = getCategoryCount( ctx );
		// A null value becomes 0. An unset category count cannot be told apart from an empty
		// category tree.
		return value != null ? value.intValue() : 0;
	}
	
	// This maps String keys to classification system versions. The whole map is read at once, and
	// no accessor for a single entry is declared on this type.
	public Map<String,ClassificationSystemVersion> getAllClassificationMappings()
	{
		return getAllClassificationMappings( getSession().getSessionContext() );
	}
	
	public abstract Map<String,ClassificationSystemVersion> getAllClassificationMappings( final SessionContext ctx );
	
	// This replaces all classification mappings in one call. To change one entry, pass a full map
	// that contains the unchanged entries as well.
	public void setAllClassificationMappings(final Map<String,ClassificationSystemVersion> value)
	{
		setAllClassificationMappings( getSession().getSessionContext(), value );
	}
	
	public abstract void setAllClassificationMappings( final SessionContext ctx, final Map<String,ClassificationSystemVersion> value );
	
	// This maps String keys to Currency items. The whole map is read at once.
	public Map<String,Currency> getAllCurrencyMappings()
	{
		return getAllCurrencyMappings( getSession().getSessionContext() );
	}
	
	public abstract Map<String,Currency> getAllCurrencyMappings( final SessionContext ctx );
	
	// This replaces all currency mappings in one call. Entries left out of the passed map are not
	// kept by anything in this type.
	public void setAllCurrencyMappings(final Map<String,Currency> value)
	{
		setAllCurrencyMappings( getSession().getSessionContext(), value );
	}
	
	public abstract void setAllCurrencyMappings( final SessionContext ctx, final Map<String,Currency> value );
	
	/**
	* Gets the currency
	* @return the defaultCurrency
	*/
	public Currency getDefaultCurrency()
	{
		return getDefaultCurrency( getSession().getSessionContext() );
	}
	
	/**
	* Gets the currency
	* @return the defaultCurrency
	*/
	public abstract Currency getDefaultCurrency( final SessionContext ctx );
	
	/**
	* Sets the currency
	*/
	public void setDefaultCurrency(final Currency value)
	{
		setDefaultCurrency( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the currency
	*/
	public abstract void setDefaultCurrency( final SessionContext ctx, final Currency value );
	
	/**
	* Gets the currency iso code
	* @return the defaultCurrencyISO
	*/
	public String getDefaultCurrencyISO()
	{
		// The currency ISO string and the Currency reference are separate attributes. Only the
		// reference has a setter here.
		return getDefaultCurrencyISO( getSession().getSessionContext() );
	}
	
	/**
	* Gets the currency iso code
	* @return the defaultCurrencyISO
	*/
	public abstract String getDefaultCurrencyISO( final SessionContext ctx );
	
	/**
	* Gets the email address
	* @return the emailAddress
	*/
	public String getEmailAddress()
	{
		return getEmailAddress( getSession().getSessionContext() );
	}
	
	/**
	* Gets the email address
	* @return the emailAddress
	*/
	public abstract String getEmailAddress( final SessionContext ctx );
	
	/**
	* Sets the email address
	*/
	public void setEmailAddress(final String value)
	{
		setEmailAddress( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the email address
	*/
	public abstract void setEmailAddress( final SessionContext ctx, final String value );
	
	/**
	* Gets the enable undo flag
	* @return the enableUndo
	*/
	public Boolean isEnableUndo()
	{
		return isEnableUndo( getSession().getSessionContext() );
	}
	
	/**
	* Gets the enable undo flag
	* @return the enableUndo
	*/
	public abstract Boolean isEnableUndo( final SessionContext ctx );
	
	/**
	* Gets the enable undo flag
	* @return the enableUndo - as primitive boolean
	*/
	public boolean isEnableUndoAsPrimitive()
	{
		return isEnableUndoAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* Gets the enable undo flag
	* @return the enableUndo - as primitive boolean
	*/
	public boolean isEnableUndoAsPrimitive( final SessionContext ctx )
	{
		Boolean value = isEnableUndo( ctx );
		// An unset undo flag reads as false. The primitive form therefore never reports undo as
		// enabled unless true was stored.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* Sets the enable undo flag
	*/
	public void setEnableUndo(final Boolean value)
	{
		setEnableUndo( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the enable undo flag
	*/
	public abstract void setEnableUndo( final SessionContext ctx, final Boolean value );
	
	/**
	* Sets the enable undo flag
	*/
	public void setEnableUndo(final boolean value)
	{
		setEnableUndo( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the enable undo flag
	*/
	public void setEnableUndo( final SessionContext ctx, final boolean value )
	{
		// The flag is boxed with Boolean.valueOf, so this overload never stores null. To clear the
		// flag, use the Boolean overload with null.
		setEnableUndo( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	* Gets the import xml file
	* @return the file
	*/
	public BMECatJobMedia getFile()
	{
		// The import XML file and the media file are both BMECatJobMedia but are separate
		// attributes. Keep them apart when passing values.
		return getFile( getSession().getSessionContext() );
	}
	
	/**
	* Gets the import xml file
	* @return the file
	*/
	public abstract BMECatJobMedia getFile( final SessionContext ctx );
	
	/**
	* Sets the import xml file
	*/
	public void setFile(final BMECatJobMedia value)
	{
		setFile( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the import xml file
	*/
	public abstract void setFile( final SessionContext ctx, final BMECatJobMedia value );
	
	/**
	* Gets the impex script file
	* @return the impexScriptFile
	*/
	public BMECatImpExScriptMedia getImpexScriptFile()
	{
		// The ImpEx script file has its own media type, BMECatImpExScriptMedia. A BMECatJobMedia
		// cannot be passed to its setter.
		return getImpexScriptFile( getSession().getSessionContext() );
	}
	
	/**
	* Gets the impex script file
	* @return the impexScriptFile
	*/
	public abstract BMECatImpExScriptMedia getImpexScriptFile( final SessionContext ctx );
	
	/**
	* Sets the impex script file
	*/
	public void setImpexScriptFile(final BMECatImpExScriptMedia value)
	{
		setImpexScriptFile( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the impex script file
	*/
	public abstract void setImpexScriptFile( final SessionContext ctx, final BMECatImpExScriptMedia value );
	
	/**
	* Gets the import job
	* @return the importJob
	*/
	public BMECatImportWithCsvJob getImportJob()
	{
		return getImportJob( getSession().getSessionContext() );
	}
	
	/**
	* Gets the import job
	* @return the importJob
	*/
	public abstract BMECatImportWithCsvJob getImportJob( final SessionContext ctx );
	
	/**
	* Sets the import job
	*/
	public void setImportJob(final BMECatImportWithCsvJob value)
	{
		setImportJob( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the import job
	*/
	public abstract void setImportJob( final SessionContext ctx, final BMECatImportWithCsvJob value );
	
	/**
	 * Gets the keep logs flag
	 * @return the keepLogs - Determines whether logs will be kept after the import is run
	 */
	public Boolean isKeepLogs(final SessionContext ctx)
	{
		// The property is read under the literal "keepLogs". This string equals KEEPLOGS but is
		// not taken from it, so renaming the constant alone leaves the stored key unchanged. The
		// cast throws ClassCastException if anything other than a Boolean is stored under this
		// name.
		return (Boolean)getProperty( ctx, "keepLogs");
	}
	
	/**
	 * Gets the keep logs flag
	 * @return the keepLogs - Determines whether logs will be kept after the import is run
	 */
	public Boolean isKeepLogs()
	{
		return isKeepLogs( getSession().getSessionContext() );
	}
	
	/**
	 * Gets the keep logs flag
	 * @return the keepLogs - Determines whether logs will be kept after the import is run
	 */
	public boolean isKeepLogsAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isKeepLogs( ctx );
		// An unset keepLogs reads as false here. Callers of the primitive form therefore treat a
		// missing value as "do not keep logs".
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * Gets the keep logs flag
	 * @return the keepLogs - Determines whether logs will be kept after the import is run
	 */
	public boolean isKeepLogsAsPrimitive()
	{
		return isKeepLogsAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * Sets the keep logs flag
	 */
	public void setKeepLogs(final SessionContext ctx, final Boolean value)
	{
		// This must use the same literal key as the getter above. If only one of the two is
		// changed, keepLogs writes will no longer be seen by reads.
		setProperty(ctx, "keepLogs",value);
	}
	
	/**
	 * Sets the keep logs flag
	 */
	public void setKeepLogs(final Boolean value)
	{
		setKeepLogs( getSession().getSessionContext(), value );
	}
	
	/**
	 * Sets the keep logs flag
	 */
	public void setKeepLogs(final SessionContext ctx, final boolean value)
	{
		// Boolean.valueOf never returns null, so this overload always stores an explicit true or
		// false. Only the Boolean overload can pass null and leave the flag unset.
		setKeepLogs( ctx ,Boolean.valueOf( value ));
	}
	
	/**
	 * Sets the keep logs flag
	 */
	public void setKeepLogs(final boolean value)
	{
		setKeepLogs( getSession().getSessionContext(), value );
	}
	
	/**
	* Gets the number of keywords
	* @return the keywordCount
	*/
	public Integer getKeywordCount()
	{
		return getKeywordCount( getSession().getSessionContext() );
	}
	
	/**
	* Gets the number of keywords
	* @return the keywordCount
	*/
	public abstract Integer getKeywordCount( final SessionContext ctx );
	
	/**
	* Gets the number of keywords
	* @return the keywordCount - as primitive int
	*/
	public int getKeywordCountAsPrimitive()
	{
		return getKeywordCountAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* Gets the number of keywords
	* @return the keywordCount - as primitive int
	*/
	public int getKeywordCountAsPrimitive( final SessionContext ctx )
	{
		Integer value = getKeywordCount( ctx );
		// A null value becomes 0. This is the same rule as the other primitive count readers.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* Gets the localization update flag
	* @return the localizationUpdate
	*/
	public Boolean isLocalizationUpdate()
	{
		return isLocalizationUpdate( getSession().getSessionContext() );
	}
	
	/**
	* Gets the localization update flag
	* @return the localizationUpdate
	*/
	public abstract Boolean isLocalizationUpdate( final SessionContext ctx );
	
	/**
	* Gets the localization update flag
	* @return the localizationUpdate - as primitive boolean
	*/
	public boolean isLocalizationUpdateAsPrimitive()
	{
		return isLocalizationUpdateAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* Gets the localization update flag
	* @return the localizationUpdate - as primitive boolean
	*/
	public boolean isLocalizationUpdateAsPrimitive( final SessionContext ctx )
	{
		Boolean value = isLocalizationUpdate( ctx );
		// An unset localization update flag reads as false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* Sets the localization update flag
	*/
	public void setLocalizationUpdate(final Boolean value)
	{
		setLocalizationUpdate( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the localization update flag
	*/
	public abstract void setLocalizationUpdate( final SessionContext ctx, final Boolean value );
	
	/**
	* Sets the localization update flag
	*/
	public void setLocalizationUpdate(final boolean value)
	{
		setLocalizationUpdate( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the localization update flag
	*/
	public void setLocalizationUpdate( final SessionContext ctx, final boolean value )
	{
		// The flag is boxed with Boolean.valueOf, so this overload always stores an explicit
		// value.
		setLocalizationUpdate( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	* Gets the number of media
	* @return the mediaCount
	*/
	public Integer getMediaCount()
	{
		return getMediaCount( getSession().getSessionContext() );
	}
	
	/**
	* Gets the number of media
	* @return the mediaCount
	*/
	public abstract Integer getMediaCount( final SessionContext ctx );
	
	/**
	* Gets the number of media
	* @return the mediaCount - as primitive int
	*/
	public int getMediaCountAsPrimitive()
	{
		return getMediaCountAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* Gets the number of media
	* @return the mediaCount - as primitive int
	*/
	public int getMediaCountAsPrimitive( final SessionContext ctx )
	{
		Integer value = getMediaCount( ctx );
		// A null value becomes 0. This is the same rule as the other primitive count readers.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* Gets the media file
	* @return the mediaFile
	*/
	public BMECatJobMedia getMediaFile()
	{
		return getMediaFile( getSession().getSessionContext() );
	}
	
	/**
	* Gets the media file
	* @return the mediaFile
	*/
	public abstract BMECatJobMedia getMediaFile( final SessionContext ctx );
	
	/**
	* Sets the media file
	*/
	public void setMediaFile(final BMECatJobMedia value)
	{
		setMediaFile( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the media file
	*/
	public abstract void setMediaFile( final SessionContext ctx, final BMECatJobMedia value );
	
	/**
	* Gets the media not included flag
	* @return the mediasNotIncluded
	*/
	public Boolean isMediasNotIncluded()
	{
		return isMediasNotIncluded( getSession().getSessionContext() );
	}
	
	/**
	* Gets the media not included flag
	* @return the mediasNotIncluded
	*/
	public abstract Boolean isMediasNotIncluded( final SessionContext ctx );
	
	/**
	* Gets the media not included flag
	* @return the mediasNotIncluded - as primitive boolean
	*/
	public boolean isMediasNotIncludedAsPrimitive()
	{
		return isMediasNotIncludedAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* Gets the media not included flag
	* @return the mediasNotIncluded - as primitive boolean
	*/
	public boolean isMediasNotIncludedAsPrimitive( final SessionContext ctx )
	{
		Boolean value = isMediasNotIncluded( ctx );
		// An unset mediasNotIncluded flag reads as false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* Sets the media not included flag
	*/
	public void setMediasNotIncluded(final Boolean value)
	{
		setMediasNotIncluded( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the media not included flag
	*/
	public abstract void setMediasNotIncluded( final SessionContext ctx, final Boolean value );
	
	/**
	* Sets the media not included flag
	*/
	public void setMediasNotIncluded(final boolean value)
	{
		setMediasNotIncluded( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the media not included flag
	*/
	public void setMediasNotIncluded( final SessionContext ctx, final boolean value )
	{
		// The flag is boxed with Boolean.valueOf, so this overload never stores null.
		setMediasNotIncluded( ctx, Boolean.valueOf( value ) );
	}
	
	// This maps String keys to EnumerationValue items for price types. It has the same value type
	// as the tax type mappings, so the two maps must not be swapped by mistake.
	public Map<String,EnumerationValue> getAllPriceTypeMappings()
	{
		return getAllPriceTypeMappings( getSession().getSessionContext() );
	}
	
	public abstract Map<String,EnumerationValue> getAllPriceTypeMappings( final SessionContext ctx );
	
	// This replaces all price type mappings in one call. A partial update requires passing the
	// complete map.
	public void setAllPriceTypeMappings(final Map<String,EnumerationValue> value)
	{
		setAllPriceTypeMappings( getSession().getSessionContext(), value );
	}
	
	public abstract void setAllPriceTypeMappings( final SessionContext ctx, final Map<String,EnumerationValue> value );
	
	/**
	* Gets the send email flag
	* @return the sendEmail
	*/
	public Boolean isSendEmail()
	{
		return isSendEmail( getSession().getSessionContext() );
	}
	
	/**
	* Gets the send email flag
	* @return the sendEmail
	*/
	public abstract Boolean isSendEmail( final SessionContext ctx );
	
	/**
	* Gets the send email flag
	* @return the sendEmail - as primitive boolean
	*/
	public boolean isSendEmailAsPrimitive()
	{
		return isSendEmailAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* Gets the send email flag
	* @return the sendEmail - as primitive boolean
	*/
	public boolean isSendEmailAsPrimitive( final SessionContext ctx )
	{
		Boolean value = isSendEmail( ctx );
		// An unset sendEmail flag reads as false. The email address is a separate attribute and is
		// not checked here.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* Sets the send email flag
	*/
	public void setSendEmail(final Boolean value)
	{
		setSendEmail( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the send email flag
	*/
	public abstract void setSendEmail( final SessionContext ctx, final Boolean value );
	
	/**
	* Sets the send email flag
	*/
	public void setSendEmail(final boolean value)
	{
		setSendEmail( getSession().getSessionContext(), value );
	}
	
	/**
	* Sets the send email flag
	*/
	public void setSendEmail( final SessionContext ctx, final boolean value )
	{
		// The flag is boxed with Boolean.valueOf, so this overload never stores null.
		setSendEmail( ctx, Boolean.valueOf( value ) );
	}
	
	// This maps String keys to EnumerationValue items for tax types. It is kept apart from the
	// price type map even though the value type is the same.
	public Map<String,EnumerationValue> getAllTaxTypeMappings()
	{
		return getAllTaxTypeMappings( getSession().getSessionContext() );
	}
	
	public abstract Map<String,EnumerationValue> getAllTaxTypeMappings( final SessionContext ctx );
	
	// This replaces all tax type mappings in one call. A partial update requires passing the
	// complete map.
	public void setAllTaxTypeMappings(final Map<String,EnumerationValue> value)
	{
		setAllTaxTypeMappings( getSession().getSessionContext(), value );
	}
	
	public abstract void setAllTaxTypeMappings( final SessionContext ctx, final Map<String,EnumerationValue> value );
	
	/**
	* Gets the territories
	* @return the territories
	*/
	public Collection<String> getTerritories()
	{
		// Territories are a Collection of String with a getter only. No setter is declared on this
		// type.
		return getTerritories( getSession().getSessionContext() );
	}
	
	/**
	* Gets the territories
	* @return the territories
	*/
	public abstract Collection<String> getTerritories( final SessionContext ctx );
	
	/**
	* Gets the transaction mode
	* @return the transactionMode
	*/
	public EnumerationValue getTransactionMode()
	{
		// The transaction mode is an EnumerationValue and is read-only through this type.
		return getTransactionMode( getSession().getSessionContext() );
	}
	
	/**
	* Gets the transaction mode
	* @return the transactionMode
	*/
	public abstract EnumerationValue getTransactionMode( final SessionContext ctx );
	
	// This maps String keys to Unit items. The whole map is read at once.
	public Map<String,Unit> getAllUnitMappings()
	{
		return getAllUnitMappings( getSession().getSessionContext() );
	}
	
	public abstract Map<String,Unit> getAllUnitMappings( final SessionContext ctx );
	
	// This replaces all unit mappings in one call. A partial update requires passing the complete
	// map.
	public void setAllUnitMappings(final Map<String,Unit> value)
	{
		setAllUnitMappings( getSession().getSessionContext(), value );
	}
	
	public abstract void setAllUnitMappings( final SessionContext ctx, final Map<String,Unit> value );
	
}
