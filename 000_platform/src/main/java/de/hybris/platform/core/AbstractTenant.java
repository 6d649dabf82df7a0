package de.hybris.platform.core;

import de.hybris.platform.util.Config;


/**
 * The base of the tenants: the cluster node that runs them, from the settings <code>cluster.id</code> (this node, 0
 * for a single node) and <code>cluster.maxid</code> (the highest node ID of the cluster, 0 for a single node).
 */
public abstract class AbstractTenant implements Tenant
{
	public int getClusterID()
	{
		return Config.getInt("cluster.id", 0);
	}

	public int getMaxClusterID()
	{
		return Config.getInt("cluster.maxid", 0);
	}
}
