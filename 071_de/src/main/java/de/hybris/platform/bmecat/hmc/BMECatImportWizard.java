/*
 * Drives the BMEcat import wizard through its editor callbacks. initialize and tabChanges switch
 * the Start button so that it is live only on the catalog tab. validate reads the document's
 * header whenever the file tab is left and checks the required fields before Start, and start
 * builds and runs the cron job, then picks the summary or the error tab. Values travel two ways:
 * validate reads the editor's current values, start reads the no-argument getters, and show writes
 * to both. Every check fails the same way: fail marks the field and throws ValidationException.
 */
package de.hybris.platform.bmecat.hmc;

import de.hybris.platform.bmecat.jalo.BMECatDocument;
import de.hybris.platform.bmecat.jalo.BMECatImportBatchJob;
import de.hybris.platform.bmecat.jalo.BMECatImportCronJob;
import de.hybris.platform.bmecat.jalo.BMECatJobMedia;
import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystemVersion;
import de.hybris.platform.cronjob.jalo.CronJobManager;
import de.hybris.platform.hmc.jalo.ValidationException;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.product.Unit;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;


/**
 * The console's wizard that imports a BMEcat document: its first tab takes the document (a BMEcat job media) and reads
 * its header (catalog, language, currency, transaction and how many articles, groups, keywords and medias it holds),
 * the second shows them and takes the catalog version and language to import into (the language preset from the header
 * where the system has it). Start runs a BMEcat import cron job of the job <code>bmecatImportJob</code> (created at
 * the first import) with the document and shows how many articles it imported as products.
 */
public class BMECatImportWizard extends GeneratedBMECatImportWizard
{
	private static final long serialVersionUID = 1L;

	/** The code of the batch job that the wizard's cron jobs run. */
	public static final String IMPORT_JOB = "bmecatImportJob";
	/**
	 * Tab ids are compared with equals against the names that validate and tabChanges receive; if
	 * they differ, the header is never read and Start is never enabled.
	 */
	private static final String TAB_FILE = "tab.bmecatimportwizard.file";
	private static final String TAB_CATALOG = "tab.bmecatimportwizard.catalog";

	/**
	 * Start is disabled before the base initialization, so the wizard opens with it off until
	 * tabChanges reaches the catalog tab.
	 */
	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		ctx.disableButton(START_BUTTON);
		super.initialize(ctx);
	}

	/**
	 * Refuses to leave the first tab without a readable BMEcat document (its header is then read into the second tab)
	 * and to start without a catalog version or language.
	 */
	@Override
	public void validate(final WizardEditorContext ctx, final String fromTab, final String toTab) throws ValidationException
	{
		// Base validation runs first and may throw before the header is read.
		super.validate(ctx, fromTab, toTab);
		// Runs on every exit from the file tab, so going back and forward again reads the header
		// afresh and overwrites the values shown.
		if (TAB_FILE.equals(fromTab))
		{
			// The file comes from the editor's current value, the same source that the
			// required-field checks use.
			readHeader(ctx, (BMECatJobMedia) ctx.getCurrentValue(FILE));
		}
		// A null target tab is the check before Start. The version is checked first, so a missing
		// language is reported only once the version is set.
		if (toTab == null)
		{
			required(ctx, CATALOGVERSION, "bmecatimportwizard.error.noversion");
			required(ctx, CATALOGLANGUAGE, "bmecatimportwizard.error.nolanguage");
		}
	}

	@Override
	public void tabChanges(final WizardEditorContext ctx, final String fromTab, final String toTab) throws VetoException
	{
		// The base may veto the change; Start is switched only when it passes.
		super.tabChanges(ctx, fromTab, toTab);
		// Start is live on the catalog tab alone; any other target, including a return to the file
		// tab, turns it off.
		if (TAB_CATALOG.equals(toTab))
		{
			ctx.enableButton(START_BUTTON);
		}
		else
		{
			ctx.disableButton(START_BUTTON);
		}
	}

	/**
	 * Imports the document's articles into the chosen catalog version (in the request's thread: the cron job ends
	 * before the summary is shown).
	 */
	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		// Attribute values for the new cron job, keyed by the qualifiers of its type.
		final Map<String, Object> values = new HashMap<>();
		// The nanoTime suffix gives each run its own code, such as bmecatImportJob_123456789,
		// while the job itself is reused.
		values.put("code", IMPORT_JOB + "_" + System.nanoTime());
		values.put("job", getOrCreateImportJob());
		values.put(BMECatImportCronJob.JOBMEDIA, getFile());
		values.put(BMECatImportCronJob.CATALOGVERSION, getCatalogVersion());
		values.put(BMECatImportCronJob.IMPORTLANGUAGE, getCatalogLanguage());
		// Precondition: the catalog version is set, as the check before Start requires; with null,
		// getCatalog throws NullPointerException.
		values.put("catalog", getCatalogVersion().getCatalog());
		// Passes whatever the wizard holds as the default currency, possibly null; the header's
		// currency is only shown as an ISO string.
		values.put("defaultCurrency", getDefaultCurrency());
		final BMECatImportCronJob cronJob;
		try
		{
			// Creates the item through the type system by its type code with the attribute map. A
			// JaloBusinessException is wrapped in an unchecked JaloSystemException rather than
			// reported as a VetoException.
			cronJob = (BMECatImportCronJob) TypeManager.getInstance().getComposedType("BMECatImportCronJob").newInstance(values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create the import's cron job", 0);
		}
		// The cron job is stored before the run with a null session context, so the wizard holds
		// it even if perform throws.
		setWizardValue(null, BMECATIMPORTCRONJOB, cronJob);
		// The result, the article count and the log text are read right after this call returns.
		cronJob.getJob().perform(cronJob, true);
		// Success means the result equals the cron job's own success value; any other result,
		// including null, sends the log text to the error tab.
		if (cronJob.getSuccessResult().equals(cronJob.getResult()))
		{
			// The finished message takes three arguments: the article count, the catalog's id and
			// the version string.
			ctx.showSummaryTab(text("bmecatimportwizard.finished", cronJob.getArticleCount(), getCatalogVersion().getCatalog()
					.getId(), getCatalogVersion().getVersion()));
		}
		else
		{
			ctx.showErrorTab(text("bmecatimportwizard.failed", cronJob.getLogText()));
		}
	}

	/**
	 * Looks the job up by code on every call instead of using the IMPORTJOB field. If nothing is
	 * found under the code, or what is found is not a BMECatImportBatchJob, a new job with that
	 * code is created.
	 */
	private BMECatImportBatchJob getOrCreateImportJob()
	{
		final Object job = CronJobManager.getInstance().getJob(IMPORT_JOB);
		if (job instanceof BMECatImportBatchJob)
		{
			return (BMECatImportBatchJob) job;
		}
		try
		{
			return (BMECatImportBatchJob) TypeManager.getInstance().getComposedType("BMECatImportBatchJob")
					.newInstance(java.util.Collections.singletonMap("code", IMPORT_JOB));
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create the job " + IMPORT_JOB, 0);
		}
	}

	/**
	 * Reads the document's header into the wizard and the fields of the catalog tab.
	 */
	private void readHeader(final WizardEditorContext ctx, final BMECatJobMedia file) throws ValidationException
	{
		// fail always throws, so a missing file stops here before getData is called.
		if (file == null)
		{
			fail(ctx, FILE, text("bmecatimportwizard.error.nofile"));
		}
		final BMECatDocument document;
		try
		{
			// The constructor parses the document's bytes. Its IllegalArgumentException or
			// JaloBusinessException becomes an error on the file field that carries the
			// exception's message.
			document = new BMECatDocument(file.getData());
		}
		catch (final IllegalArgumentException | JaloBusinessException e)
		{
			fail(ctx, FILE, text("bmecatimportwizard.error.nobmecat", e.getMessage()));
			// Never reached, since fail always throws, but the compiler needs it to know that
			// document is assigned below.
			return;
		}
		// Clears any error left on the file field by an earlier unreadable file.
		ctx.clearError(FILE);
		// show sends each header value to both the wizard's store and the editor.
		show(ctx, CATALOGNAME, document.getCatalogName());
		show(ctx, CATALOGVERSIONNAME, document.getCatalogVersion());
		show(ctx, CATALOGDATE, document.getCatalogDate());
		show(ctx, CATALOGLANGUAGEISO, document.getLanguage());
		show(ctx, DEFAULTCURRENCYISO, document.getCurrency());
		show(ctx, TERRITORIES, document.getTerritories());
		// The header's transaction mode string is looked up as a value of the TransactionModeEnum
		// enumeration.
		show(ctx, TRANSACTIONMODE, EnumerationManager.getInstance().getEnumerationValue("TransactionModeEnum",
				document.getTransactionMode()));
		show(ctx, ARTICLECOUNT, Integer.valueOf(document.getArticleCount()));
		show(ctx, CATEGORYCOUNT, Integer.valueOf(document.getCategoryCount()));
		show(ctx, KEYWORDCOUNT, Integer.valueOf(document.getKeywordCount()));
		show(ctx, MEDIACOUNT, Integer.valueOf(document.getMediaCount()));
		show(ctx, CATEGORYASSIGNMENTSCOUNT, Integer.valueOf(document.getCategoryAssignmentsCount()));
		final Language language = language(document.getLanguage());
		// The language is preset only when the system has a match and the user has chosen none, so
		// re-reading the header never overrides a choice.
		if (language != null && ctx.getCurrentValue(CATALOGLANGUAGE) == null)
		{
			ctx.setCurrentValue(CATALOGLANGUAGE, language);
		}
	}

	/**
	 * @return the system's language of the ISO 639-2 code (or of a two-letter code), null if it has none
	 */
	private static Language language(final String isoCode)
	{
		// A header without a language gives null, and so no preset.
		if (isoCode == null)
		{
			return null;
		}
		// The first matching language wins, in the order that getAllLanguages returns.
		for (final Language each : C2LManager.getInstance().getAllLanguages())
		{
			try
			{
				// Matches the stored code directly or its three-letter form, both ignoring case. A
				// language stored as de has the ISO 639-2 code deu from Locale.getISO3Language, so
				// a header of DE or DEU finds it.
				if (each.getIsoCode().equalsIgnoreCase(isoCode)
						|| new Locale(each.getIsoCode()).getISO3Language().equalsIgnoreCase(isoCode))
				{
					return each;
				}
			}
			catch (final MissingResourceException e)
			{
				// a language without an ISO 639-2 code
			}
		}
		return null;
	}

	/**
	 * Writes to both stores so that the catalog tab shows the value and the wizard's store holds
	 * it; the null session context is passed on to setWizardValue.
	 */
	private void show(final WizardEditorContext ctx, final String qualifier, final Object value)
	{
		setWizardValue(null, qualifier, value);
		ctx.setCurrentValue(qualifier, value);
	}

	/**
	 * Null fails, and so does a String that is blank after trim, such as three spaces; other types
	 * are checked only for null. The error is cleared only when the value passes, since fail
	 * throws.
	 */
	private static void required(final WizardEditorContext ctx, final String qualifier, final String key)
			throws ValidationException
	{
		final Object value = ctx.getCurrentValue(qualifier);
		if (value == null || value instanceof String && ((String) value).trim().isEmpty())
		{
			fail(ctx, qualifier, text(key));
		}
		ctx.clearError(qualifier);
	}

	/**
	 * Marks the field in the editor and then throws, so no caller continues after a failed check.
	 */
	private static void fail(final WizardEditorContext ctx, final String qualifier, final String message)
			throws ValidationException
	{
		ctx.showError(qualifier, message);
		throw new ValidationException(message, 0);
	}

	/**
	 * Looks the key up in the localization and fills in the arguments, such as the parse message
	 * for bmecatimportwizard.error.nobmecat.
	 */
	private static String text(final String key, final Object... arguments)
	{
		return de.hybris.platform.util.localization.Localization.getLocalizedString(key, arguments);
	}


	/**
	 * The accessors from here on cast what getWizardValue holds for each qualifier and store
	 * values through setWizardValue.
	 */
	@Override
	public Integer getArticleCount(final SessionContext ctx)
	{
		return (Integer) getWizardValue(ctx, ARTICLECOUNT);
	}

	/**
	 * Reads the qualifier under which start stores the cron job before running it.
	 */
	@Override
	public BMECatImportCronJob getBmeCatImportCronJob(final SessionContext ctx)
	{
		return (BMECatImportCronJob) getWizardValue(ctx, BMECATIMPORTCRONJOB);
	}

	/**
	 * start takes the catalog from the catalog version, not from this field.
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
	 * readHeader presets the editor's value for this field from the header, and start passes
	 * getCatalogLanguage() as the import language.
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

	@Override
	public String getCatalogLanguageISO(final SessionContext ctx)
	{
		return (String) getWizardValue(ctx, CATALOGLANGUAGEISO);
	}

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
	 * start passes this as the cron job's default currency; readHeader fills only the ISO string,
	 * not this field.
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
	 * start uses neither the email address nor the send-email flag.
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
	 * The document that readHeader parses and that start passes as the cron job's job media.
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

	/**
	 * start does not read this field; it fetches the job by its code instead.
	 */
	@Override
	public BMECatImportBatchJob getImportJob(final SessionContext ctx)
	{
		return (BMECatImportBatchJob) getWizardValue(ctx, IMPORTJOB);
	}

	@Override
	public void setImportJob(final SessionContext ctx, final BMECatImportBatchJob value)
	{
		setWizardValue(ctx, IMPORTJOB, value);
	}

	@Override
	public Integer getKeywordCount(final SessionContext ctx)
	{
		return (Integer) getWizardValue(ctx, KEYWORDCOUNT);
	}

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
	 * Here the price type mappings map one EnumerationValue to another, while the tax type
	 * mappings are keyed by String.
	 */
	@Override
	public Map<EnumerationValue,EnumerationValue> getAllPriceTypeMappings(final SessionContext ctx)
	{
		return (Map<EnumerationValue,EnumerationValue>) getWizardValue(ctx, PRICETYPEMAPPINGS);
	}

	@Override
	public void setAllPriceTypeMappings(final SessionContext ctx, final Map<EnumerationValue,EnumerationValue> value)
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
	 * Filled from the header's territories; the unchecked cast does not check the elements.
	 */
	@Override
	public Collection<String> getTerritories(final SessionContext ctx)
	{
		return (Collection<String>) getWizardValue(ctx, TERRITORIES);
	}

	@Override
	public EnumerationValue getTransactionMode(final SessionContext ctx)
	{
		return (EnumerationValue) getWizardValue(ctx, TRANSACTIONMODE);
	}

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
