/*
 * Connects an HMC wizard to an LDIF import cronjob so the import runs in the background and its
 * results can be shown. The wizard lazily creates one default cronjob, with its job media
 * stripped, and keeps it in a field. Nearly every attribute accessor reads or writes that cronjob
 * rather than the wizard. start validates the current tab's inputs, sets the import mode and
 * launches the job without waiting. pollStatus then reports progress until the job stops running,
 * and finishedImport switches the wizard to the result tab.
 */
package de.hybris.platform.ldap.jalo.cronjob;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.JobMedia;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.ldap.constants.GeneratedLDAPConstants;
import de.hybris.platform.ldap.jalo.ConfigurationMedia;
import de.hybris.platform.ldap.jalo.LDAPManager;
import de.hybris.platform.ldap.jalo.LDIFImportCronJob;
import de.hybris.platform.ldap.jalo.LDIFImportJob;
import de.hybris.platform.ldap.jalo.LDIFMedia;
import de.hybris.platform.util.localization.Localization;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Wizard going hand in hand with an LDIF import cronjob to influence how the cronjob is executed and monitor the results.
 * 
 */
public class LDIFImportWizard extends GeneratedLDIFImportWizard
{
	private static final Logger LOG = Logger.getLogger(LDIFImportWizard.class.getName());

	/**
	 * Localization keys whose texts are gathered into the veto message when a required file field
	 * is empty.
	 */
	public static final String MISSING_LDIF = "exception.ldifimportwizard.missing.ldiffile";
	public static final String MISSING_CONFIG = "exception.ldifimportwizard.missing.configurationfile";

	/**
	 * Wizard-owned cronjob, created on first use by getLDIFImportCronJob and set back to null by
	 * removeCronjob.
	 */
	private LDIFImportCronJob cronJob = null;

	/**
	 * Get the actual cronjob used by wizard
	 */
	public LDIFImportCronJob getLDIFImportCronJob()
	{
		// Creates the cronjob only once, so repeated calls share the same instance until
		// removeCronjob clears it.
		if (cronJob == null)
		{
			cronJob = LDAPManager.getInstance().createDefaultLDIFImportCronJob();
			if (cronJob.getJobMedia() != null)
			{
				final JobMedia media = cronJob.getJobMedia();
				// The reference is cleared before the media is removed, so the cronjob does not
				// point at a removed item; a failed removal is rethrown unchecked.
				cronJob.setJobMedia(null);
				try
				{
					media.remove();
				}
				catch (final ConsistencyCheckException e)
				{
					throw new JaloSystemException(e);
				}
			}
		}
		return cronJob;
	}

	/**
	 * Start the import
	 */
	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		startImport(ctx);
	}

	/**
	 * Tab identifiers by index: 0 is file-based settings, 1 is search-based settings, 2 is the
	 * result tab; startImport compares the current tab against 0 and 1.
	 */
	private final static String[] TABS =
	{ "tab0.ldifimportwizard.filebased.settings", "tab1.ldifimportwizard.searchbased.settings", "tab2.ldifimportwizard.result" };

	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		super.initialize(ctx);

		// Start is the only action offered at first; the result tab stays hidden until
		// finishedImport reveals it.
		ctx.enableButton("start_button");
		ctx.hideButton("next_button");
		ctx.hideButton("cancel_button");
		ctx.hideButton("back_button");
		ctx.hideTab(TABS[2]);
		ctx.setRefreshInterval(5);
	}


	/**
	 * Start the import after sanity checks
	 * 
	 * @param ctx
	 *           the editor wizard context
	 */
	private void startImport(final WizardEditorContext ctx) throws VetoException
	{
		// Collects one line per missing file; for example, on the file-based tab with both fields
		// empty it holds two localized lines.
		String msg = "";
		final String current = ctx.getCurrentTab();

		final EnumerationManager enumerationManager = EnumerationManager.getInstance();

		// check which kind of import to scope and pro forma check integrity

		if (current.equalsIgnoreCase(TABS[0]))
		{
			// File-based import needs both an LDIF file and a configuration file, while
			// search-based import needs only the configuration file; any other current tab skips
			// the checks and leaves the import mode unchanged.
			if (ctx.getCurrentValue("ldifFile") == null)
			{
				msg += Localization.getLocalizedString(MISSING_LDIF) + "\n";
			}
			if (ctx.getCurrentValue("configFile") == null)
			{
				msg += Localization.getLocalizedString(MISSING_CONFIG) + "\n";
			}
			// The mode is stored on the cronjob before the veto check, so it stays set even when
			// the start is rejected.
			cronJob.setImportmode(enumerationManager.getEnumerationValue(
					enumerationManager.getEnumerationType(GeneratedLDAPConstants.TC.LDIFIMPORTMODEENUM),
					GeneratedLDAPConstants.Enumerations.LDIFImportModeEnum.FILEBASED));
		}
		else if (current.equalsIgnoreCase(TABS[1]))
		{
			if (ctx.getCurrentValue("configFile") == null)
			{
				msg += Localization.getLocalizedString(MISSING_CONFIG) + "\n";
			}
			cronJob.setImportmode(enumerationManager.getEnumerationValue(
					enumerationManager.getEnumerationType(GeneratedLDAPConstants.TC.LDIFIMPORTMODEENUM),
					GeneratedLDAPConstants.Enumerations.LDIFImportModeEnum.QUERYBASED));
		}

		// A non-empty message aborts the start before any status change or job execution.
		if (msg.length() > 0)
		{
			throw new VetoException(msg, 0);
		}
		// The cronjob's job is cast to LDIFImportJob, so it must be of that type.
		final LDIFImportJob importJob = (LDIFImportJob) getLDIFImportCronJob().getJob();
		// update status
		startProcessing(ctx);
		// Cancel becomes available while the job runs; finishedImport later relabels it as done.
		ctx.showButton("cancel_button");
		ctx.enableButton("cancel_button");

		// start job in this session
		importJob.perform(getLDIFImportCronJob(), /* synchron */false);
	}

	@Override
	public void pollStatus(final WizardEditorContext ctx)
	{
		// Goes through the getter, so a missing cronjob is created here rather than failing.
		final LDIFImportCronJob cronJob = getLDIFImportCronJob();

		if (cronJob.isRunning())
		{
			// The status is HTML text whose progress placeholder is the fixed phrase "parsing
			// configuration", not a computed percentage.
			final StringBuilder stringBuilder = new StringBuilder("</br>");

			final Map values = new HashMap();
			values.put("job", cronJob.getCode());
			values.put("percentage", "parsing configuration");
			appendLocalizedTemplateString(stringBuilder, "ldif.step.processing", values);
			stringBuilder.append("</b></br>");
			ctx.setStatus(stringBuilder.toString(), 0, false);
		}
		else
		{
			// A cronjob that is no longer running, whatever its result, ends the polling display
			// by switching to the result view.
			finishedImport(ctx);
		}
	}


	/**
	 * When the import has finished we have to show the result tab.
	 * 
	 * @param ctx
	 *           the editor wizard context
	 */
	protected void finishedImport(final WizardEditorContext ctx)
	{
		// Leaves processing mode, turns cancel into a done button, shows and selects the result
		// tab, and reloads all fields so the values delegated from the cronjob are shown fresh.
		ctx.setProcessingMode(false);
		ctx.showButton("cancel_button");
		ctx.setButtonLabel("cancel_button", "wizard.footer.done");
		ctx.showTab(TABS[2]);
		ctx.setCurrentTab(TABS[2]);
		ctx.reloadAllFields();
	}


	@Override
	public ImpExMedia getDestMedia(final SessionContext ctx)
	{
		// Result media come from the cronjob, which the getter creates first if needed.
		return getLDIFImportCronJob().getDestMedia();
	}

	@Override
	public ImpExMedia getDumpMedia(final SessionContext ctx)
	{
		return getLDIFImportCronJob().getDumpMedia();
	}

	@Override
	public List<CronJob> getResultCronJobList(final SessionContext ctx)
	{
		// Reads the field directly instead of the getter, so no cronjob is created here.
		return Collections.singletonList((CronJob) cronJob);
	}


	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		// Delegates item creation unchanged to the generated superclass.
		final Item item = super.createItem(ctx, type, allAttributes);
		return item;
	}

	/**
	 * A running cronjob is only logged and stays referenced; after a successful removal the field
	 * is null, so the next getter call creates a fresh cronjob.
	 */
	protected void removeCronjob() throws ConsistencyCheckException
	{
		if (cronJob != null)
		{
			if (cronJob.isRunning())
			{
				LOG.error("cannot remove wizard cronjob " + cronJob.getCode() + "(" + cronJob.getPK().toString()
						+ ") since it is still running " + "- please remove manually when finished");
			}
			else
			{
				cronJob.remove();
				cronJob = null;
			}
		}
	}

	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#setConfigFile(de.hybris.platform.jalo.SessionContext, de.hybris.platform.ldap.jalo.ConfigurationMedia)
	 */
	@Override
	public void setConfigFile(final SessionContext ctx, final ConfigurationMedia param)
	{
		// The configuration file is stored on the cronjob, not on the wizard, so the job sees what
		// the form entered.
		if (getLDIFImportCronJob() == null)
		{
			return;
		}
		getLDIFImportCronJob().setConfigFile(ctx, param);
	}

	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#getConfigFile(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public ConfigurationMedia getConfigFile(final SessionContext ctx)
	{
		if (getLDIFImportCronJob() == null)
		{
			return null;
		}
		return getLDIFImportCronJob().getConfigFile(ctx);
	}

	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#setConfigFile2(de.hybris.platform.jalo.SessionContext, de.hybris.platform.ldap.jalo.ConfigurationMedia)
	 */
	@Override
	public void setConfigFile2(final SessionContext ctx, final ConfigurationMedia param)
	{
		// Second configuration file is likewise kept on the cronjob, guarded the same way as
		// setConfigFile.
		if (getLDIFImportCronJob() == null)
		{
			return;
		}
		getLDIFImportCronJob().setConfigFile2(ctx, param);
	}

	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#getConfigFile2(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public ConfigurationMedia getConfigFile2(final SessionContext ctx)
	{
		if (getLDIFImportCronJob() == null)
		{
			return null;
		}
		return getLDIFImportCronJob().getConfigFile2(ctx);
	}

	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#setLdifFile(de.hybris.platform.jalo.SessionContext, de.hybris.platform.ldap.jalo.LDIFMedia)
	 */
	@Override
	public void setLdifFile(final SessionContext ctx, final LDIFMedia param)
	{
		// The LDIF file chosen in the form is forwarded to the cronjob, which the file-based
		// import checks for.
		if (getLDIFImportCronJob() == null)
		{
			return;
		}
		getLDIFImportCronJob().setLdifFile(ctx, param);
	}

	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#getLdifFile(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public LDIFMedia getLdifFile(final SessionContext ctx)
	{
		if (getLDIFImportCronJob() == null)
		{
			return null;
		}
		return getLDIFImportCronJob().getLdifFile(ctx);
	}

	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#getSearchbase(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public String getSearchbase(final SessionContext ctx)
	{
		// Search-based settings (search base, result filter, LDAP query) delegate through the
		// getter without a null guard.
		return getLDIFImportCronJob().getSearchbase(ctx);
	}


	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#setSearchbase(de.hybris.platform.jalo.SessionContext, java.lang.String)
	 */
	@Override
	public void setSearchbase(final SessionContext ctx, final String value)
	{
		getLDIFImportCronJob().setSearchbase(ctx, value);
	}


	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#getResultfilter(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public String getResultfilter(final SessionContext ctx)
	{
		return getLDIFImportCronJob().getResultfilter(ctx);
	}

	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#setResultfilter(de.hybris.platform.jalo.SessionContext, java.lang.String)
	 */
	@Override
	public void setResultfilter(final SessionContext ctx, final String value)
	{
		getLDIFImportCronJob().setResultfilter(ctx, value);
	}


	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#getLdapquery(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public String getLdapquery(final SessionContext ctx)
	{
		return getLDIFImportCronJob().getLdapquery(ctx);
	}

	/* 
	 * (non-Javadoc)
	 * @see de.hybris.platform.ldap.jalo.cronjob.GeneratedLDIFImportWizard#setLdapquery(de.hybris.platform.jalo.SessionContext, java.lang.String)
	 */
	@Override
	public void setLdapquery(final SessionContext ctx, final String value)
	{
		getLDIFImportCronJob().setLdapquery(ctx, value);
	}

}
