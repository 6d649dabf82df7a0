/*
 * Holds a named, labelled group of column configurations and nested groups, set as bean properties
 * and read back through the ColumnGroupConfiguration interface. Both setters copy the list they
 * are given, so later changes to the caller's list don't reach the group, while the getters hand
 * out the stored lists directly. getAllColumnConfigurations flattens the tree depth first: the
 * group's own columns come first, then each nested group's full list, in order.
 */
package de.hybris.platform.cockpit.services.config.impl;

import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.config.ColumnGroupConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A group of columns declared as a bean: its columns and nested groups in the order given.
 */
public class DefaultColumnGroupConfiguration implements ColumnGroupConfiguration
{
	private String name;
	private String label;
	/**
	 * Starts empty, so a group that is never given columns or nested groups flattens to an empty
	 * list.
	 */
	private List<ColumnConfiguration> columnConfigurations = Collections.emptyList();
	private List<ColumnGroupConfiguration> columnGroupConfigurations = Collections.emptyList();

	@Override
	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	@Override
	public String getLabel()
	{
		return label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
	}

	/**
	 * @return the label, the name in brackets if the group has none
	 */
	public String getLabelWithFallback()
	{
		// Example: name "general" with label "" gives "[general]"; a null name gives "[null]".
		return label == null || label.isEmpty() ? "[" + name + "]" : label;
	}

	@Override
	public List<ColumnConfiguration> getColumnConfigurations()
	{
		return columnConfigurations;
	}

	public void setColumnConfigurations(final List<ColumnConfiguration> columnConfigurations)
	{
		// The copy keeps the order given; a null list fails here with a NullPointerException from
		// the ArrayList constructor.
		this.columnConfigurations = new ArrayList<ColumnConfiguration>(columnConfigurations);
	}

	@Override
	public List<ColumnConfiguration> getAllColumnConfigurations()
	{
		// Example: own columns [a, b] and one nested group with [c], whose own nested group holds
		// [d], give [a, b, c, d]. The list is built fresh on each call.
		final List<ColumnConfiguration> all = new ArrayList<ColumnConfiguration>(columnConfigurations);
		for (final ColumnGroupConfiguration group : columnGroupConfigurations)
		{
			all.addAll(group.getAllColumnConfigurations());
		}
		return all;
	}

	@Override
	public List<ColumnGroupConfiguration> getColumnGroupConfigurations()
	{
		return columnGroupConfigurations;
	}

	public void setColumnGroupConfigurations(final List<ColumnGroupConfiguration> columnGroupConfigurations)
	{
		this.columnGroupConfigurations = new ArrayList<ColumnGroupConfiguration>(columnGroupConfigurations);
	}
}
