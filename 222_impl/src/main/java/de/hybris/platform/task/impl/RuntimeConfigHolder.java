package de.hybris.platform.task.impl;

import de.hybris.platform.util.Config;


/**
 * The settings of the task engine as read for one pass of its poll, so that changed settings apply to the next pass.
 */
public final class RuntimeConfigHolder
{
	static final String PROPERTY_CLUSTER_ID = "cluster.id";
	static final String PROPERTY_MAX_TASKS = "task.polling.maxtasks";
	static final String PROPERTY_INTERVAL = "task.polling.interval";

	private final int clusterNodeId;
	private final int maxTasks;
	private final long pollingInterval;

	private RuntimeConfigHolder(final int clusterNodeId, final int maxTasks, final long pollingInterval)
	{
		this.clusterNodeId = clusterNodeId;
		this.maxTasks = maxTasks;
		this.pollingInterval = pollingInterval;
	}

	/**
	 * @return the settings as they are now: the cluster node ID (0 unless set), the tasks to run in one pass (100) and
	 *         the seconds between passes (10)
	 */
	public static RuntimeConfigHolder fromConfig()
	{
		return new RuntimeConfigHolder(Config.getInt(PROPERTY_CLUSTER_ID, 0), Config.getInt(PROPERTY_MAX_TASKS, 100),
				1000L * Config.getInt(PROPERTY_INTERVAL, 10));
	}

	/**
	 * @return the ID of the cluster node this engine runs on
	 */
	public int getClusterNodeId()
	{
		return clusterNodeId;
	}

	public int getMaxTasks()
	{
		return maxTasks;
	}

	/**
	 * @return the milliseconds between two passes of the poll
	 */
	public long getPollingInterval()
	{
		return pollingInterval;
	}
}
