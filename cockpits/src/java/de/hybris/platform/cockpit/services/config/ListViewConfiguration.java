package de.hybris.platform.cockpit.services.config;

/**
 * The configuration of a list view: its columns, in a root group.
 */
public interface ListViewConfiguration
{
	ColumnGroupConfiguration getRootColumnGroupConfiguration();
}
