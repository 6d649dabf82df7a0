/*
 * Tests the task engine by registering a runner bean under a fresh name, scheduling a task that
 * names that bean, and driving the engine by hand through runDueTasks, whose result the tests
 * compare with the number of tasks expected to run. setUpServices pulls the model and task
 * services from the application context before each test, and register and task depend on them.
 * CountingRunner keeps a shared counter that the tests read after each engine pass. It can throw
 * RetryLaterException a set number of times, which lets a test follow a task through a retry.
 */
package de.hybris.platform.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;


public class TaskServiceTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private TaskService taskService;

	/**
	 * Counts its runs; asks to be run again until it has run the given number of times.
	 */
	static class CountingRunner implements TaskRunner<TaskModel>
	{
		/**
		 * The tests read this counter after each runDueTasks pass. It is incremented before the
		 * retry check, so runs that asked for a retry are counted too.
		 */
		final AtomicInteger runs = new AtomicInteger();
		/**
		 * The number of first runs that throw RetryLaterException; 0 means the very first run
		 * succeeds.
		 */
		private final int retries;

		CountingRunner(final int retries)
		{
			this.retries = retries;
		}

		@Override
		public void run(final TaskService service, final TaskModel task) throws RetryLaterException
		{
			// With retries 1, the first call makes runs 1, and 1 <= 1, so it throws. The second
			// call makes runs 2 and returns normally, which lets the task finish.
			if (runs.incrementAndGet() <= retries)
			{
				final RetryLaterException retry = new RetryLaterException("not yet");
				// A delay of 0 makes the retried task due again at once, so the next runDueTasks
				// in the same test can pick it up.
				retry.setDelay(0);
				throw retry;
			}
		}

		@Override
		public void handleError(final TaskService service, final TaskModel task, final Throwable error)
		{
			// Turns any error the engine reports to this runner into a test failure.
			throw new AssertionError(error);
		}
	}

	@Before
	public void setUpServices()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		taskService = (TaskService) Registry.getApplicationContext().getBean("taskService");
	}

	/**
	 * Any singleton already under this name is destroyed first, because registerSingleton refuses
	 * a name that is taken. Each call therefore installs a runner with a fresh counter.
	 */
	private CountingRunner register(final String name, final int retries)
	{
		final GenericApplicationContext context = (GenericApplicationContext) Registry.getApplicationContext();
		final CountingRunner runner = new CountingRunner(retries);
		if (context.containsBean(name))
		{
			context.getDefaultListableBeanFactory().destroySingleton(name);
		}
		context.getBeanFactory().registerSingleton(name, runner);
		return runner;
	}

	private TaskModel task(final String runnerBean)
	{
		// Only the runner bean name is set; each test adds the execution date or conditions it
		// needs before scheduling.
		final TaskModel task = modelService.create(TaskModel.class);
		task.setRunnerBean(runnerBean);
		return task;
	}

	@Test
	public void dueTaskRunsAndIsRemoved()
	{
		final CountingRunner runner = register("testOnceRunner", 0);
		final TaskModel task = task("testOnceRunner");
		taskService.scheduleTask(task);

		assertEquals(1, taskService.getEngine().runDueTasks());

		assertEquals(1, runner.runs.get());
		assertTrue(modelService.isRemoved(task));
	}

	@Test
	public void taskOfALaterExecutionTimeWaits()
	{
		final CountingRunner runner = register("testLaterRunner", 0);
		final TaskModel task = task("testLaterRunner");
		// One hour ahead (3600000 ms), so the task is not yet due and the pass runs nothing.
		task.setExecutionDate(new Date(System.currentTimeMillis() + 3600000L));
		taskService.scheduleTask(task);

		assertEquals(0, taskService.getEngine().runDueTasks());
		assertEquals(0, runner.runs.get());
	}

	@Test
	public void taskWhoseRunnerThrowsRetryLaterRunsAgain()
	{
		final CountingRunner runner = register("testRetryRunner", 1);
		final TaskModel task = task("testRetryRunner");
		taskService.scheduleTask(task);

		taskService.getEngine().runDueTasks();
		assertEquals(1, runner.runs.get());
		// After the retry the task is still stored; refresh reloads it so that getRetry shows the
		// count the engine wrote.
		assertFalse(modelService.isRemoved(task));
		modelService.refresh(task);
		assertEquals(Integer.valueOf(1), task.getRetry());

		taskService.getEngine().runDueTasks();
		assertEquals(2, runner.runs.get());
		// The second pass runs it without a retry, and the task is then removed.
		assertTrue(modelService.isRemoved(task));
	}

	@Test
	public void taskWaitingForAnEventRunsAfterIt()
	{
		final CountingRunner runner = register("testEventRunner", 0);
		final TaskModel task = task("testEventRunner");
		final TaskConditionModel condition = modelService.create(TaskConditionModel.class);
		condition.setUniqueID("testEvent");
		// The task carries a condition with the unique ID testEvent, so the first pass skips it
		// until triggerEvent fires that same ID.
		task.setConditions(Collections.singleton(condition));
		taskService.scheduleTask(task);

		assertEquals(0, taskService.getEngine().runDueTasks());
		taskService.triggerEvent("testEvent");
		assertEquals(1, taskService.getEngine().runDueTasks());
		assertEquals(1, runner.runs.get());
	}
}
