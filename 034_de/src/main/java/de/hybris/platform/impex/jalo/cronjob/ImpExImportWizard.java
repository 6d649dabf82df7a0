/*
 * Drives an hMC wizard that sets up and runs one ImpEx import cron job. The job is created lazily
 * by getImpExImportCronJob and cached in the cronJob field. Nearly every property getter and
 * setter delegates to that job, so wizard fields read and write the job itself. initialize hides
 * the result tab and shows the start button, validate checks the chosen media and flags while the
 * job is idle, and start calls perform on the job. pollStatus shows the job log while it runs and
 * switches to the result tab once it stops; abortProcessing requests an abort, and removeCronjob
 * deletes the job only when it is not running.
 */
package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.hmc.jalo.ValidationException;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.util.localization.Localization;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class provides the logic for the import job.
 * 
 */
public class ImpExImportWizard extends GeneratedImpExImportWizard
{
	/* LOGGER */
	private final static Logger LOG = Logger
			.getLogger(ImpExImportWizard.class);

	/**
	 * Tab keys; index 2 is the result tab, hidden by initialize and shown by pollStatus once the
	 * job is no longer running.
	 */
	private static final String[] LOCALKEY_TAB = {
			"tab.impeximportwizard.tab0", "tab.impeximportwizard.tab1",
			"tab.impeximportwizard.tab2" };
	private static final String LOCALKEY_INFO_STARTING = "message.impeximportwizard.info.starting";
	private static final String LOCALKEY_INFO_STATUS = "message.impeximportwizard.info.status";
	private static final String LOCALKEY_ERROR_NOFILE = "message.impeximportwizard.error.noFileSelected";
	private static final String LOCALKEY_ERROR_ENABLE_PARSING = "message.impeximportwizard.error.enableexternalsyntaxparsing";

	/**
	 * Filled on first access by getImpExImportCronJob. removeCronjob resets it to null after a
	 * successful delete, so the next access creates a fresh job.
	 */
	private ImpExImportCronJob cronJob = null;


	@Override
	public void initialize(final WizardEditorContext ctx)
	{

		ctx.hideTab(LOCALKEY_TAB[2]);

		ctx.showButton("start_button");
		ctx.enableButton("start_button");

		super.initialize(ctx);
	}

	public ImpExImportCronJob getImpExImportCronJob()
	{
		// The default import cron job is created only on the first call. Later calls return the
		// same instance, so all delegating accessors, start and pollStatus share one job.
		if (cronJob == null)
		{
			cronJob = ImpExManager.getInstance()
					.createDefaultImpExImportCronJob();
		}

		return cronJob;
	}

	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{

		startProcessing(ctx);

		// The job media's real file name and code fill the placeholders of the localized starting
		// message.
		ctx.setStatus(Localization.getLocalizedString(LOCALKEY_INFO_STARTING,
				new Object[] { getJobMedia().getRealFileName(),
						getJobMedia().getCode() }), 0, false);

		final ImpExImportJob importJob = (ImpExImportJob) getImpExImportCronJob()
				.getJob();
		// The job reached through the cached cron job performs it; pollStatus then follows
		// progress through the same cron job.
		importJob.perform(getImpExImportCronJob(), false);

	}

	@Override
	public void pollStatus(final WizardEditorContext ctx)
	{
		// This local shadows the field but holds the same cached instance.
		final ImpExImportCronJob cronJob = getImpExImportCronJob();

		if (cronJob.isRunning()) // cronjob is working
		{
			// Builds an HTML status from a heading and the job log, with every newline turned into
			// a break. For example, heading "Status" and log "a\nb" give "</br>Status<br>a<br>b".
			final StringBuilder stringBuilder = new StringBuilder("</br>");
			stringBuilder.append(Localization.getLocalizedString(LOCALKEY_INFO_STATUS)
					+ "\n");
			stringBuilder.append(cronJob.getLogText());

			String status = stringBuilder.toString();
			status = status.replace("\n", "<br>");

			ctx.setStatus(status, 0, false);
		}
		else
		// cronjob is finished
		{
			// Any state other than running counts as done, including a job that was never started.
			endProcessing(ctx);
			// show result tab
			ctx.showTab(LOCALKEY_TAB[2]);
			ctx.setCurrentTab(LOCALKEY_TAB[2]);

			// Start is hidden so the finished job cannot be run again from this wizard, and cancel
			// is relabelled with the done key.
			ctx.hideButton("start_button");

			ctx.setButtonLabel("cancel_button",
					"wizard.footer.done"); // change label to done

		}
	}

	protected void removeCronjob()
	{
		if (cronJob != null)
		{
			// A running job is never deleted; its code and PK are logged so it can be removed by
			// hand later.
			if (cronJob.isRunning())
			{
				ImpExImportWizard.LOG
						.error("cannot remove wizard cronjob "
								+ cronJob.getCode()
								+ "("
								+ cronJob.getPK().toString()
								+ ") "
								+ "since it is still running - please remove manually when finished");
			}
			else
			{
				try
				{
					cronJob.remove();
					// The field is cleared only after a successful remove. If
					// ConsistencyCheckException is thrown, it still refers to the job.
					cronJob = null;
				}
				catch (final ConsistencyCheckException e)
				{
					ImpExImportWizard.LOG
							.error("cannot remove wizard cronjob "
									+ cronJob.getCode()
									+ "("
									+ cronJob.getPK().toString()
									+ ") "
									+ "- please remove manually when finished");
				}
			}
		}
	}

	@Override
	public void validate(final WizardEditorContext ctx, final String fromTab, final String toTab)
			throws ValidationException
	{
		// Checks run only while the job has neither finished nor is running, so once the import
		// has started, tab moves are not blocked by them.
		if (!getImpExImportCronJob().isFinished() &&
				!getImpExImportCronJob().isRunning()) // to avoid restart
		{
			super.validate(ctx, fromTab, toTab);
			// Messages accumulate so that both problems can be reported in one
			// ValidationException, each on its own newline-ended line.
			String msg = "";

			if (ctx.getCurrentValue("jobMedia") == null)
			{
				msg = msg.concat(Localization.getLocalizedString(LOCALKEY_ERROR_NOFILE)
						+ "\n");
			}
			// Both flags are cast and unboxed, so they must be non-null Booleans in the context.
			// External code execution is rejected unless external syntax parsing is also on.
			if (((Boolean) ctx.getCurrentValue("enableExternalCodeExecution")).booleanValue()
					&& !((Boolean) ctx.getCurrentValue("enableExternalSyntaxParsing")).booleanValue())
			{
				msg = msg.concat(Localization.getLocalizedString(LOCALKEY_ERROR_ENABLE_PARSING)
						+ "\n");
			}

			// An empty message means both checks passed.
			if (msg.length() > 0)
			{
				throw new ValidationException(msg, 0);
			}
		}
	}

	@Override
	public void tabChanges(final WizardEditorContext ctx, final String fromTabName, final String toTabName)
			throws VetoException
	{

		super.tabChanges(ctx, fromTabName, toTabName);
	}

	@Override
	public void abortProcessing(final WizardEditorContext ctx) throws VetoException
	{
		// Checking the field first keeps the lazy getter from creating a new job just to abort it.
		if (cronJob != null && getImpExImportCronJob().isRunning() &&
				getImpExImportCronJob().isAbortable())
		{
			getImpExImportCronJob().setRequestAbort(true);
		}

		// The superclass abort runs whether or not an abort was requested on the job.
		super.abortProcessing(ctx);
	}

	/**
	 * the methods belows delegate all calls to the ImpExImportCronJob which was created by this wizard
	 */
	@Override
	public void setJobMedia(final SessionContext ctx, final ImpExMedia param)
	{
		// The getter creates a job when none exists, so this early return happens only if creation
		// itself yields null.
		if (getImpExImportCronJob() == null)
		{
			return;
		}

		getImpExImportCronJob().setJobMedia(ctx, param);
	}

	@Override
	public ImpExMedia getJobMedia(final SessionContext ctx)
	{
		if (getImpExImportCronJob() == null)
		{
			return null;
		}
		else
		{
			final ImpExMedia media = getImpExImportCronJob().getJobMedia(ctx);
			return media;
		}

	}

	@Override
	public Media getMediasZip(final SessionContext ctx)
	{
		return getImpExImportCronJob().getMediasMedia(ctx);
	}

	@Override
	public void setMediasZip(final SessionContext ctx, final Media param)
	{
		getImpExImportCronJob().setMediasMedia(ctx, param);
	}

	@Override
	public Collection getExternalDataCollection(final SessionContext ctx)
	{
		return getImpExImportCronJob().getExternalDataCollection(ctx);
	}

	@Override
	public void setExternalDataCollection(final SessionContext ctx, final Collection param)
	{
		getImpExImportCronJob().setExternalDataCollection(ctx, param);
	}

	@Override
	public String getMediasTarget(final SessionContext ctx)
	{
		return getImpExImportCronJob().getMediasTarget(ctx);
	}

	/**
	 * The location accessors are aliases for the medias target accessors.
	 */
	public String getMediasLocation(final SessionContext ctx)
	{
		return getMediasTarget(ctx);
	}

	@Override
	public void setMediasTarget(final SessionContext ctx, final String param)
	{
		getImpExImportCronJob().setMediasTarget(ctx, param);
	}

	public void setMediasLocation(final SessionContext ctx, final String param)
	{
		setMediasTarget(ctx, param);
	}

	@Override
	public void setEnableCodeExecution(final SessionContext ctx, final Boolean enable)
	{
		getImpExImportCronJob().setEnableCodeExecution(ctx, enable);
	}

	@Override
	public Boolean isEnableCodeExecution(final SessionContext ctx)
	{
		return getImpExImportCronJob().isEnableCodeExecution(ctx);
	}

	@Override
	public void setEnableExternalCodeExecution(final SessionContext ctx, final Boolean enable)
	{
		getImpExImportCronJob().setEnableExternalCodeExecution(ctx, enable);
	}

	@Override
	public Boolean isEnableExternalCodeExecution(final SessionContext ctx)
	{
		return getImpExImportCronJob().isEnableExternalCodeExecution(ctx);
	}

	@Override
	public Boolean isEnableExternalSyntaxParsing(final SessionContext ctx)
	{
		return getImpExImportCronJob().isEnableExternalSyntaxParsing(ctx);
	}

	@Override
	public void setEnableExternalSyntaxParsing(final SessionContext ctx, final Boolean enable)
	{
		getImpExImportCronJob().setEnableExternalSyntaxParsing(ctx, enable);
	}

	@Override
	public Boolean isEnableHmcSavedValues(final SessionContext ctx)
	{
		return getImpExImportCronJob().isEnableHmcSavedValues(ctx);
	}

	@Override
	public void setEnableHmcSavedValues(final SessionContext ctx, final Boolean enable)
	{
		getImpExImportCronJob().setEnableHmcSavedValues(ctx, enable);
	}

	@Override
	public String getLocale(final SessionContext ctx)
	{
		return getImpExImportCronJob().getLocale(ctx);
	}

	@Override
	public void setLocale(final SessionContext ctx, final String value)
	{
		getImpExImportCronJob().setLocale(ctx, value);
	}

	@Override
	public List<CronJob> getResultCronJobList(final SessionContext ctx)
	{
		// The result list always holds exactly the wizard's single cron job.
		return Collections.singletonList((CronJob) getImpExImportCronJob());
	}

	@Override
	public String getZipentry(final SessionContext ctx)
	{
		return getImpExImportCronJob().getZipentry(ctx);
	}

	@Override
	public void setZipentry(final SessionContext ctx, final String value)
	{
		getImpExImportCronJob().setZipentry(ctx, value);
	}

	@Override
	public EnumerationValue getMode(final SessionContext ctx)
	{
		// A missing mode is replaced by strict import mode and stored on the job, so the first
		// read can write to the job.
		if (getImpExImportCronJob().getMode(ctx) == null)
		{
			setMode(ctx, ImpExManager.getImportStrictMode());
		}

		return getImpExImportCronJob().getMode(ctx);
	}

	@Override
	public void setMode(final SessionContext ctx, final EnumerationValue value)
	{
		getImpExImportCronJob().setMode(ctx, value);
	}

	@Override
	public void setUnzipMediasMedia(final SessionContext ctx, final Boolean value)
	{
		getImpExImportCronJob().setUnzipMediasMedia(ctx, value);
	}

	@Override
	public Boolean isUnzipMediasMedia(final SessionContext ctx)
	{
		return getImpExImportCronJob().isUnzipMediasMedia(ctx);
	}


	@Override
	public Integer getMaxThreads(final SessionContext ctx)
	{
		return getImpExImportCronJob().getMaxThreads(ctx);
	}

	@Override
	public void setMaxThreads(final SessionContext ctx, final Integer value)
	{
		getImpExImportCronJob().setMaxThreads(ctx, value);

	}

	@Override
	public String getLogText(final SessionContext ctx)
	{
		return getImpExImportCronJob().getLogText(ctx);
	}

	/**
	 * The no-context variants delegate to the job's matching no-context methods.
	 */
	@Override
	public String getLogText()
	{
		return getImpExImportCronJob().getLogText();
	}


	@Override
	public ImpExMedia getUnresolvedDataStore(final SessionContext ctx)
	{
		return getImpExImportCronJob().getUnresolvedDataStore(ctx);
	}

	@Override
	public ImpExMedia getUnresolvedDataStore()
	{
		return getImpExImportCronJob().getUnresolvedDataStore();
	}

	@Override
	public void setUnresolvedDataStore(final SessionContext ctx, final ImpExMedia value)
	{
		getImpExImportCronJob().setUnresolvedDataStore(ctx, value);
	}

	@Override
	public void setUnresolvedDataStore(final ImpExMedia value)
	{
		getImpExImportCronJob().setUnresolvedDataStore(value);
	}

	@Override
	public EnumerationValue getErrorMode()
	{
		return getImpExImportCronJob().getErrorMode();
	}

	@Override
	public EnumerationValue getErrorMode(final SessionContext ctx)
	{
		return getImpExImportCronJob().getErrorMode(ctx);
	}

	@Override
	public void setErrorMode(final EnumerationValue value)
	{
		getImpExImportCronJob().setErrorMode(value);
	}


	@Override
	public void setErrorMode(final SessionContext ctx, final EnumerationValue value)
	{
		getImpExImportCronJob().setErrorMode(ctx, value);
	}
}
