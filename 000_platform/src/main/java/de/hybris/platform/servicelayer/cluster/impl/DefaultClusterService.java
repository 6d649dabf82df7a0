package de.hybris.platform.servicelayer.cluster.impl;

import de.hybris.platform.servicelayer.cluster.ClusterService;
import de.hybris.platform.util.Config;


/**
 * Reads the node's ID from the setting {@code cluster.id}.
 */
public class DefaultClusterService implements ClusterService
{
	@Override
	public int getClusterId()
	{
		return Config.getInt("cluster.id", 0);
	}
}
