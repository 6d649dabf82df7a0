/*
 * Models the BMECatImportWithCsvCronJob item as typed attributes on top of
 * ImpExImportCronJobModel. It uses the same keys as BMECatImportCronJobModel, except that
 * impexScriptMedia takes the place of referenceMedias and mediasMedia. Every getter and setter
 * pair reads or writes one key in the inherited persistence context, and the class keeps no other
 * state. Raw strings and resolved models, such as catalogVersionName and catalogVersion, are
 * stored side by side with nothing here deriving one from the other, so callers must keep each
 * pair consistent.
 */
package de.hybris.platform.bmecat.model;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.impex.model.cronjob.ImpExImportCronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Date;


/**
 * The model of the type BMECatImportWithCsvCronJob.
 */
public class BMECatImportWithCsvCronJobModel extends ImpExImportCronJobModel
{
	/**
	 * Kept at 1, because changing it makes instances serialized under the old value fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Hides any _TYPECODE declared higher in the hierarchy; code that names a superclass when
	 * reading it gets that class's string instead.
	 */
	public static final String _TYPECODE = "BMECatImportWithCsvCronJob";
	/**
	 * These key strings are declared here on their own, apart from the identical ones in
	 * BMECatImportCronJobModel, so renaming one in either class leaves the other unchanged.
	 */
	public static final String CATALOGID = "catalogID";
	public static final String CATALOG = "catalog";
	public static final String CATALOGVERSIONNAME = "catalogVersionName";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String CATALOGDATE = "catalogDate";
	public static final String CATALOGINFOAVAILABLE = "catalogInfoAvailable";
	public static final String IMPORTLANGUAGEISOCODE = "importLanguageIsoCode";
	public static final String IMPORTLANGUAGE = "importLanguage";
	public static final String DEFAULTCURRENCYISOCODE = "defaultCurrencyIsoCode";
	public static final String DEFAULTCURRENCY = "defaultCurrency";
	public static final String TERRITORIES = "territories";
	public static final String TRANSACTIONMODE = "transactionMode";
	public static final String PREVIOUSUPDATEVERSION = "previousUpdateVersion";
	public static final String LOCALIZATIONUPDATE = "localizationUpdate";
	public static final String IMPORTSUPPLIER = "importSupplier";
	public static final String IMPORTBUYER = "importBuyer";
	public static final String IMPORTAGREEMENT = "importAgreement";
	public static final String KEYWORDTYPE = "keywordType";
	public static final String ARTICLECOUNT = "articleCount";
	public static final String CATEGORYCOUNT = "categoryCount";
	public static final String KEYWORDCOUNT = "keywordCount";
	public static final String MIMECOUNT = "mimeCount";
	public static final String CATEGORYASSIGNMENTSCOUNT = "categoryAssignmentsCount";
	public static final String IMPEXSCRIPTMEDIA = "impexScriptMedia";

	public BMECatImportWithCsvCronJobModel()
	{
		super();
	}

	/**
	 * Passes the context to ImpExImportCronJobModel; every accessor below reads and writes through
	 * the persistence context kept by that chain.
	 */
	public BMECatImportWithCsvCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Stores the identifier as text only; catalog is neither looked up nor changed from it here.
	 */
	public String getCatalogID()
	{
		return getPersistenceContext().getPropertyValue(CATALOGID);
	}

	public void setCatalogID(final String value)
	{
		getPersistenceContext().setPropertyValue(CATALOGID, value);
	}

	/**
	 * Independent of catalogID, so setting one leaves the other as it was.
	 */
	public CatalogModel getCatalog()
	{
		return getPersistenceContext().getPropertyValue(CATALOG);
	}

	public void setCatalog(final CatalogModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOG, value);
	}

	public String getCatalogVersionName()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSIONNAME);
	}

	public void setCatalogVersionName(final String value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSIONNAME, value);
	}

	/**
	 * This class does not check that this version belongs to catalog or carries
	 * catalogVersionName.
	 */
	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	/**
	 * Stores the Date reference given; no copy is made in this method.
	 */
	public Date getCatalogDate()
	{
		return getPersistenceContext().getPropertyValue(CATALOGDATE);
	}

	public void setCatalogDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(CATALOGDATE, value);
	}

	/**
	 * Returns a Boolean object, not a boolean. Unboxing it throws a NullPointerException when the
	 * stored value is null, and this applies to every Boolean and Integer getter in this class.
	 */
	public Boolean getCatalogInfoAvailable()
	{
		return getPersistenceContext().getPropertyValue(CATALOGINFOAVAILABLE);
	}

	public void setCatalogInfoAvailable(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CATALOGINFOAVAILABLE, value);
	}

	public String getImportLanguageIsoCode()
	{
		return getPersistenceContext().getPropertyValue(IMPORTLANGUAGEISOCODE);
	}

	public void setImportLanguageIsoCode(final String value)
	{
		getPersistenceContext().setPropertyValue(IMPORTLANGUAGEISOCODE, value);
	}

	/**
	 * Kept apart from importLanguageIsoCode, just as defaultCurrency is kept apart from
	 * defaultCurrencyIsoCode; neither setter updates its partner.
	 */
	public LanguageModel getImportLanguage()
	{
		return getPersistenceContext().getPropertyValue(IMPORTLANGUAGE);
	}

	public void setImportLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(IMPORTLANGUAGE, value);
	}

	public String getDefaultCurrencyIsoCode()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTCURRENCYISOCODE);
	}

	public void setDefaultCurrencyIsoCode(final String value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTCURRENCYISOCODE, value);
	}

	public CurrencyModel getDefaultCurrency()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTCURRENCY);
	}

	public void setDefaultCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTCURRENCY, value);
	}

	/**
	 * Returns the stored collection of strings, with no check of its elements here.
	 */
	public Collection<String> getTerritories()
	{
		return getPersistenceContext().getPropertyValue(TERRITORIES);
	}

	public void setTerritories(final Collection<String> value)
	{
		getPersistenceContext().setPropertyValue(TERRITORIES, value);
	}

	/**
	 * Declared as HybrisEnumValue, so any platform enum value compiles here; this class does not
	 * restrict it to one enumeration.
	 */
	public HybrisEnumValue getTransactionMode()
	{
		return getPersistenceContext().getPropertyValue(TRANSACTIONMODE);
	}

	public void setTransactionMode(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(TRANSACTIONMODE, value);
	}

	/**
	 * Accepts any Integer, with no range check here, zero and negative numbers included.
	 */
	public Integer getPreviousUpdateVersion()
	{
		return getPersistenceContext().getPropertyValue(PREVIOUSUPDATEVERSION);
	}

	public void setPreviousUpdateVersion(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PREVIOUSUPDATEVERSION, value);
	}

	public Boolean getLocalizationUpdate()
	{
		return getPersistenceContext().getPropertyValue(LOCALIZATIONUPDATE);
	}

	public void setLocalizationUpdate(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(LOCALIZATIONUPDATE, value);
	}

	public Boolean getImportSupplier()
	{
		return getPersistenceContext().getPropertyValue(IMPORTSUPPLIER);
	}

	public void setImportSupplier(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(IMPORTSUPPLIER, value);
	}

	public Boolean getImportBuyer()
	{
		return getPersistenceContext().getPropertyValue(IMPORTBUYER);
	}

	public void setImportBuyer(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(IMPORTBUYER, value);
	}

	public Boolean getImportAgreement()
	{
		return getPersistenceContext().getPropertyValue(IMPORTAGREEMENT);
	}

	public void setImportAgreement(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(IMPORTAGREEMENT, value);
	}

	/**
	 * Any value other than a ComposedTypeModel stored under keywordType fails with a
	 * ClassCastException at this return.
	 */
	public ComposedTypeModel getKeywordType()
	{
		return getPersistenceContext().getPropertyValue(KEYWORDTYPE);
	}

	public void setKeywordType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(KEYWORDTYPE, value);
	}

	/**
	 * The five counters from here to categoryAssignmentsCount are independent Integers. Nothing
	 * here increments them or derives one from another, so a caller must read, add and set: for
	 * example, 7 stored plus 3 new gives setArticleCount(10).
	 */
	public Integer getArticleCount()
	{
		return getPersistenceContext().getPropertyValue(ARTICLECOUNT);
	}

	public void setArticleCount(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ARTICLECOUNT, value);
	}

	public Integer getCategoryCount()
	{
		return getPersistenceContext().getPropertyValue(CATEGORYCOUNT);
	}

	public void setCategoryCount(final Integer value)
	{
		getPersistenceContext().setPropertyValue(CATEGORYCOUNT, value);
	}

	public Integer getKeywordCount()
	{
		return getPersistenceContext().getPropertyValue(KEYWORDCOUNT);
	}

	public void setKeywordCount(final Integer value)
	{
		getPersistenceContext().setPropertyValue(KEYWORDCOUNT, value);
	}

	public Integer getMimeCount()
	{
		return getPersistenceContext().getPropertyValue(MIMECOUNT);
	}

	public void setMimeCount(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MIMECOUNT, value);
	}

	public Integer getCategoryAssignmentsCount()
	{
		return getPersistenceContext().getPropertyValue(CATEGORYASSIGNMENTSCOUNT);
	}

	public void setCategoryAssignmentsCount(final Integer value)
	{
		getPersistenceContext().setPropertyValue(CATEGORYASSIGNMENTSCOUNT, value);
	}

	/**
	 * The only media attribute of this class, typed as BMECatImpExScriptMediaModel, so a plain
	 * ImpExMediaModel or any other media does not compile as an argument to the setter.
	 */
	public BMECatImpExScriptMediaModel getImpexScriptMedia()
	{
		return getPersistenceContext().getPropertyValue(IMPEXSCRIPTMEDIA);
	}

	public void setImpexScriptMedia(final BMECatImpExScriptMediaModel value)
	{
		getPersistenceContext().setPropertyValue(IMPEXSCRIPTMEDIA, value);
	}
}
