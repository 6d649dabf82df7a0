/*
 * Drives the task queue of a tenant from at most one background thread per engine, which loops
 * over runDueTasks and the stranded-task recovery. Two monitors split the work: runLock keeps
 * passes of runDueTasks one at a time whether the poll thread or another caller starts them, and
 * pollMonitor guards the thread handle, the repoll flag and the waits between passes. Each task
 * goes from lock to execute and then to one of finish, retry or fail; if that last step throws,
 * the task goes to the stranded-task registry with a root cause and keeps its lock. The setters
 * must run before start, as setTaskDao builds the stranded-task logic.
 */
package de.hybris.platform.task.impl;

import de.hybris.platform.core.MasterTenant;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.task.RetryLaterException;
import de.hybris.platform.task.TaskEngine;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.task.TaskRunner;
import de.hybris.platform.task.TaskService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;


/**
 * Runs the due tasks, each locked for this cluster node while its runner bean runs it: a task whose runner returns is
 * removed, one whose runner throws {@link RetryLaterException} is due again after the delay, one whose runner fails
 * otherwise is marked failed after the runner's handleError. A task that can't be brought to one of these ends stays
 * locked and is handed to the stranded-task recovery, as are the tasks this node had locked when it went down. The
 * background poll runs the due tasks and that recovery every polling interval, and at once when a task is scheduled.
 */
public class DefaultTaskEngine implements TaskEngine, TasksProvider, ApplicationContextAware
{
	private static final Logger LOG = Logger.getLogger(DefaultTaskEngine.class.getName());

	private ModelService modelService;
	private TaskService taskService;
	private TaskDAO taskDao;
	private ApplicationContext applicationContext;
	private StrandedTasksLogic strandedTasksLogic;

	/**
	 * Keeps passes from the poll thread and from direct callers of runDueTasks from interleaving
	 * on this node.
	 */
	private final Object runLock = new Object();
	private final Object pollMonitor = new Object();
	/**
	 * Volatile because poll, isRunning and getNextPoll read it outside pollMonitor; the poll loop
	 * ends once it no longer refers to the polling thread.
	 */
	private volatile Thread pollThread;
	/**
	 * Set by triggerRepoll under pollMonitor; when true the poll skips one wait, then clears it.
	 */
	private boolean repoll;
	/**
	 * Volatile so getNextPoll can read the planned wake-up time without the monitor.
	 */
	private volatile long nextPoll;

	@Override
	public void start()
	{
		synchronized (pollMonitor)
		{
			// A second start while the thread lives does nothing, so locked tasks are not
			// registered twice and no second poll thread appears.
			if (pollThread != null)
			{
				return;
			}
			final Tenant tenant = Registry.getCurrentTenant();
			final RuntimeConfigHolder config = RuntimeConfigHolder.fromConfig();
			// This runs before the poll thread exists, so its first pass finds these tasks already
			// registered for recovery with cause UNLOCK.
			for (final PK task : taskDao.findTasksLockedBy(config.getClusterNodeId()))
			{
				markStranded(task, StrandedTaskContext.builder().withPk(task).withRuntimeConfigHolder(config)
						.withFailureRootCause(StrandedTaskContext.StrandedTaskFailureRootCause.UNLOCK).build());
			}
			// Makes getNextPoll report now until the first wait sets a later time.
			nextPoll = System.currentTimeMillis();
			pollThread = new Thread(() -> poll(tenant), "TaskEngine-" + tenant.getTenantID());
			// As a daemon, a poll thread still running does not keep the JVM alive.
			pollThread.setDaemon(true);
			pollThread.start();
		}
	}

	@Override
	public void stop()
	{
		final Thread thread;
		synchronized (pollMonitor)
		{
			thread = pollThread;
			// Clearing the handle and waking the waiter makes the loop's pollThread == self test
			// fail, so the thread ends after its current pass.
			pollThread = null;
			pollMonitor.notifyAll();
		}
		// Joining itself would never return, so a stop called on the poll thread returns at once.
		if (thread != null && thread != Thread.currentThread())
		{
			try
			{
				thread.join();
			}
			catch (final InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public boolean isRunning()
	{
		return pollThread != null;
	}

	@Override
	public Date getNextPoll()
	{
		return pollThread == null ? null : new Date(nextPoll);
	}

	@Override
	public int runDueTasks()
	{
		synchronized (runLock)
		{
			final RuntimeConfigHolder config = RuntimeConfigHolder.fromConfig();
			int count = 0;
			for (final PK task : getTasksToSchedule(config))
			{
				// A task whose lock is not gained is skipped and not counted: of 5 found with 2
				// locks lost, the pass returns 3.
				if (taskDao.lock(task, config.getClusterNodeId()))
				{
					execute(task, config);
					count++;
				}
			}
			return count;
		}
	}

	@Override
	public List<PK> getTasksToSchedule(final RuntimeConfigHolder runtimeConfigHolder)
	{
		// The pass handles at most getMaxTasks of the tasks due at this moment for this node.
		return taskDao.findDueTasks(System.currentTimeMillis(), runtimeConfigHolder.getClusterNodeId(),
				runtimeConfigHolder.getMaxTasks());
	}

	@Override
	public void afterTaskUnlocked(final PK task, final RuntimeConfigHolder runtimeConfigHolder)
	{
		// An unlocked task may be due at once, so the poll runs again without waiting out the
		// interval.
		triggerRepoll();
	}

	/**
	 * Makes the background poll run its next pass now.
	 */
	public void triggerRepoll()
	{
		synchronized (pollMonitor)
		{
			repoll = true;
			pollMonitor.notifyAll();
		}
	}

	private void poll(final Tenant tenant)
	{
		final Thread self = Thread.currentThread();
		while (pollThread == self)
		{
			final long interval;
			// Until the tenant is up, the loop only checks again each second and runs nothing.
			if (!isStarted(tenant))
			{
				interval = 1000L;
			}
			else
			{
				interval = RuntimeConfigHolder.fromConfig().getPollingInterval();
				try
				{
					// Drops the models held from the last pass so this pass reads tasks anew.
					modelService.detachAll();
					runDueTasks();
					strandedTasksLogic.unlockStrandedTasks();
				}
				catch (final RuntimeException e)
				{
					// Failures are logged only while the tenant is up, so errors during shutdown
					// are dropped quietly.
					if (isStarted(tenant))
					{
						LOG.error("task engine poll failed", e);
					}
				}
			}
			synchronized (pollMonitor)
			{
				// A repoll asked for during the pass skips the wait; otherwise triggerRepoll, stop
				// or the interval ends it, e.g. a 10000 ms interval with a task scheduled after 2
				// s gives the next pass 2 s later.
				if (!repoll && pollThread == self)
				{
					nextPoll = System.currentTimeMillis() + interval;
					try
					{
						pollMonitor.wait(interval);
					}
					catch (final InterruptedException e)
					{
						return;
					}
				}
				// Cleared after the wait, so a repoll asked for during the wait is served by the
				// coming pass.
				repoll = false;
				nextPoll = System.currentTimeMillis();
			}
		}
	}

	/**
	 * @return whether the tenant runs and has its extensions started
	 */
	private static boolean isStarted(final Tenant tenant)
	{
		// A tenant without a jalo connection counts as down; a master tenant must also report
		// running.
		return tenant.getJaloConnection() != null && (!(tenant instanceof MasterTenant) || ((MasterTenant) tenant).isRunning());
	}

	private void execute(final PK pk, final RuntimeConfigHolder config)
	{
		final TaskModel task = modelService.get(pk);
		// Reloads the task's attributes so the runner sees what is stored now.
		modelService.refresh(task);
		final TaskRunner<TaskModel> runner;
		try
		{
			// A missing or mistyped runner bean fails the task without handleError, as there is no
			// runner to call.
			runner = (TaskRunner<TaskModel>) applicationContext.getBean(task.getRunnerBean(), TaskRunner.class);
		}
		catch (final RuntimeException e)
		{
			LOG.error("task " + pk + " names no task runner: " + task.getRunnerBean(), e);
			fail(task, pk, config);
			return;
		}
		try
		{
			runner.run(taskService, task);
		}
		catch (final RetryLaterException e)
		{
			retry(task, pk, e.getDelay(), config);
			return;
		}
		catch (final Exception | LinkageError | AssertionError e)
		{
			// Linkage and assertion errors are caught too, so such a task is marked failed instead
			// of left locked; other Errors propagate.
			handleError(runner, task, e);
			fail(task, pk, config);
			return;
		}
		finish(task, pk, config);
	}

	private void handleError(final TaskRunner<TaskModel> runner, final TaskModel task, final Throwable error)
	{
		try
		{
			// A throwing handleError is only logged, so the task is still marked failed.
			runner.handleError(taskService, task, error);
		}
		catch (final RuntimeException e)
		{
			LOG.error("error handling of task " + task.getPk() + " failed", e);
		}
	}

	private void finish(final TaskModel task, final PK pk, final RuntimeConfigHolder config)
	{
		try
		{
			// The task's conditions are removed with it in one removeAll.
			final List<Object> toRemove = new ArrayList<>(task.getConditions() == null ? List.of() : task.getConditions());
			toRemove.add(task);
			modelService.removeAll(toRemove);
		}
		catch (final RuntimeException e)
		{
			LOG.error("cannot remove the finished task " + pk, e);
			markStranded(pk, StrandedTaskContext.builder().withPk(pk).withRuntimeConfigHolder(config)
					.withFailureRootCause(StrandedTaskContext.StrandedTaskFailureRootCause.DELETE).build());
		}
	}

	private void retry(final TaskModel task, final PK pk, final long delay, final RuntimeConfigHolder config)
	{
		// Retry counting starts at 1: no retry value gives 1, a value of 2 gives 3.
		final int turn = (task.getRetry() == null ? 0 : task.getRetry().intValue()) + 1;
		// A delay of 60000 makes the task due one minute from now.
		final Date next = new Date(System.currentTimeMillis() + delay);
		try
		{
			task.setRetry(Integer.valueOf(turn));
			task.setExecutionDate(next);
			modelService.save(task);
			// Unlocking after the save means another pass can only find the task with its new
			// execution date.
			taskDao.unlock(pk.getLongValue());
		}
		catch (final RuntimeException e)
		{
			LOG.error("cannot reschedule task " + pk, e);
			// The registry gets the retry count and date that were not saved.
			markStranded(pk, StrandedTaskContext.builder().withPk(pk).withRuntimeConfigHolder(config)
					.withNextExecutionForRetry(next).withTurnRetry(turn)
					.withFailureRootCause(StrandedTaskContext.StrandedTaskFailureRootCause.RETRY).build());
		}
	}

	private void fail(final TaskModel task, final PK pk, final RuntimeConfigHolder config)
	{
		try
		{
			task.setFailed(Boolean.TRUE);
			modelService.save(task);
			// As in retry, the failed flag is stored before the lock is released.
			taskDao.unlock(pk.getLongValue());
		}
		catch (final RuntimeException e)
		{
			LOG.error("cannot mark task " + pk + " failed", e);
			markStranded(pk, StrandedTaskContext.builder().withPk(pk).withRuntimeConfigHolder(config)
					.withFailureRootCause(StrandedTaskContext.StrandedTaskFailureRootCause.DELETE).build());
		}
	}

	private void markStranded(final PK task, final StrandedTaskContext context)
	{
		strandedTasksLogic.getStrandedItemsRegistry().markStrandedItem(task, context);
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setTaskService(final TaskService taskService)
	{
		this.taskService = taskService;
	}

	@Required
	public void setTaskDao(final TaskDAO taskDao)
	{
		this.taskDao = taskDao;
		// Built here from the DAO and this engine, so start and poll need setTaskDao called first.
		this.strandedTasksLogic = new StrandedTasksLogic(taskDao, this);
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext)
	{
		this.applicationContext = applicationContext;
	}
}
