/*
 * Runs an export for one index schema as a cron job: it first refuses to start if another export
 * cron job for the same schema is running, then hands schema, languages, index operation and item
 * list to ExportService. The returned pair reports the outcome: ERROR/ABORTED for a concurrent
 * run, FAILURE/FINISHED when the export throws, SUCCESS/FINISHED otherwise.
 */
package de.hybris.platform.hyend2.jobs;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.hyend2.model.Hyend2ExportCronJobModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.hyend2.services.ExportService;
import de.hybris.platform.servicelayer.cronjob.AbstractJobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ExportJob extends AbstractJobPerformable<Hyend2ExportCronJobModel>
{

	/**
	 * Set through setExportService; perform uses it without a null check, so it must be set before
	 * the job runs.
	 */
	private ExportService exportService;

	private static final Logger LOG = Logger.getLogger( ExportJob.class );

	@Override
	public PerformResult perform(final Hyend2ExportCronJobModel cronJobModel)
	{
		if (checkIfAnotherExportInProgress( cronJobModel ))
		{
			LOG.error( new StringBuilder( "Cron job " ).append( cronJobModel.getCode() )
					.append( " has been aborted because another export job was in progress. You cannot run exports simultanously for the same index schema." ).toString() );
			return new PerformResult( CronJobResult.ERROR, CronJobStatus.ABORTED );
		}

		final String indexOperation = cronJobModel.getIndexOperation();
		// Copies the job's export languages into a new ArrayList before passing them on.
		final List<LanguageModel> languages = new ArrayList<LanguageModel>( cronJobModel.getExportLanguages() );
		final Hyend2IndexSchemaModel indexSchema = cronJobModel.getIndexSchema();
		try
		{
			exportService.export( indexSchema, languages, indexOperation, cronJobModel.getItemListToExport() );
		}
		catch (final Exception e)
		{
			// Any exception is logged and turned into a FAILURE result rather than propagated to
			// the cron framework.
			LOG.error( "Error during export...", e );
			return new PerformResult( CronJobResult.FAILURE, CronJobStatus.FINISHED );
		}

		return new PerformResult( CronJobResult.SUCCESS, CronJobStatus.FINISHED );
	}

	/**
	 * flexibleSearchService comes from the AbstractJobPerformable base class. Worked case: if this
	 * job is the only RUNNING export on the schema, the total count is 1 and the method returns
	 * false; one more running job makes it 2 and it returns true.
	 */
	private boolean checkIfAnotherExportInProgress(final Hyend2ExportCronJobModel cronJobModel)
	{
		final Hyend2IndexSchemaModel indexSchema = cronJobModel.getIndexSchema();
		final Map params = new HashMap();
		params.put( "indexSchema", indexSchema );
		params.put( "status", CronJobStatus.RUNNING );
		final SearchResult<Hyend2IndexSchemaModel> searchResult = flexibleSearchService.search(
				"SELECT {PK} FROM {Hyend2ExportCronJob} WHERE {indexSchema}=?indexSchema AND {status}=?status", params );
		// we have to check for other cron jobs with same index schema with status RUNNING. Since this cron job itself is
		// already in RUNNING state then we must have a total count of > 1
		if (searchResult.getTotalCount() > 1)
		{
			return true;
		}

		return false;
	}

	public void setExportService(final ExportService exportService)
	{
		this.exportService = exportService;
	}

}
