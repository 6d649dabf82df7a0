package de.hybris.platform.servicelayer.cluster;

/**
 * Tells which node of a cluster this platform runs as.
 */
public interface ClusterService
{
	/**
	 * @return the ID of this cluster node (setting {@code cluster.id}, 0 for a single node)
	 */
	int getClusterId();
}
