/*
 * Deletes stored BTG results of one scope that were last modified before a maximum age, both read
 * from the cron job. perform reads and validates the age in seconds and subtracts it from the time
 * service's current time to get a cutoff. removeResult then finds the matching results through
 * doSearch's flexible search and removes them one by one through the inherited model service. Any
 * exception, including a non-positive age, is logged and reported as an ERROR result with ABORTED
 * status instead of being thrown.
 */
package de.hybris.platform.btg.job;

import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.model.BTGAbstractResultModel;
import de.hybris.platform.btg.model.BTGResultCleaningCronJobModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.servicelayer.cronjob.AbstractJobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.servicelayer.time.TimeService;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Required;

/**
 * Removes old {@link BTGAbstractResult} objects.
 * <p>
 * The result maximum age in seconds is defined by the cron job parameter {@link BTGResultCleaningCronJob#getResultMaxAge()} .<br/>
 * The result scope is defined by the cron job parameter {@link BTGResultCleaningCronJob#getResultScope()}
 */
public class BtgResultCleaningJob extends AbstractJobPerformable<BTGResultCleaningCronJobModel>
{
	private final static Logger LOG = Logger.getLogger(BtgResultCleaningJob.class);

	/**
	 * The cutoff is inclusive, so a result modified exactly at the cutoff instant is deleted too.
	 */
	private static final String SELECT_RESULT_FOR_SCOPE = //
			"SELECT {pk} FROM {BTGAbstractResult} " + //
			"WHERE {resultScope} = ?resultScope " + //
			"AND {modifiedtime} <= ?modifiedBefore";

	private TimeService timeService;

	/**
	 * Removes {@link BTGAbstractResult} objects of the resultScope defined by the cronJob with the cronJob#resultMaxAge
	 * exceeded.
	 */
	@Override
	public PerformResult perform(BTGResultCleaningCronJobModel cronJob)
	{
		try
		{
			final int resultmaxAge = cronJob.getResultMaxAge();
			validateResultMaxAge(resultmaxAge);

			// With a current time of 12:00:00 and resultMaxAge 3600, the cutoff is 11:00:00, and
			// results modified at or before it are removed.
			final Date modificationDate = new DateTime(getTimeService().getCurrentTime()).minusSeconds(resultmaxAge).toDate();
			removeResult(modificationDate, cronJob.getResultScope());
			return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);

		}
		catch (final Exception e)
		{
			LOG.error("Exception occurred during btg result cleanup", e);
			return new PerformResult(CronJobResult.ERROR, CronJobStatus.ABORTED);
		}
	}

	protected void validateResultMaxAge(final int resultMaxAge)
	{
		// Zero would put the cutoff at the current time, so every result of the scope would match;
		// the exception thrown here is caught in perform.
		if (resultMaxAge <= 0)
		{
			throw new IllegalArgumentException(new StringBuilder("resultMaxAge=").append(resultMaxAge)
					.append(" It should be greater than 0").toString());
		}
	}

	protected void removeResult(final Date modifiedBefore, final BTGResultScope resultScope)
	{
		final Map<String, Object> params = new HashMap<>();
		params.put("modifiedBefore", modifiedBefore);
		params.put("resultScope", resultScope);
		final List<BTGAbstractResultModel> resultList = doSearch(SELECT_RESULT_FOR_SCOPE, params, BTGAbstractResultModel.class);

		for (final BTGAbstractResultModel btgResult : resultList)
		{
			// A failing removal stops the loop and makes perform report ERROR.
			modelService.remove(btgResult);
		}
	}

	@SuppressWarnings("unchecked")
	protected <T> List<T> doSearch(final String query, final Map<String, Object> params, final Class<T> resultClass)
	{
		final FlexibleSearchQuery fQuery = new FlexibleSearchQuery(query);
		if (params != null)
		{
			fQuery.addQueryParameters(params);
		}
		// Setting the result class makes the search return models for each selected pk, which the
		// unchecked cast below relies on.
		fQuery.setResultClassList(Collections.singletonList(resultClass));

		final SearchResult<T> searchResult = flexibleSearchService.search(fQuery);
		return (List<T>) searchResult.getResult();
	}

	protected TimeService getTimeService()
	{
		return timeService;
	}

	@Required
	public void setTimeService(final TimeService timeService)
	{
		this.timeService = timeService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}
}
