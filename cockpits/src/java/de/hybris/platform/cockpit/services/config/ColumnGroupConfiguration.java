package de.hybris.platform.cockpit.services.config;

import java.util.List;


/**
 * A group of a list view's columns: its own columns and nested groups (lines and fields of a master row).
 */
public interface ColumnGroupConfiguration
{
	String getName();

	/**
	 * @return the group's label, null if it has none
	 */
	String getLabel();

	/**
	 * @return the group's own columns
	 */
	List<? extends ColumnConfiguration> getColumnConfigurations();

	/**
	 * @return the group's own columns, then those of its nested groups, depth first
	 */
	List<? extends ColumnConfiguration> getAllColumnConfigurations();

	List<ColumnGroupConfiguration> getColumnGroupConfigurations();
}
