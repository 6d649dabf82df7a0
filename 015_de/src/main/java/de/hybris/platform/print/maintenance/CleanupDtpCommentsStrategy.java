/*
 * Selects DtpComment items whose modification time lies more than a given number of days in the
 * past, and deletes them in a maintenance cleanup. It implements the MaintenanceCleanupStrategy
 * contract: createFetchQuery builds the search for a cron job, and process receives the matching
 * models and removes them. The injected ModelService must be set before process runs.
 */
package de.hybris.platform.print.maintenance;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.jobs.maintenance.MaintenanceCleanupStrategy;
import de.hybris.platform.print.model.DtpCommentModel;
import de.hybris.platform.servicelayer.internal.model.MaintenanceCleanupJobModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Removes old DtpComments.
 */
public class CleanupDtpCommentsStrategy implements MaintenanceCleanupStrategy<DtpCommentModel, CronJobModel>
{
	private static final Logger LOG = Logger.getLogger(CleanupDtpCommentsStrategy.class.getName()); //NOPMD

	private ModelService modelService;

	/**
	 * Default age in days. It applies whenever the cron job's job gives no threshold.
	 */
	private int daysOld = 400;

	@Override
	public FlexibleSearchQuery createFetchQuery(final CronJobModel cjm)
	{
		// Only a MaintenanceCleanupJobModel with a non-null threshold overrides daysOld for this query.
		// Otherwise daysOld is used; the field itself is not changed here.
		int days = daysOld;
		if (cjm.getJob() instanceof MaintenanceCleanupJobModel
				&& ((MaintenanceCleanupJobModel) cjm.getJob()).getThreshold() != null)
		{
			days = checkThreshold(((MaintenanceCleanupJobModel) cjm.getJob()).getThreshold());
		}

		final StringBuilder builder = new StringBuilder(63);
		builder.append("SELECT ");
		builder.append("{pk}");
		builder.append(" ");
		builder.append("FROM {DtpComment} ");
		builder.append("WHERE {modifiedtime} < ");
		builder.append("?threshold");

		// The cast to long happens before the multiplication, so the product cannot overflow int.
		// For example, 400 days gives 34,560,000,000 ms, which is beyond int range. With 30 days
		// the cutoff is now minus 2,592,000,000 ms.
		final FlexibleSearchQuery query = new FlexibleSearchQuery(builder.toString(), Collections.singletonMap("threshold",
				new Date(System.currentTimeMillis() - (long) days * 86400000)));
		// With this result class the search yields DtpCommentModel instances for the selected pk
		// column.
		query.setResultClassList(Arrays.asList(new Class[]
		{ DtpCommentModel.class }));
		return query;
	}

	@Override
	public void process(final List<DtpCommentModel> elements)
	{
		CleanupDtpCommentsStrategy.LOG.info(new StringBuilder("Found ").append(elements.size()).append(" items older than ")
				.append(daysOld).append(" days.").toString());

		modelService.removeAll(elements);
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * Zero passes and puts the cutoff at the current time, so every comment modified before now
	 * matches. A negative value aborts query creation with an exception.
	 */
	private int checkThreshold(final Integer daysOld)
	{
		if (daysOld.intValue() < 0)
		{
			throw new IllegalArgumentException("Threshold cannot be negative.");
		}

		return daysOld.intValue();
	}
}
