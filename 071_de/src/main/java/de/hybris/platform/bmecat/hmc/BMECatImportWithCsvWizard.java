/*
 * Keeps each field of the CSV import wizard in the wizard's value store. Every getter casts what
 * getWizardValue returns for its qualifier constant, and every setter writes through
 * setWizardValue under the same constant, handing the SessionContext on unchanged. The fields fall
 * into two groups. Values the user picks have both a getter and a setter: catalog, version,
 * language, currency, the String-keyed mappings, the media files, the import job, the email
 * address and the flags. The counts, names, date, ISO codes, territories, transaction mode and
 * both cron jobs have a getter only. No method links one field to another or checks a value.
 */
package de.hybris.platform.bmecat.hmc;

import de.hybris.platform.bmecat.jalo.BMECatImpExScriptMedia;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvCronJob;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvJob;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvTransformCronJob;
import de.hybris.platform.bmecat.jalo.BMECatJobMedia;
import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystemVersion;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.product.Unit;

import java.util.Collection;
import java.util.Date;
import java.util.Map;


/**
 * The wizard of the import of a BMEcat document through CSV and an ImpEx script, as its type binds it: it keeps the
 * values of its fields (document, catalog, mappings, cron jobs) for the console's wizard screen. The transformation
 * into CSV that it would start is in no part, so the console's structure does not offer it.
 */
public class BMECatImportWithCsvWizard extends GeneratedBMECatImportWithCsvWizard
{
	private static final long serialVersionUID = 1L;

	/**
	 * Getter only: a boxed Integer that is null when null is stored, so unboxing it to int throws
	 * NullPointerException.
	 */
	@Override
	public Integer getArticleCount(final SessionContext ctx)
	{
		return (Integer) getWizardValue(ctx, ARTICLECOUNT);
	}

	/**
	 * The import cron job and the transform cron job are separate fields of different types; this
	 * class stores neither of them.
	 */
	@Override
	public BMECatImportWithCsvCronJob getBmecatImportWithCsvCronJob(final SessionContext ctx)
	{
		return (BMECatImportWithCsvCronJob) getWizardValue(ctx, BMECATIMPORTWITHCSVCRONJOB);
	}

	@Override
	public BMECatImportWithCsvTransformCronJob getBmecatImportWithCsvTransformCronJob(final SessionContext ctx)
	{
		return (BMECatImportWithCsvTransformCronJob) getWizardValue(ctx, BMECATIMPORTWITHCSVTRANSFORMCRONJOB);
	}

	/**
	 * The catalog and the catalog version are kept apart: setting the version does not set the
	 * catalog, and nothing here checks that they belong together.
	 */
	@Override
	public Catalog getCatalog(final SessionContext ctx)
	{
		return (Catalog) getWizardValue(ctx, CATALOG);
	}

	@Override
	public void setCatalog(final SessionContext ctx, final Catalog value)
	{
		setWizardValue(ctx, CATALOG, value);
	}

	@Override
	public Date getCatalogDate(final SessionContext ctx)
	{
		return (Date) getWizardValue(ctx, CATALOGDATE);
	}

	/**
	 * This is the Language item; the ISO string under CATALOGLANGUAGEISO is another field and is
	 * not derived from it.
	 */
	@Override
	public Language getCatalogLanguage(final SessionContext ctx)
	{
		return (Language) getWizardValue(ctx, CATALOGLANGUAGE);
	}

	@Override
	public void setCatalogLanguage(final SessionContext ctx, final Language value)
	{
		setWizardValue(ctx, CATALOGLANGUAGE, value);
	}

	/**
	 * A getter-only String; nothing here maps it to a Language.
	 */
	@Override
	public String getCatalogLanguageISO(final SessionContext ctx)
	{
		return (String) getWizardValue(ctx, CATALOGLANGUAGEISO);
	}

	/**
	 * The catalog name and the version name are getter-only Strings, independent of the catalog
	 * and version items.
	 */
	@Override
	public String getCatalogName(final SessionContext ctx)
	{
		return (String) getWizardValue(ctx, CATALOGNAME);
	}

	@Override
	public CatalogVersion getCatalogVersion(final SessionContext ctx)
	{
		return (CatalogVersion) getWizardValue(ctx, CATALOGVERSION);
	}

	@Override
	public void setCatalogVersion(final SessionContext ctx, final CatalogVersion value)
	{
		setWizardValue(ctx, CATALOGVERSION, value);
	}

	@Override
	public String getCatalogVersionName(final SessionContext ctx)
	{
		return (String) getWizardValue(ctx, CATALOGVERSIONNAME);
	}

	/**
	 * Counts are getter-only Integers, read as stored; nothing here computes them.
	 */
	@Override
	public Integer getCategoryAssignmentsCount(final SessionContext ctx)
	{
		return (Integer) getWizardValue(ctx, CATEGORYASSIGNMENTSCOUNT);
	}

	@Override
	public Integer getCategoryCount(final SessionContext ctx)
	{
		return (Integer) getWizardValue(ctx, CATEGORYCOUNT);
	}

	/**
	 * The keys are Strings and the cast is unchecked, so entries of other types fail only where
	 * they are read.
	 */
	@Override
	public Map<String,ClassificationSystemVersion> getAllClassificationMappings(final SessionContext ctx)
	{
		return (Map<String,ClassificationSystemVersion>) getWizardValue(ctx, CLASSIFICATIONMAPPINGS);
	}

	@Override
	public void setAllClassificationMappings(final SessionContext ctx, final Map<String,ClassificationSystemVersion> value)
	{
		setWizardValue(ctx, CLASSIFICATIONMAPPINGS, value);
	}

	/**
	 * Maps a String to a Currency, with the same unchecked cast as the other mappings.
	 */
	@Override
	public Map<String,Currency> getAllCurrencyMappings(final SessionContext ctx)
	{
		return (Map<String,Currency>) getWizardValue(ctx, CURRENCYMAPPINGS);
	}

	@Override
	public void setAllCurrencyMappings(final SessionContext ctx, final Map<String,Currency> value)
	{
		setWizardValue(ctx, CURRENCYMAPPINGS, value);
	}

	/**
	 * This is the Currency item; the ISO string under DEFAULTCURRENCYISO is a separate field with
	 * a getter only.
	 */
	@Override
	public Currency getDefaultCurrency(final SessionContext ctx)
	{
		return (Currency) getWizardValue(ctx, DEFAULTCURRENCY);
	}

	@Override
	public void setDefaultCurrency(final SessionContext ctx, final Currency value)
	{
		setWizardValue(ctx, DEFAULTCURRENCY, value);
	}

	@Override
	public String getDefaultCurrencyISO(final SessionContext ctx)
	{
		return (String) getWizardValue(ctx, DEFAULTCURRENCYISO);
	}

	/**
	 * The address is stored as given; its form is not checked here, and the send-email flag is not
	 * tied to it.
	 */
	@Override
	public String getEmailAddress(final SessionContext ctx)
	{
		return (String) getWizardValue(ctx, EMAILADDRESS);
	}

	@Override
	public void setEmailAddress(final SessionContext ctx, final String value)
	{
		setWizardValue(ctx, EMAILADDRESS, value);
	}

	/**
	 * Flags are Boolean objects that may be null; compare them with Boolean.TRUE.equals instead of
	 * unboxing.
	 */
	@Override
	public Boolean isEnableUndo(final SessionContext ctx)
	{
		return (Boolean) getWizardValue(ctx, ENABLEUNDO);
	}

	@Override
	public void setEnableUndo(final SessionContext ctx, final Boolean value)
	{
		setWizardValue(ctx, ENABLEUNDO, value);
	}

	/**
	 * The main file and the media file are two separate BMECatJobMedia fields; the ImpEx script is
	 * a BMECatImpExScriptMedia.
	 */
	@Override
	public BMECatJobMedia getFile(final SessionContext ctx)
	{
		return (BMECatJobMedia) getWizardValue(ctx, FILE);
	}

	@Override
	public void setFile(final SessionContext ctx, final BMECatJobMedia value)
	{
		setWizardValue(ctx, FILE, value);
	}

	@Override
	public BMECatImpExScriptMedia getImpexScriptFile(final SessionContext ctx)
	{
		return (BMECatImpExScriptMedia) getWizardValue(ctx, IMPEXSCRIPTFILE);
	}

	@Override
	public void setImpexScriptFile(final SessionContext ctx, final BMECatImpExScriptMedia value)
	{
		setWizardValue(ctx, IMPEXSCRIPTFILE, value);
	}

	/**
	 * Typed as BMECatImportWithCsvJob here, so a value of another job class fails the cast.
	 */
	@Override
	public BMECatImportWithCsvJob getImportJob(final SessionContext ctx)
	{
		return (BMECatImportWithCsvJob) getWizardValue(ctx, IMPORTJOB);
	}

	@Override
	public void setImportJob(final SessionContext ctx, final BMECatImportWithCsvJob value)
	{
		setWizardValue(ctx, IMPORTJOB, value);
	}

	@Override
	public Integer getKeywordCount(final SessionContext ctx)
	{
		return (Integer) getWizardValue(ctx, KEYWORDCOUNT);
	}

	/**
	 * The localization-update flag is a Boolean that may be null; no default is applied here.
	 */
	@Override
	public Boolean isLocalizationUpdate(final SessionContext ctx)
	{
		return (Boolean) getWizardValue(ctx, LOCALIZATIONUPDATE);
	}

	@Override
	public void setLocalizationUpdate(final SessionContext ctx, final Boolean value)
	{
		setWizardValue(ctx, LOCALIZATIONUPDATE, value);
	}

	@Override
	public Integer getMediaCount(final SessionContext ctx)
	{
		return (Integer) getWizardValue(ctx, MEDIACOUNT);
	}

	@Override
	public BMECatJobMedia getMediaFile(final SessionContext ctx)
	{
		return (BMECatJobMedia) getWizardValue(ctx, MEDIAFILE);
	}

	@Override
	public void setMediaFile(final SessionContext ctx, final BMECatJobMedia value)
	{
		setWizardValue(ctx, MEDIAFILE, value);
	}

	@Override
	public Boolean isMediasNotIncluded(final SessionContext ctx)
	{
		return (Boolean) getWizardValue(ctx, MEDIASNOTINCLUDED);
	}

	@Override
	public void setMediasNotIncluded(final SessionContext ctx, final Boolean value)
	{
		setWizardValue(ctx, MEDIASNOTINCLUDED, value);
	}

	/**
	 * Price type mappings and tax type mappings both map a String to an EnumerationValue, but they
	 * are held under separate qualifiers.
	 */
	@Override
	public Map<String,EnumerationValue> getAllPriceTypeMappings(final SessionContext ctx)
	{
		return (Map<String,EnumerationValue>) getWizardValue(ctx, PRICETYPEMAPPINGS);
	}

	@Override
	public void setAllPriceTypeMappings(final SessionContext ctx, final Map<String,EnumerationValue> value)
	{
		setWizardValue(ctx, PRICETYPEMAPPINGS, value);
	}

	@Override
	public Boolean isSendEmail(final SessionContext ctx)
	{
		return (Boolean) getWizardValue(ctx, SENDEMAIL);
	}

	@Override
	public void setSendEmail(final SessionContext ctx, final Boolean value)
	{
		setWizardValue(ctx, SENDEMAIL, value);
	}

	@Override
	public Map<String,EnumerationValue> getAllTaxTypeMappings(final SessionContext ctx)
	{
		return (Map<String,EnumerationValue>) getWizardValue(ctx, TAXTYPEMAPPINGS);
	}

	@Override
	public void setAllTaxTypeMappings(final SessionContext ctx, final Map<String,EnumerationValue> value)
	{
		setWizardValue(ctx, TAXTYPEMAPPINGS, value);
	}

	/**
	 * Getter only; the unchecked cast does not verify that the elements are Strings.
	 */
	@Override
	public Collection<String> getTerritories(final SessionContext ctx)
	{
		return (Collection<String>) getWizardValue(ctx, TERRITORIES);
	}

	/**
	 * A single EnumerationValue, with a getter only.
	 */
	@Override
	public EnumerationValue getTransactionMode(final SessionContext ctx)
	{
		return (EnumerationValue) getWizardValue(ctx, TRANSACTIONMODE);
	}

	/**
	 * Maps a String to a Unit, with the same unchecked cast as the other mappings.
	 */
	@Override
	public Map<String,Unit> getAllUnitMappings(final SessionContext ctx)
	{
		return (Map<String,Unit>) getWizardValue(ctx, UNITMAPPINGS);
	}

	@Override
	public void setAllUnitMappings(final SessionContext ctx, final Map<String,Unit> value)
	{
		setWizardValue(ctx, UNITMAPPINGS, value);
	}
}
