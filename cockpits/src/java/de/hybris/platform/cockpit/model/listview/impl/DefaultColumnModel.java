package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.MutableColumnModel;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.config.ListViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The columns of a list view configuration: those of its root group and its nested groups that are shown, in their
 * order.
 */
public class DefaultColumnModel implements MutableColumnModel
{
	private final List<ColumnConfiguration> visibleColumns;

	public DefaultColumnModel(final ListViewConfiguration listViewConfiguration)
	{
		final List<ColumnConfiguration> columns = new ArrayList<ColumnConfiguration>();
		if (listViewConfiguration != null && listViewConfiguration.getRootColumnGroupConfiguration() != null)
		{
			for (final ColumnConfiguration column : listViewConfiguration.getRootColumnGroupConfiguration()
					.getAllColumnConfigurations())
			{
				if (column.isVisible())
				{
					columns.add(column);
				}
			}
		}
		this.visibleColumns = Collections.unmodifiableList(columns);
	}

	@Override
	public List<ColumnConfiguration> getVisibleColumns()
	{
		return visibleColumns;
	}
}
