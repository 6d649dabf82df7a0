package de.hybris.platform.task.impl;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.task.Task;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.tx.Transaction;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Finds, locks and unlocks tasks. A task is locked while a cluster node runs it: its runningOnClusterNode holds that
 * node's ID, else -1 (or nothing).
 */
public class TaskDAO
{
	private static final Integer UNLOCKED = Integer.valueOf(-1);
	private static final String DUE_TASKS = "SELECT {t:pk} FROM {Task AS t} WHERE {t:executionTimeMillis} <= ?now"
			+ " AND ({t:failed} IS NULL OR {t:failed} = ?false)"
			+ " AND ({t:runningOnClusterNode} IS NULL OR {t:runningOnClusterNode} = ?unlocked)"
			+ " AND ({t:nodeId} IS NULL OR {t:nodeId} = ?node)"
			+ " AND NOT EXISTS ({{ SELECT {c:pk} FROM {TaskCondition AS c} WHERE {c:task} = {t:pk}"
			+ " AND ({c:fulfilled} IS NULL OR {c:fulfilled} = ?false) }})"
			+ " ORDER BY {t:executionTimeMillis}, {t:pk}";

	/**
	 * @return the tasks whose execution time has come by the time given, that are neither failed nor locked, that may
	 *         run on the node and whose conditions are all fulfilled, by execution time
	 */
	public List<PK> findDueTasks(final long now, final int clusterNodeId, final int max)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("now", Long.valueOf(now));
		values.put("false", Boolean.FALSE);
		values.put("node", Integer.valueOf(clusterNodeId));
		values.put("unlocked", UNLOCKED);
		return FlexibleSearch.getInstance().search(JaloSession.getCurrentSession().getSessionContext(), DUE_TASKS, values,
				Collections.singletonList(PK.class), true, true, 0, max).getResult();
	}

	/**
	 * @return the tasks locked by the node
	 */
	public List<PK> findTasksLockedBy(final int clusterNodeId)
	{
		return FlexibleSearch.getInstance().search("SELECT {pk} FROM {Task} WHERE {runningOnClusterNode} = ?node ORDER BY {pk}",
				Collections.singletonMap("node", Integer.valueOf(clusterNodeId)), PK.class).getResult();
	}

	/**
	 * @return those of the tasks that are still locked by a node
	 */
	public List<PK> fetchAllRunningProcessTask(final Set<PK> tasks)
	{
		if (tasks.isEmpty())
		{
			return Collections.emptyList();
		}
		final Map<String, Object> values = new HashMap<>();
		values.put("tasks", tasks);
		values.put("unlocked", UNLOCKED);
		return FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Task} WHERE {pk} IN (?tasks) AND {runningOnClusterNode} <> ?unlocked ORDER BY {pk}",
						values, PK.class)
				.getResult();
	}

	/**
	 * Locks the task for the node, unless it is locked already or gone.
	 *
	 * @return whether the node holds the lock now
	 */
	public synchronized boolean lock(final PK task, final int clusterNodeId)
	{
		final Transaction tx = Transaction.current();
		tx.begin();
		boolean success = false;
		try
		{
			final Task item = getTask(task);
			final Object node = item == null ? null : item.getAttribute(TaskModel.RUNNINGONCLUSTERNODE);
			final boolean locked = item != null && (node == null || UNLOCKED.equals(node));
			if (locked)
			{
				item.setAttribute(TaskModel.RUNNINGONCLUSTERNODE, Integer.valueOf(clusterNodeId));
			}
			success = true;
			return locked;
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot lock task " + task, 0);
		}
		finally
		{
			if (success)
			{
				tx.commit();
			}
			else
			{
				tx.rollback();
			}
		}
	}

	/**
	 * Unlocks the task of the PK, if it still exists.
	 */
	public void unlock(final long task)
	{
		final Task item = getTask(PK.fromLong(task));
		if (item != null)
		{
			item.setProperty(TaskModel.RUNNINGONCLUSTERNODE, UNLOCKED);
		}
	}

	private Task getTask(final PK pk)
	{
		try
		{
			return (Task) JaloSession.getCurrentSession().getItem(pk);
		}
		catch (final JaloItemNotFoundException e)
		{
			return null;
		}
	}
}
