/*
 * Holds the root column group of a list view as a bean property; the view's flat list of columns
 * comes from that group's getAllColumnConfigurations.
 */
package de.hybris.platform.cockpit.services.config.impl;

import de.hybris.platform.cockpit.services.config.ColumnGroupConfiguration;
import de.hybris.platform.cockpit.services.config.ListViewConfiguration;

import org.springframework.beans.factory.annotation.Required;


/**
 * A list view's configuration declared as a bean.
 */
public class DefaultListViewConfiguration implements ListViewConfiguration
{
	private ColumnGroupConfiguration rootColumnGroupConfiguration;

	@Override
	public ColumnGroupConfiguration getRootColumnGroupConfiguration()
	{
		return rootColumnGroupConfiguration;
	}

	/**
	 * Marks the root group as a property that the bean definition must set.
	 */
	@Required
	public void setRootColumnGroupConfiguration(final ColumnGroupConfiguration rootColumnGroupConfiguration)
	{
		this.rootColumnGroupConfiguration = rootColumnGroupConfiguration;
	}
}
