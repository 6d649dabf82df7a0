package de.hybris.platform.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * A set of item deployments by name (bean ID), in the order they were declared.
 */
public class DeploymentImpl
{
	private final Map<String, ItemDeployment> deployments = new LinkedHashMap<>();

	public void addItemDeployment(final ItemDeployment deployment)
	{
		deployments.put(deployment.getName(), deployment);
	}

	public Collection<String> getBeanIDs()
	{
		return Collections.unmodifiableCollection(deployments.keySet());
	}

	/**
	 * @return the deployment of that name, or null
	 */
	public ItemDeployment getItemDeployment(final String beanID)
	{
		return deployments.get(beanID);
	}

	public Collection<ItemDeployment> getItemDeployments()
	{
		return Collections.unmodifiableCollection(deployments.values());
	}
}
