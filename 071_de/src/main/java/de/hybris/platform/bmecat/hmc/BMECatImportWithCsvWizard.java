package de.hybris.platform.bmecat.hmc;

import de.hybris.platform.bmecat.jalo.BMECatImpExScriptMedia;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvCronJob;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvJob;
import de.hybris.platform.bmecat.jalo.BMECatImportWithCsvTransformCronJob;
import de.hybris.platform.bmecat.jalo.BMECatJobMedia;
import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystemVersion;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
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

	private Object value(final SessionContext ctx, final String qualifier)
	{
		try
		{
			return doGetAttribute(ctx, qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of the wizard", 0);
		}
	}

	private void store(final SessionContext ctx, final String qualifier, final Object value)
	{
		try
		{
			doSetAttribute(ctx, qualifier, value);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot write " + qualifier + " of the wizard", 0);
		}
	}


	@Override
	public Integer getArticleCount(final SessionContext ctx)
	{
		return (Integer) value(ctx, ARTICLECOUNT);
	}

	@Override
	public BMECatImportWithCsvCronJob getBmecatImportWithCsvCronJob(final SessionContext ctx)
	{
		return (BMECatImportWithCsvCronJob) value(ctx, BMECATIMPORTWITHCSVCRONJOB);
	}

	@Override
	public BMECatImportWithCsvTransformCronJob getBmecatImportWithCsvTransformCronJob(final SessionContext ctx)
	{
		return (BMECatImportWithCsvTransformCronJob) value(ctx, BMECATIMPORTWITHCSVTRANSFORMCRONJOB);
	}

	@Override
	public Catalog getCatalog(final SessionContext ctx)
	{
		return (Catalog) value(ctx, CATALOG);
	}

	@Override
	public void setCatalog(final SessionContext ctx, final Catalog value)
	{
		store(ctx, CATALOG, value);
	}

	@Override
	public Date getCatalogDate(final SessionContext ctx)
	{
		return (Date) value(ctx, CATALOGDATE);
	}

	@Override
	public Language getCatalogLanguage(final SessionContext ctx)
	{
		return (Language) value(ctx, CATALOGLANGUAGE);
	}

	@Override
	public void setCatalogLanguage(final SessionContext ctx, final Language value)
	{
		store(ctx, CATALOGLANGUAGE, value);
	}

	@Override
	public String getCatalogLanguageISO(final SessionContext ctx)
	{
		return (String) value(ctx, CATALOGLANGUAGEISO);
	}

	@Override
	public String getCatalogName(final SessionContext ctx)
	{
		return (String) value(ctx, CATALOGNAME);
	}

	@Override
	public CatalogVersion getCatalogVersion(final SessionContext ctx)
	{
		return (CatalogVersion) value(ctx, CATALOGVERSION);
	}

	@Override
	public void setCatalogVersion(final SessionContext ctx, final CatalogVersion value)
	{
		store(ctx, CATALOGVERSION, value);
	}

	@Override
	public String getCatalogVersionName(final SessionContext ctx)
	{
		return (String) value(ctx, CATALOGVERSIONNAME);
	}

	@Override
	public Integer getCategoryAssignmentsCount(final SessionContext ctx)
	{
		return (Integer) value(ctx, CATEGORYASSIGNMENTSCOUNT);
	}

	@Override
	public Integer getCategoryCount(final SessionContext ctx)
	{
		return (Integer) value(ctx, CATEGORYCOUNT);
	}

	@Override
	public Map<String,ClassificationSystemVersion> getAllClassificationMappings(final SessionContext ctx)
	{
		return (Map<String,ClassificationSystemVersion>) value(ctx, CLASSIFICATIONMAPPINGS);
	}

	@Override
	public void setAllClassificationMappings(final SessionContext ctx, final Map<String,ClassificationSystemVersion> value)
	{
		store(ctx, CLASSIFICATIONMAPPINGS, value);
	}

	@Override
	public Map<String,Currency> getAllCurrencyMappings(final SessionContext ctx)
	{
		return (Map<String,Currency>) value(ctx, CURRENCYMAPPINGS);
	}

	@Override
	public void setAllCurrencyMappings(final SessionContext ctx, final Map<String,Currency> value)
	{
		store(ctx, CURRENCYMAPPINGS, value);
	}

	@Override
	public Currency getDefaultCurrency(final SessionContext ctx)
	{
		return (Currency) value(ctx, DEFAULTCURRENCY);
	}

	@Override
	public void setDefaultCurrency(final SessionContext ctx, final Currency value)
	{
		store(ctx, DEFAULTCURRENCY, value);
	}

	@Override
	public String getDefaultCurrencyISO(final SessionContext ctx)
	{
		return (String) value(ctx, DEFAULTCURRENCYISO);
	}

	@Override
	public String getEmailAddress(final SessionContext ctx)
	{
		return (String) value(ctx, EMAILADDRESS);
	}

	@Override
	public void setEmailAddress(final SessionContext ctx, final String value)
	{
		store(ctx, EMAILADDRESS, value);
	}

	@Override
	public Boolean isEnableUndo(final SessionContext ctx)
	{
		return (Boolean) value(ctx, ENABLEUNDO);
	}

	@Override
	public void setEnableUndo(final SessionContext ctx, final Boolean value)
	{
		store(ctx, ENABLEUNDO, value);
	}

	@Override
	public BMECatJobMedia getFile(final SessionContext ctx)
	{
		return (BMECatJobMedia) value(ctx, FILE);
	}

	@Override
	public void setFile(final SessionContext ctx, final BMECatJobMedia value)
	{
		store(ctx, FILE, value);
	}

	@Override
	public BMECatImpExScriptMedia getImpexScriptFile(final SessionContext ctx)
	{
		return (BMECatImpExScriptMedia) value(ctx, IMPEXSCRIPTFILE);
	}

	@Override
	public void setImpexScriptFile(final SessionContext ctx, final BMECatImpExScriptMedia value)
	{
		store(ctx, IMPEXSCRIPTFILE, value);
	}

	@Override
	public BMECatImportWithCsvJob getImportJob(final SessionContext ctx)
	{
		return (BMECatImportWithCsvJob) value(ctx, IMPORTJOB);
	}

	@Override
	public void setImportJob(final SessionContext ctx, final BMECatImportWithCsvJob value)
	{
		store(ctx, IMPORTJOB, value);
	}

	@Override
	public Integer getKeywordCount(final SessionContext ctx)
	{
		return (Integer) value(ctx, KEYWORDCOUNT);
	}

	@Override
	public Boolean isLocalizationUpdate(final SessionContext ctx)
	{
		return (Boolean) value(ctx, LOCALIZATIONUPDATE);
	}

	@Override
	public void setLocalizationUpdate(final SessionContext ctx, final Boolean value)
	{
		store(ctx, LOCALIZATIONUPDATE, value);
	}

	@Override
	public Integer getMediaCount(final SessionContext ctx)
	{
		return (Integer) value(ctx, MEDIACOUNT);
	}

	@Override
	public BMECatJobMedia getMediaFile(final SessionContext ctx)
	{
		return (BMECatJobMedia) value(ctx, MEDIAFILE);
	}

	@Override
	public void setMediaFile(final SessionContext ctx, final BMECatJobMedia value)
	{
		store(ctx, MEDIAFILE, value);
	}

	@Override
	public Boolean isMediasNotIncluded(final SessionContext ctx)
	{
		return (Boolean) value(ctx, MEDIASNOTINCLUDED);
	}

	@Override
	public void setMediasNotIncluded(final SessionContext ctx, final Boolean value)
	{
		store(ctx, MEDIASNOTINCLUDED, value);
	}

	@Override
	public Map<String,EnumerationValue> getAllPriceTypeMappings(final SessionContext ctx)
	{
		return (Map<String,EnumerationValue>) value(ctx, PRICETYPEMAPPINGS);
	}

	@Override
	public void setAllPriceTypeMappings(final SessionContext ctx, final Map<String,EnumerationValue> value)
	{
		store(ctx, PRICETYPEMAPPINGS, value);
	}

	@Override
	public Boolean isSendEmail(final SessionContext ctx)
	{
		return (Boolean) value(ctx, SENDEMAIL);
	}

	@Override
	public void setSendEmail(final SessionContext ctx, final Boolean value)
	{
		store(ctx, SENDEMAIL, value);
	}

	@Override
	public Map<String,EnumerationValue> getAllTaxTypeMappings(final SessionContext ctx)
	{
		return (Map<String,EnumerationValue>) value(ctx, TAXTYPEMAPPINGS);
	}

	@Override
	public void setAllTaxTypeMappings(final SessionContext ctx, final Map<String,EnumerationValue> value)
	{
		store(ctx, TAXTYPEMAPPINGS, value);
	}

	@Override
	public Collection<String> getTerritories(final SessionContext ctx)
	{
		return (Collection<String>) value(ctx, TERRITORIES);
	}

	@Override
	public EnumerationValue getTransactionMode(final SessionContext ctx)
	{
		return (EnumerationValue) value(ctx, TRANSACTIONMODE);
	}

	@Override
	public Map<String,Unit> getAllUnitMappings(final SessionContext ctx)
	{
		return (Map<String,Unit>) value(ctx, UNITMAPPINGS);
	}

	@Override
	public void setAllUnitMappings(final SessionContext ctx, final Map<String,Unit> value)
	{
		store(ctx, UNITMAPPINGS, value);
	}
}
