/*
 * Management console wizard that lets a user pick a facet search configuration and an indexer
 * operation, then creates, saves and runs a Solr indexer cron job and reports how it ended. The
 * overridden accessors keep both choices in instance fields. getSolrIndexerJobModel turns them
 * into service-layer models once and caches the cron job model. start saves and performs that
 * cached model, and pollStatus reloads the same model to show progress, then a summary built from
 * the job's database logs and an indexer log file, or an error tab. Services are looked up lazily
 * from the application context.
 */
package de.hybris.platform.solrfacetsearch.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.JobLogLevel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.hmc.jalo.ValidationException;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.JaloTypeException;
import de.hybris.platform.lanrinex.jalo.config.LanriNexConfig;
import de.hybris.platform.lanrinex.jalo.indexer.cron.SolrIndexerCronJob;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.jalo.SolrfacetsearchManager;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.indexer.cron.SolrIndexerCronJobModel;
import de.hybris.platform.util.localization.Localization;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;

@SuppressWarnings("deprecation")
public class SolrIndexerOperationWizard extends GeneratedSolrIndexerOperationWizard
{

	private static final Logger LOG = Logger.getLogger(SolrIndexerOperationWizard.class.getName());

	/**
	 * Localized progress message.
	 */
	private final String processing;

	/**
	 * Filled lazily by getModelService and cached for the life of the wizard.
	 */
	private ModelService modelService;

	/**
	 * The cronjob service
	 */
	private CronJobService cronJobService;

	/**
	 * The enumeration service
	 */
	private EnumerationService enumerationService;

	/**
	 * The FacetSearchConfig model.
	 */
	private SolrFacetSearchConfigModel lanriNexConfigModel;

	/**
	 * The IndexOperation enum value.
	 */
	private IndexerOperationValues indexerOperationValue;

	/**
	 * The cronJob model.
	 */
	private SolrIndexerCronJobModel cronJobModel;

	/**
	 * The FacetSearchConfig.
	 */
	@Deprecated
	private LanriNexConfig lanriNexConfig;

	/**
	 * The IndexOperation.
	 */
	@Deprecated
	private EnumerationValue indexerOperation;

	/**
	 * The cronJob.
	 */
	@Deprecated
	private SolrIndexerCronJob cronJob;

	public SolrIndexerOperationWizard()
	{
		// Resolved once per wizard instance and reused as the progress text by both start and
		// pollStatus.
		processing = Localization.getLocalizedString("solrindexer.performindexeroperation.progress");
	}

	/**
	 * The session context is ignored, so the selection lives only as long as this wizard object.
	 */
	@Override
	public LanriNexConfig getFacetSearchConfig(final SessionContext ctx)
	{
		return lanriNexConfig;
	}

	@Override
	public EnumerationValue getIndexerOperation(final SessionContext ctx)
	{
		return indexerOperation;
	}

	@Override
	public void setFacetSearchConfig(final SessionContext ctx, final LanriNexConfig value)
	{
		lanriNexConfig = value;
	}

	@Override
	public void setIndexerOperation(final SessionContext ctx, final EnumerationValue value)
	{
		indexerOperation = value;
	}

	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		// The start button is enabled before the superclass initializes the wizard; pollStatus
		// hides it once the job has finished.
		ctx.enableButton("start_button");
		super.initialize(ctx);
	}

	public void start(final WizardEditorContext ctx) throws VetoException
	{
		// Enters processing mode and shows the progress text before the job is built.
		startProcessing(ctx);
		ctx.setStatus(processing, 0, false);

		LOG.info("Start solr indexing cronjob.");
		try
		{
			// The model is saved before performCronJob so that the new job and cron job exist in
			// the database when it runs.
			cronJobModel = getSolrIndexerJobModel();
			getModelService().save(cronJobModel);

			LOG.info("Perform cronjob with code: " + cronJobModel.getCode());
			getCronJobService().performCronJob(cronJobModel);
		}
		catch (final Exception e)
		{
			// Any failure, including a failed model lookup or service lookup, ends up on the error
			// tab. cronJobModel can still be null if creation itself failed, which is why the code
			// argument is null-checked.
			LOG.error("Wizard can not create cronjob for indexer. " + e);
			ctx.showErrorTab(Localization.getLocalizedString("solrindexer.performindexeroperation.error.createcronjob",
					new Object[]
			{ cronJobModel == null ? null : cronJobModel.getCode(), e.getMessage() }));
		}

		// Runs after both success and failure, so the user always gets a button labelled done.
		ctx.showButton("cancel_button");
		ctx.setButtonLabel("cancel_button", "wizard.footer.done");
	}

	@Override
	protected void endProcessing(final WizardEditorContext ctx)
	{
		super.endProcessing(ctx);
	}

	public void pollStatus(final WizardEditorContext ctx)
	{

		// Returns the model cached by start. Because that model has been saved, it is refreshed
		// here, so isRunning and getResult see the current database state.
		final SolrIndexerCronJobModel indexerCronJob = getSolrIndexerJobModel();

		if (getCronJobService().isRunning(indexerCronJob))
		{
			final StringBuilder sb = new StringBuilder("</br>");
			sb.append(processing);
			String status = sb.toString();

			// Turns any line breaks in the localized progress text into HTML breaks.
			status = status.replace("\n", "<br>");
			ctx.setStatus(status, 0, false);
		}
		else
		{
			// Once the job is no longer running, processing ends and start is hidden, so this
			// wizard cannot launch the job again.
			endProcessing(ctx);
			ctx.hideButton("start_button");

			// Only SUCCESS counts as success; any other result, including null, shows the error
			// tab with the job's log text.
			if (CronJobResult.SUCCESS.equals(indexerCronJob.getResult()))
			{
				boolean warnings = false;
				final StringBuilder warningLogs = new StringBuilder();
				// Database logging is set to WARNING level in createSolrIndexerCronJobModel, so
				// any non-blank text here is treated as a warning.
				String jobLogs = getCronJobService().getLogsAsText(indexerCronJob);
				if (!StringUtils.isBlank(jobLogs))
				{
					warnings = true;
					jobLogs = jobLogs.replaceAll("\n", "<br>");
					warningLogs.append(jobLogs).append("<br>");
				}

				// A missing appender gives null, which readMessagesAndClearLogs accepts; an
				// appender that is not a FileAppender makes this cast throw.
				final FileAppender appender = (FileAppender) Logger.getLogger("solrIndexThreadLogger").getAppender("SOLRINDEXER");
				String msg = this.readMessagesAndClearLogs(appender);
				if (!StringUtils.isBlank(msg))
				{
					warnings = true;
					msg = msg.replaceAll("\\n", "<br>");
					warningLogs.append(msg).append("<br>");
				}
				// For example, database logs "A\nB" and an empty log file give the warning header,
				// two breaks, then "A<br>B<br>".
				if (warnings)
				{
					String warningMessage = Localization.getLocalizedString("solrindexer.performindexeroperation.warning")
							.concat("<br>").concat("<br>");
					warningMessage = warningMessage.concat(warningLogs.toString());
					ctx.showSummaryTab(warningMessage);
				}
				else
				{
					ctx.showSummaryTab(Localization.getLocalizedString("solrindexer.performindexeroperation.success"));
				}
			}
			else
			{
				ctx.showErrorTab(
						Localization.getLocalizedString("solrindexer.performindexeroperation.error", new Object[]
						{ indexerCronJob.getLogText() }));
			}
		}
	}

	/**
	 * Validates active tab's items before going forward. If validation is successful does nothing, else throws
	 * de.hybris.platform.hmc.jalo.ValidationException with message to display.
	 * 
	 * @param ctx
	 * @param fromTab
	 *           - name of the tab wizard goes from
	 * @param toTab
	 *           - name of the tab wizard goes to
	 * @throws ValidationException
	 *            - on validation error
	 */
	public void validate(final WizardEditorContext ctx, final String fromTab, final String toTab) throws ValidationException
	{
		// Checks the values currently entered in the wizard context, not the fields, and does so
		// whatever the source and target tabs are.
		if (ctx.getCurrentValue("facetSearchConfig") == null)
		{
			throw new ValidationException("Please choose configuration", 0);
		}
		if (ctx.getCurrentValue("indexerOperation") == null)
		{
			throw new ValidationException("Please choose indexer operation", 0);
		}

	}

	/**
	 * Create the SolrIndexerJob.
	 * 
	 * @return The SolrIndexerJob
	 */
	@Deprecated
	protected SolrIndexerCronJob getSolrIndexerJob()
	{
		try
		{
			// Deprecated path that creates the cron job once and caches it in cronJob.
			if (cronJob == null)
			{
				cronJob = SolrfacetsearchManager.getInstance().createSolrIndexerCronJob(lanriNexConfig, indexerOperation);
			}
		}
		catch (final JaloTypeException e)
		{
			// The checked type exception is wrapped in an unchecked one so that callers need no
			// throws clause.
			throw new JaloSystemException(e, "Cannot get indexer job due to: " + e.getMessage(), 0);
		}
		return cronJob;
	}

	/**
	 * Create the SolrIndexerJobModel.
	 * 
	 * @return The SolrIndexerJobModel
	 */
	protected SolrIndexerCronJobModel getSolrIndexerJobModel()
	{

		// Built only on the first call. Selections changed afterwards do not affect the cached
		// job.
		if (cronJobModel == null)
		{
			// Converts the selected configuration into its service-layer model.
			lanriNexConfigModel = (SolrFacetSearchConfigModel) getModelService().get(lanriNexConfig);
			indexerOperationValue = getIndexerOperationValue(indexerOperation);
			cronJobModel = createSolrIndexerCronJobModel(lanriNexConfigModel, indexerOperationValue);
		}

		// A new, unsaved model cannot be refreshed. Once start has saved it, each call reloads it.
		if (!getModelService().isNew(cronJobModel))
		{
			getModelService().refresh(cronJobModel);
		}

		return cronJobModel;
	}

	/**
	 * Get the IndexerOperationValue.
	 * 
	 * @param indexerOperation
	 * @return IndexerOperationValues
	 */
	protected IndexerOperationValues getIndexerOperationValue(final EnumerationValue indexerOperation)
	{
		// Looks the value up by the enum type's simple name and the code of the selected value; a
		// null selection throws a NullPointerException here.
		return (IndexerOperationValues) getEnumerationService().getEnumerationValue(IndexerOperationValues.class.getSimpleName(),
				indexerOperation.getCode());
	}

	/**
	 * Create the SolrIndexerCronJobModel.
	 * 
	 * @param lanriNexConfig
	 * @param indexerOperation
	 * @return SolrIndexerCronJobModel
	 */
	protected SolrIndexerCronJobModel createSolrIndexerCronJobModel(final SolrFacetSearchConfigModel lanriNexConfig,
			final IndexerOperationValues indexerOperation)
	{
		final SolrIndexerCronJobModel solrIndexerCronJobModel = getModelService().create(SolrIndexerCronJobModel.class);

		// The modelService field is already filled by the getModelService call just above.
		final ServicelayerJobModel jobModel = modelService.create(ServicelayerJobModel.class);
		// Gives each job a unique code; operation code "op" at millisecond 12345 yields
		// "solrIndexerJob_op_12345".
		jobModel.setCode("solrIndexerJob_" + indexerOperation.getCode() + "_" + System.currentTimeMillis());
		// Names the Spring bean that the service-layer job runs.
		jobModel.setSpringId("solrIndexerJob");
		solrIndexerCronJobModel.setJob(jobModel);
		solrIndexerCronJobModel.setFacetSearchConfig(lanriNexConfig);
		solrIndexerCronJobModel.setIndexerOperation(indexerOperation);

		// Logs at WARNING level and above go to the database, and these are what pollStatus reads
		// back with getLogsAsText.
		solrIndexerCronJobModel.setLogToDatabase(Boolean.TRUE);
		solrIndexerCronJobModel.setLogLevelDatabase(JobLogLevel.WARNING);

		return solrIndexerCronJobModel;
	}


	/**
	 * @return the modelService
	 */
	protected ModelService getModelService()
	{
		// Fetched from the application context on first use and cached afterwards;
		// getCronJobService and getEnumerationService follow the same pattern.
		if (modelService == null)
		{
			modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		}
		return modelService;
	}

	/**
	 * @return the cronJobService
	 */
	protected CronJobService getCronJobService()
	{
		if (cronJobService == null)
		{
			cronJobService = (CronJobService) Registry.getApplicationContext().getBean("cronJobService");
		}
		return cronJobService;
	}

	/**
	 * @return the enumerationService
	 */
	protected EnumerationService getEnumerationService()
	{
		if (enumerationService == null)
		{
			enumerationService = (EnumerationService) Registry.getApplicationContext().getBean("enumerationService");
		}
		return enumerationService;
	}


	/**
	 * Reads the whole log file behind the appender, then truncates it, so later polls see only new
	 * messages. Returns null when the appender is null, has no file name, points to a missing
	 * file, or the read fails. If the read succeeds and only the truncation fails, the text read
	 * is still returned.
	 */
	protected String readMessagesAndClearLogs(final FileAppender appender)
	{
		String logMessages = null;
		if (appender != null)
		{
			final Logger logger = Logger.getLogger(getClass());
			final String fileName = appender.getFile();
			if (fileName == null)
			{
				logger.error("No log file associated with appender");
			}
			else
			{
				final File file = new File(fileName);
				if (file.exists())
				{
					logger.info("Reading task logs from " + file.getAbsolutePath());
					OutputStream outputStream = null;
					InputStream inputStream = null;
					try
					{
						inputStream = new FileInputStream(file);
						logMessages = IOUtils.toString(inputStream);

						// truncate the log file after reading it
						outputStream = new FileOutputStream(file);
						// Opening the stream without append mode already truncates the file.
						IOUtils.write("", outputStream);
					}
					catch (final Exception e)
					{
						Logger.getLogger(getClass()).error("Unable to read log messages", e);
					}
					finally
					{
						// closeQuietly ignores null streams, so both are closed whether or not
						// they were opened.
						IOUtils.closeQuietly(inputStream);
						IOUtils.closeQuietly(outputStream);
					}
				}
				else
				{
					logger.error("Log file does not exist: " + file.getAbsolutePath());
				}
			}
		}
		return logMessages;
	}

}
