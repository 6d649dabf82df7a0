/*
 * Runs cron jobs through the cron job service against performables registered as singleton beans
 * in the running application context, then checks what each run leaves on the cron job: its
 * result, status, times, log and session user. Each test builds a ServicelayerJob whose spring ID
 * names a performable bean, so register must put that bean in the context before performCronJob is
 * called.
 */
package de.hybris.platform.servicelayer.cronjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;


public class CronJobServiceTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private CronJobService cronJobService;

	/**
	 * Remembers the status its cron job had while it ran and ends it with the result and status given.
	 */
	static class RecordingPerformable extends AbstractJobPerformable<CronJobModel>
	{
		/**
		 * The result that perform hands back unchanged on every call.
		 */
		private final PerformResult result;
		/**
		 * Written by perform from the cron job it is given, so a test can check after the run
		 * which status the service had set before calling it.
		 */
		private CronJobStatus statusWhileRunning;

		RecordingPerformable(final PerformResult result)
		{
			this.result = result;
		}

		@Override
		public PerformResult perform(final CronJobModel cronJob)
		{
			statusWhileRunning = cronJob.getStatus();
			return result;
		}
	}

	@Before
	public void setUpServices()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		cronJobService = (CronJobService) Registry.getApplicationContext().getBean("cronJobService");
	}

	/**
	 * Registers the bean only when the context holds none under that name, since a singleton name
	 * can be registered only once per bean factory; a bean already present stays in place.
	 */
	private void register(final String name, final Object bean)
	{
		final GenericApplicationContext context = (GenericApplicationContext) Registry.getApplicationContext();
		if (!context.containsBean(name))
		{
			context.getBeanFactory().registerSingleton(name, bean);
		}
	}

	/**
	 * Builds and saves a ServicelayerJob coded code plus "Job", whose spring ID selects the
	 * performable bean, and a cron job coded code that points at it; for example code "failing"
	 * gives the job "failingJob".
	 */
	private CronJobModel cronJob(final String code, final String springId)
	{
		final ServicelayerJobModel job = modelService.create(ServicelayerJobModel.class);
		job.setCode(code + "Job");
		job.setSpringId(springId);
		final CronJobModel cronJob = modelService.create(CronJobModel.class);
		cronJob.setCode(code);
		cronJob.setJob(job);
		modelService.saveAll(job, cronJob);
		return cronJob;
	}

	@Test
	public void cronJobRunsItsPerformableAndEndsWithItsResultAndStatus()
	{
		final RecordingPerformable performable = new RecordingPerformable(new PerformResult(CronJobResult.SUCCESS,
				CronJobStatus.FINISHED));
		register("testSucceedingPerformable", performable);
		final CronJobModel cronJob = cronJob("succeeding", "testSucceedingPerformable");
		// Taken before the run; the check below accepts a start time at most 1000 ms before this
		// instant.
		final Date before = new Date();

		// The assertions read the cron job right after this call returns, so the run has ended by
		// then.
		cronJobService.performCronJob(cronJob, true);

		// The performable saw RUNNING, so the service sets that status before it calls perform and
		// replaces it with the returned one afterwards.
		assertSame(CronJobStatus.RUNNING, performable.statusWhileRunning);
		assertEquals(CronJobResult.SUCCESS, cronJob.getResult());
		assertEquals(CronJobStatus.FINISHED, cronJob.getStatus());
		// startTime is read by its qualifier through the model service rather than through a typed
		// getter.
		final Date start = modelService.getAttributeValue(cronJob, "startTime");
		assertNotNull(start);
		assertFalse(start.before(new Date(before.getTime() - 1000)));
		assertNotNull(cronJob.getEndTime());
		assertFalse(cronJob.getEndTime().before(start));
		assertFalse(cronJobService.isRunning(cronJob));
		// getJob finds the job by the code that cronJob derived, "succeeding" plus "Job".
		assertEquals("succeedingJob", cronJobService.getJob("succeedingJob").getCode());
	}

	@Test
	public void cronJobEndsWithTheFailureItsPerformableReturns()
	{
		register("testFailingPerformable", new RecordingPerformable(new PerformResult(CronJobResult.FAILURE,
				CronJobStatus.FINISHED)));
		final CronJobModel cronJob = cronJob("failing", "testFailingPerformable");

		cronJobService.performCronJob(cronJob, true);

		assertEquals(CronJobResult.FAILURE, cronJob.getResult());
		assertEquals(CronJobStatus.FINISHED, cronJob.getStatus());
	}

	@Test
	public void cronJobWhosePerformableThrowsEndsFailureAndLogsTheError()
	{
		register("testThrowingPerformable", new AbstractJobPerformable<CronJobModel>()
		{
			@Override
			public PerformResult perform(final CronJobModel cronJob)
			{
				throw new IllegalStateException("broken on purpose");
			}
		});
		final CronJobModel cronJob = cronJob("throwing", "testThrowingPerformable");
		// logToDatabase is switched on and saved before the run so that the log text read below
		// can hold the exception's message.
		modelService.setAttributeValue(cronJob, "logToDatabase", Boolean.TRUE);
		modelService.save(cronJob);

		cronJobService.performCronJob(cronJob, true);

		// An exception thrown by perform ends the run as FAILURE and FINISHED instead of reaching
		// the test.
		assertEquals(CronJobResult.FAILURE, cronJob.getResult());
		assertEquals(CronJobStatus.FINISHED, cronJob.getStatus());
		assertNotNull(cronJob.getEndTime());
		assertTrue(cronJobService.getLogsAsText(cronJob), cronJobService.getLogsAsText(cronJob).contains("broken on purpose"));
	}

	@Test
	public void aCronJobRunsAsItsSessionUser()
	{
		final UserService userService = (UserService) Registry.getApplicationContext().getBean("userService");
		// A one-element array lets the anonymous performable hand the user back, since a local it
		// captures must be effectively final.
		final UserModel[] runAs = new UserModel[1];
		register("testUserPerformable", new AbstractJobPerformable<CronJobModel>()
		{
			@Override
			public PerformResult perform(final CronJobModel cronJob)
			{
				runAs[0] = userService.getCurrentUser();
				return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);
			}
		});
		final EmployeeModel clerk = modelService.create(EmployeeModel.class);
		clerk.setUid("cronJobClerk");
		final CronJobModel cronJob = cronJob("asClerk", "testUserPerformable");
		// sessionUser is set by its qualifier; the clerk is new and is saved together with the
		// cron job.
		modelService.setAttributeValue(cronJob, "sessionUser", clerk);
		modelService.saveAll(clerk, cronJob);

		cronJobService.performCronJob(cronJob, true);

		assertEquals(clerk, runAs[0]);
		// After the run the session's user is no longer the clerk, so the service switches users
		// only for the run.
		assertNotEquals(clerk, userService.getCurrentUser());
	}
}
