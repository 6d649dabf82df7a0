/*
 * Tests starting a y2y sync job in two ways: asynchronously through the admin console's start
 * action over HTTP, and synchronously through the sync execution service. Each test registers a
 * new performable as a singleton bean under a fresh Spring id and saves a job that names that id,
 * so the job's cron job runs that performable and counts down its latch. Saved items go into
 * created and are removed after each test from last to first, with removal errors ignored. The
 * cron jobs found for a job are put at the front of the list, so the job is removed before them.
 */
package de.hybris.platform.y2ysync.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.hmc.HMCHttpSession;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.servicelayer.cronjob.AbstractJobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.y2ysync.services.SyncExecutionService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;


/**
 * The sync job's start action in the admin console on the web start, through HTTP, and the sync execution service.
 */
public class StartSyncActionTest
{
	/**
	 * One console serves the whole class; it is made after the master tenant is activated, and
	 * each test gets a new console session.
	 */
	private static HMCHttpSession console;

	private final List<Object> created = new ArrayList<>();
	private ModelService modelService;

	@BeforeClass
	public static void startConsole() throws IOException
	{
		Registry.activateMasterTenant();
		console = new HMCHttpSession();
	}

	@AfterClass
	public static void stopConsole()
	{
		console.stop();
	}

	@Before
	public void setUp()
	{
		// Called so that the thread has a current jalo session before the model service is used.
		JaloSession.getCurrentSession();
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		console.newSession();
	}

	@After
	public void removeCreated()
	{
		for (int i = created.size() - 1; i >= 0; i--)
		{
			try
			{
				modelService.remove(created.get(i));
			}
			catch (final Exception e)
			{
				// already gone
			}
		}
	}

	/**
	 * Counts down its latch when it runs.
	 */
	static class SyncPerformable extends AbstractJobPerformable<CronJobModel>
	{
		/**
		 * Count of one: the first perform releases any thread waiting in await.
		 */
		private final CountDownLatch ran = new CountDownLatch(1);

		@Override
		public PerformResult perform(final CronJobModel cronJob)
		{
			ran.countDown();
			return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);
		}
	}

	private ServicelayerJobModel syncJob(final String code, final SyncPerformable performable)
	{
		// System.nanoTime makes the bean name differ on each call, because a singleton name can be
		// registered only once in the bean factory.
		final String springId = "y2yTestPerformable" + System.nanoTime();
		((GenericApplicationContext) Registry.getApplicationContext()).getBeanFactory().registerSingleton(springId, performable);
		// Created by the type code string "Y2YSyncJob".
		final ServicelayerJobModel job = modelService.create("Y2YSyncJob");
		job.setCode(code);
		job.setSpringId(springId);
		modelService.save(job);
		created.add(job);
		return job;
	}

	private List<CronJobModel> cronJobsOf(final ServicelayerJobModel job)
	{
		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean(
				"flexibleSearchService");
		final List<CronJobModel> cronJobs = flexibleSearchService.<CronJobModel> search(
				"SELECT {pk} FROM {CronJob} WHERE {job} = ?job", Collections.singletonMap("job", job)).getResult();
		// Found cron jobs go to the front of created, so the removal loop reaches them last.
		created.addAll(0, cronJobs);
		return cronJobs;
	}

	@Test
	public void theStartSyncActionStartsACronJobOfTheSyncJob() throws Exception
	{
		final SyncPerformable performable = new SyncPerformable();
		final ServicelayerJobModel job = syncJob("y2yTestSync", performable);
		// Logs in as admin before the start action is performed on the job's pk.
		console.logIn("admin", "admin");

		console.perform(job.getPk(), StartSyncAction.class.getName());

		// The console starts the sync in the background, so the test waits up to 30 seconds for
		// perform before it queries the cron jobs.
		assertTrue(performable.ran.await(30, TimeUnit.SECONDS));
		final List<CronJobModel> cronJobs = cronJobsOf(job);
		assertEquals(1, cronJobs.size());
		// The cron job's code is the job's code followed by a hyphen and more.
		assertTrue(cronJobs.get(0).getCode().startsWith("y2yTestSync-"));
	}

	@Test
	public void aSyncStartedSynchronouslyHasFinishedWhenTheServiceReturns()
	{
		final SyncPerformable performable = new SyncPerformable();
		final ServicelayerJobModel job = syncJob("y2yTestSyncNow", performable);
		final SyncExecutionService service = (SyncExecutionService) Registry.getApplicationContext().getBean(
				"syncExecutionService");

		// In SYNC mode the returned cron job has already run.
		final CronJobModel cronJob = service.startSync("y2yTestSyncNow", SyncExecutionService.ExecutionMode.SYNC);

		created.add(0, cronJob);
		// A count of zero shows that perform ran before startSync returned, without any waiting.
		assertEquals(0, performable.ran.getCount());
		assertEquals(CronJobStatus.FINISHED, cronJob.getStatus());
		assertEquals(CronJobResult.SUCCESS, cronJob.getResult());
		assertEquals(job, cronJob.getJob());
	}

	/**
	 * A plain ServicelayerJobModel, not a Y2YSyncJob, makes startSync throw
	 * IllegalArgumentException.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void aJobThatIsNoSyncJobIsNotStarted()
	{
		final ServicelayerJobModel job = modelService.create(ServicelayerJobModel.class);
		job.setCode("y2yTestPlainJob");
		job.setSpringId("y2yTestNoBean");
		modelService.save(job);
		created.add(job);

		((SyncExecutionService) Registry.getApplicationContext().getBean("syncExecutionService")).startSync("y2yTestPlainJob",
				SyncExecutionService.ExecutionMode.SYNC);
	}
}
