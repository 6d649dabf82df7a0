/*
 * Checks the result cleaning job against the results of one evaluation. setUpResults evaluates the
 * fixture's cart-total segment permanently for alice with a cart of 70, storing a segment, a rule
 * and a condition result. run() then performs a new cron job with a maximum age, a result scope
 * and a clock offset, and the tests count the BTGAbstractResult rows that remain. run() replaces
 * the job bean's clock, and restoreClock puts the context's time service back after each test.
 */
package de.hybris.platform.btg.job;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.btg.BtgTestFixture;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGResultCleaningCronJobModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.services.BTGEvaluationService;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;
import de.hybris.platform.servicelayer.time.TimeService;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The result cleaning cron job removes the results of its scope that are older than its maximum age.
 */
public class BtgResultCleaningJobTest extends BtgTestFixture
{
	/**
	 * 7,200,000 ms, more than the 3600 s maximum age the tests pass, so the results count as older
	 * than that age.
	 */
	private static final long TWO_HOURS = 2 * 3600 * 1000L;

	private CronJobService cronJobService;
	private BtgResultCleaningJob job;

	@Before
	public void setUpResults() throws Exception
	{
		cronJobService = bean("cronJobService");
		job = bean("btgResultCleaningJob");
		final BTGSegmentModel segment = segment("bigSpenders", BTGRuleType.CART, expression(cartTotal(), ">", literal(50)));
		final BTGEvaluationService evaluationService = bean("btgEvaluationService");
		shopAs(alice, "shirt", "shoes");
		evaluationService.evaluateSegment(alice, segment, new BTGEvaluationContext(BTGConditionEvaluationScope.ONLINE,
				BTGEvaluationMethod.OPTIMIZED, BTGResultScope.PERMANENT));
	}

	@After
	public void restoreClock()
	{
		job.setTimeService(this.<TimeService> bean("timeService"));
	}

	private BTGResultCleaningCronJobModel run(final int maxAgeSeconds, final BTGResultScope scope, final long clockAhead)
	{
		// The job's time service becomes a lambda whose current time is clockAhead milliseconds
		// ahead, so the results made in setup look that much older to the job.
		job.setTimeService(() -> new Date(System.currentTimeMillis() + clockAhead));
		final ServicelayerJobModel cleaning = modelService.create(ServicelayerJobModel.class);
		// A fresh job code for each run, plus the spring id of the job bean whose clock was just
		// replaced, so that bean does the work.
		cleaning.setCode("btgResultCleaning" + System.nanoTime());
		cleaning.setSpringId("btgResultCleaningJob");
		final BTGResultCleaningCronJobModel cronJob = modelService.create(BTGResultCleaningCronJobModel.class);
		cronJob.setCode(cleaning.getCode());
		cronJob.setJob(cleaning);
		// The maximum age is in seconds, as the 3600 for one hour in the tests shows.
		modelService.setAttributeValue(cronJob, BTGResultCleaningCronJobModel.RESULTMAXAGE, Integer.valueOf(maxAgeSeconds));
		modelService.setAttributeValue(cronJob, BTGResultCleaningCronJobModel.RESULTSCOPE, scope);
		modelService.saveAll(cleaning, cronJob);
		// Runs synchronously, so the result and status are set on the returned cron job when the
		// call returns.
		cronJobService.performCronJob(cronJob, true);
		return cronJob;
	}

	private int results()
	{
		return flexibleSearchService.search("SELECT {pk} FROM {BTGAbstractResult}").getResult().size();
	}

	@Test
	public void theJobRemovesTheResultsOlderThanItsMaximumAge()
	{
		assertEquals("segment, rule and condition result", 3, results());

		// With no offset the results are seconds old, under 3600 s, so they stay.
		run(3600, BTGResultScope.PERMANENT, 0);
		assertEquals("the results are younger than an hour", 3, results());

		final BTGResultCleaningCronJobModel cronJob = run(3600, BTGResultScope.PERMANENT, TWO_HOURS);
		assertEquals(0, results());
		assertEquals(CronJobResult.SUCCESS, cronJob.getResult());
	}

	@Test
	public void theJobKeepsTheResultsOfOtherScopes()
	{
		// The results are old enough, but this run cleans the session scope while setup stored
		// permanent results.
		run(3600, BTGResultScope.SESSION, TWO_HOURS);

		assertEquals(3, results());
	}

	@Test
	public void aJobWithoutPositiveMaximumAgeIsAbortedWithAnError()
	{
		// A maximum age of 0 is not positive, so nothing is removed even two hours ahead.
		final BTGResultCleaningCronJobModel cronJob = run(0, BTGResultScope.PERMANENT, TWO_HOURS);

		assertEquals(CronJobResult.ERROR, cronJob.getResult());
		assertEquals(CronJobStatus.ABORTED, cronJob.getStatus());
		assertEquals(3, results());
	}
}
