/*
 * Resolves tasks left stranded while running by acting on the failure cause held in each task's
 * context. The registry passes candidate keys to filterItemsToResolve, which narrows them through
 * the DAO to running process tasks. resolveStrandedItems then applies the matching action to each
 * key and returns only the keys whose action finished without an exception. Marking failed and
 * scheduling a retry go through the current Jalo session; unlocking goes through the DAO and then
 * notifies the tasks provider.
 */
package de.hybris.platform.task.impl;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.task.Task;
import de.hybris.platform.util.StrandedItemsRegistry;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StrandedTasksResolutionHandler extends StrandedItemsRegistry.StrandedItemsResolutionHandler<PK>
{
	private static final Logger LOG = LoggerFactory.getLogger(StrandedTasksResolutionHandler.class);

	private final TaskDAO taskDAO;
	private final TasksProvider tasksProvider;

	public StrandedTasksResolutionHandler(final TaskDAO taskDAO, final TasksProvider tasksProvider)
	{
		this.taskDAO = taskDAO;
		this.tasksProvider = tasksProvider;
	}

	@Override
	public PK getItemPk(final PK item)
	{
		// Items are already primary keys, so each item is its own key.
		return item;
	}

	@Override
	public List<PK> filterItemsToResolve(final Set<PK> itemsToResolve,
			final StrandedItemsRegistry.StrandedItemContextProvider contextProvider)
	{
		return taskDAO.fetchAllRunningProcessTask(itemsToResolve);
	}

	@Override
	public Set<PK> resolveStrandedItems(final List<PK> itemsToResolve,
			final StrandedItemsRegistry.StrandedItemContextProvider contextProvider)
	{
		final Set<PK> resolvedItems = new HashSet<>();
		for (final PK itemToResolve : itemsToResolve)
		{
			final Optional<StrandedItemsRegistry.StrandedItemContext> taskContext = contextProvider
					.getStrandedItemContext(itemToResolve);

			// Keys with no context, or with a context of another type, are skipped and left out of
			// the result, so the registry treats them as unresolved.
			if (taskContext.filter(StrandedTaskContext.class::isInstance).isEmpty())
			{
				continue;
			}

			final StrandedTaskContext context = asStrandedTaskContext(taskContext.get());

			final boolean handled = handleStrandedTask(itemToResolve, context);

			if (handled)
			{
				resolvedItems.add(itemToResolve);
			}
		}
		return resolvedItems;
	}

	StrandedTaskContext asStrandedTaskContext(StrandedItemsRegistry.StrandedItemContext taskContext)
	{
		return (StrandedTaskContext) taskContext;
	}

	private boolean handleStrandedTask(final PK itemToResolve, final StrandedTaskContext context)
	{
		try
		{
			// RETRY writes the new execution date and turn before unlocking, so the task is
			// released only once it is rescheduled. DELETE only sets the failed flag; the task is
			// neither removed nor unlocked here.
			switch (context.getFailureRootCause())
			{
				case DELETE:
					markTaskFailedWithLog(itemToResolve);
					break;
				case UNLOCK:
					unlockTaskWithLog(itemToResolve, context);
					break;
				case RETRY:
					markTaskToRetryWithLog(itemToResolve, context);
					unlockTaskWithLog(itemToResolve, context);
					break;
				default:
					break;
			}
			// A cause not matched by the switch falls to default and is still reported as
			// resolved.
			return true;
		}
		catch (final Exception exception)
		{
			// An exception from any step returns false and keeps the key out of the resolved set;
			// for RETRY, a failed unlock leaves the retry values already written.
			final String msg = "Failed to " + actionToLog(context.getFailureRootCause()) + " task with pk: " + itemToResolve;
			LOG.warn(msg, exception);
			return false;
		}
	}

	private void markTaskFailedWithLog(final PK itemToResolve)
	{
		markTaskFailed(itemToResolve);
		LOG.info("Marked as failed task with pk: {}", itemToResolve);
	}

	private void unlockTaskWithLog(final PK itemToResolve, final StrandedTaskContext context)
	{
		unlockTask(itemToResolve, context);
		LOG.info("Unlocked task with pk: {}", itemToResolve);
	}

	private void markTaskToRetryWithLog(final PK itemToResolve, final StrandedTaskContext context)
	{
		retryTask(itemToResolve, context);
		LOG.info("Marked to retry task with pk: {}", itemToResolve);
	}

	void markTaskFailed(final PK itemToResolve)
	{
		final Task task = (Task) JaloSession.getCurrentSession().getItem(itemToResolve);
		task.setProperty("failed", Boolean.TRUE);
	}

	void unlockTask(final PK itemToResolve, final StrandedTaskContext context)
	{
		taskDAO.unlock(itemToResolve.getLong());
		// The provider is notified only after the DAO unlock returns, with the runtime config
		// taken from the context.
		tasksProvider.afterTaskUnlocked(itemToResolve, context.getRuntimeConfigHolder());
	}

	void retryTask(final PK itemToResolve, final StrandedTaskContext context)
	{
		final Task task = (Task) JaloSession.getCurrentSession().getItem(itemToResolve);
		task.setExecutionDate(context.getNextExecution());
		// The context's turn is stored in the "retry" property.
		task.setProperty("retry", context.getTurn());
	}

	private String actionToLog(final StrandedTaskContext.StrandedTaskFailureRootCause failureRootCause)
	{
		if (StrandedTaskContext.StrandedTaskFailureRootCause.DELETE == failureRootCause)
		{
			return "mark as failed";
		}
		else if (StrandedTaskContext.StrandedTaskFailureRootCause.RETRY == failureRootCause)
		{
			return "mark to retry";
		}
		else
		{
			// UNLOCK and any other cause are both logged as "unlock".
			return "unlock";
		}
	}
}
