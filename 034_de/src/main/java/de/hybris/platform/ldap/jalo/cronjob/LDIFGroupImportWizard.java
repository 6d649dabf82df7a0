/*
 * Runs an LDIF group import from an hMC wizard, storing nearly all wizard attributes on one lazily
 * created LDIFGroupImportCronJob instead of on the wizard item. The editor calls initialize first,
 * which leaves only the start button active. Pressing start goes through start and startImport,
 * which check the chosen configuration file and then perform the job. Later pollStatus calls
 * report progress until the cron job stops running, then finishedImport reveals the result tab.
 * The cached cronJob field and the processingImport and done flags are the state these calls
 * share.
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
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.ldap.jalo.ConfigurationMedia;
import de.hybris.platform.ldap.jalo.LDAPManager;
import de.hybris.platform.ldap.jalo.LDIFGroupImportCronJob;
import de.hybris.platform.ldap.jalo.LDIFGroupImportJob;
import de.hybris.platform.ldap.jalo.LDIFMedia;
import de.hybris.platform.util.localization.Localization;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class LDIFGroupImportWizard extends GeneratedLDIFGroupImportWizard
{
	private static final Logger LOG = Logger.getLogger(LDIFGroupImportWizard.class.getName());
	public static final String MISSING_CONFIG = "exception.ldifimportwizard.missing.configurationfile";
	/**
	 * Set to true just before the job is performed and reset to false in finishedImport.
	 */
	private boolean processingImport = false;
	/**
	 * Becomes true only in finishedImport and is never reset in this class.
	 */
	private boolean done = false;
	/**
	 * Created on first use by getLDIFGroupImportCronJob and kept for the wizard's lifetime. It is
	 * cleared only by removeCronjob. This is separate from the persisted CRONJOB attribute, which
	 * the inherited getCronJob reads through getProperty.
	 */
	private LDIFGroupImportCronJob cronJob;
	/**
	 * Index 0 is the settings tab and index 1 is the result tab, which stays hidden until the
	 * import finishes.
	 */
	private static final String TABS[] =
	{ "tab0.ldifgroupimportwizard.searchbased.settings", "tab1.ldifgroupimportwizard.result"};

	/**
	 * Lazily creates the default group import cron job and strips its job media, so the wizard's
	 * job runs without a media attached. The media is detached before remove() so the cron job
	 * never points at a removed item. A failed removal is rethrown unchecked as
	 * JaloSystemException.
	 */
	public LDIFGroupImportCronJob getLDIFGroupImportCronJob()
	{
		if (cronJob == null)
		{
			cronJob = LDAPManager.getInstance().createDefaultLDIFGroupImportCronJob();
			if (cronJob.getJobMedia() != null)
			{
				final JobMedia media = cronJob.getJobMedia();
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

	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		startImport(ctx);
	}

	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		super.initialize(ctx);

		// Only start is usable at first; cancel appears once the import has begun, and next and
		// back are never shown.
		ctx.enableButton("start_button");
		ctx.hideButton("next_button");
		ctx.hideButton("cancel_button");
		ctx.hideButton("back_button");
		//nothing in step 2 yet, so hide the tab 
		ctx.hideTab(TABS[1]);
		// Lets the editor refresh the wizard periodically while it waits for the running job.
		ctx.setRefreshInterval(5);

	}

	/**
	 * The configuration file is read from the editor's current, possibly unsaved, value. If it is
	 * absent, a VetoException aborts the start before any state changes.
	 */
	private void startImport(final WizardEditorContext ctx) throws VetoException
	{
		String msg = "";
		if (ctx.getCurrentValue("configFile") == null)
		{
			msg += Localization.getLocalizedString("exception.ldifimportwizard.missing.configurationfile") + "\n";
		}

		if (msg.length() > 0)
		{
			throw new VetoException(msg, 0);
		}

		// Cast before the flags are set, so a job of another type fails with processingImport
		// still false.
		final LDIFGroupImportJob importJob = (LDIFGroupImportJob) getLDIFGroupImportCronJob().getJob();

		processingImport = true;

		startProcessing(ctx);

		ctx.showButton("cancel_button");
		ctx.enableButton("cancel_button");

		// The import is performed only after the UI is switched into processing mode and cancel is
		// visible.
		importJob.perform(getLDIFGroupImportCronJob(), false);

	}

	/**
	 * While the job runs, the status shows the job code and the fixed text "parsing configuration"
	 * in place of a percentage. As soon as isRunning is false, including a job that never ran, the
	 * wizard finishes.
	 */
	@Override
	public void pollStatus(final WizardEditorContext ctx)
	{
		final LDIFGroupImportCronJob cronJob = getLDIFGroupImportCronJob();

		if (cronJob.isRunning())
		{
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
			finishedImport(ctx);
		}
	}

	/**
	 * Reloading all fields makes dest media, dump media and the result list be read again from the
	 * finished cron job.
	 */
	protected void finishedImport(final WizardEditorContext ctx)
	{
		processingImport = false;
		done = true;
		ctx.setProcessingMode(false);
		ctx.showButton("cancel_button");
		ctx.setButtonLabel("cancel_button", "wizard.footer.done"); // set button label as Done
		// show tab2 and make it active
		ctx.showTab(TABS[1]);
		ctx.setCurrentTab(TABS[1]);
		ctx.reloadAllFields();
	}


	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final Item.ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{

		final Item item = super.createItem(ctx, type, allAttributes);

		return item;
	}

	/**
	 * A running job is only logged and kept, so a later call can retry. After a successful removal
	 * the field is nulled, and the next getter call creates a fresh job.
	 */
	protected void removeCronjob() throws ConsistencyCheckException
	{
		if (cronJob != null)
		{
			if (cronJob.isRunning())
			{
				LOG.error("cannot remove wizard cronjob " + cronJob.getCode() + "(" + cronJob.getPK().toString()
						+ ") since it is still running "
						+ "- please remove manually when finished");
			}
			else
			{
				cronJob.remove();
				cronJob = null;
			}
		}
	}

	@Override
	public ImpExMedia getDestMedia(final SessionContext ctx)
	{

		return getLDIFGroupImportCronJob().getDestMedia();
	}

	@Override
	public ImpExMedia getDumpMedia(final SessionContext ctx)
	{

		return getLDIFGroupImportCronJob().getDumpMedia();
	}


	/**
	 * Reads the field directly rather than through the lazy getter. Before any other access this
	 * is therefore a one-element list holding null.
	 */
	@Override
	public List<CronJob> getResultCronJobList(final SessionContext ctx)
	{

		return Collections.singletonList((CronJob) cronJob);

	}


	/**
	 * These overrides pass each attribute straight to the cron job, so the values the job performs
	 * with are exactly those edited in the wizard.
	 */
	@Override
	public void setConfigFile(final SessionContext ctx, final ConfigurationMedia param)
	{
		getLDIFGroupImportCronJob().setConfigFile(ctx, param);
	}

	@Override
	public ConfigurationMedia getConfigFile(final SessionContext ctx)
	{

		return getLDIFGroupImportCronJob().getConfigFile(ctx);
	}

	@Override
	public void setLdifFile(final SessionContext ctx, final LDIFMedia param)
	{
		if (getLDIFGroupImportCronJob() == null)
		{
			return;
		}
		getLDIFGroupImportCronJob().setLdifFile(ctx, param);
	}

	@Override
	public LDIFMedia getLdifFile(final SessionContext ctx)
	{
		if (getLDIFGroupImportCronJob() == null)
		{
			return null;
		}


		return getLDIFGroupImportCronJob().getLdifFile(ctx);
	}

	@Override
	public String getSearchbase(final SessionContext ctx)
	{

		return getLDIFGroupImportCronJob().getSearchbase(ctx);
	}

	@Override
	public void setSearchbase(final SessionContext ctx, final String value)
	{
		getLDIFGroupImportCronJob().setSearchbase(ctx, value);

	}

	@Override
	public String getResultfilter(final SessionContext ctx)
	{
		return getLDIFGroupImportCronJob().getResultfilter(ctx);

	}

	@Override
	public void setResultfilter(final SessionContext ctx, final String value)
	{
		getLDIFGroupImportCronJob().setResultfilter(ctx, value);

	}

	@Override
	public String getUserResultfilter(final SessionContext ctx)
	{
		return getLDIFGroupImportCronJob().getUserResultfilter(ctx);
	}

	@Override
	public void setUserResultfilter(final SessionContext ctx, final String value)
	{
		getLDIFGroupImportCronJob().setUserResultfilter(ctx, value);

	}

	@Override
	public String getLdapquery(final SessionContext ctx)
	{
		return getLDIFGroupImportCronJob().getLdapquery(ctx);

	}

	@Override
	public void setLdapquery(final SessionContext ctx, final String value)
	{
		getLDIFGroupImportCronJob().setLdapquery(ctx, value);

	}

	/**
	 * May return null. The inherited isImportUsersAsPrimitive maps null to false.
	 */
	@Override
	public Boolean isImportUsers(final SessionContext ctx)
	{
		return getLDIFGroupImportCronJob().isImportUsers(ctx);
	}

	@Override
	public void setImportUsers(final SessionContext ctx, final Boolean value)
	{
		getLDIFGroupImportCronJob().setImportUsers(ctx, value);

	}

	@Override
	public String getUserRootDN(final SessionContext ctx)
	{

		return getLDIFGroupImportCronJob().getUserRootDN(ctx);
	}

	@Override
	public void setUserRootDN(final SessionContext ctx, final String value)
	{
		getLDIFGroupImportCronJob().setUserRootDN(ctx, value);

	}

	@Override
	public String getUserSearchFieldQualifier(final SessionContext ctx)
	{

		return getLDIFGroupImportCronJob().getUserSearchFieldQualifier(ctx);
	}

	@Override
	public void setUserSearchFieldQualifier(final SessionContext ctx, final String value)
	{
		getLDIFGroupImportCronJob().setUserSearchFieldQualifier(ctx, value);

	}

	@Override
	public Boolean isCodeExecution(final SessionContext ctx)
	{

		return getLDIFGroupImportCronJob().isCodeExecution(ctx);
	}

	@Override
	public void setCodeExecution(final SessionContext ctx, final Boolean val)
	{
		getLDIFGroupImportCronJob().setCodeExecution(ctx, val);
	}


}
