package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.ColumnModelListener;
import de.hybris.platform.cockpit.model.listview.MutableColumnModel;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.config.ListViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


/**
 * The columns of a list view configuration: those of its root group and its nested groups that are shown, in their
 * order. Its columns are those of the configuration it was made of; its listeners are kept for the table views that
 * show it.
 */
public class DefaultColumnModel implements MutableColumnModel
{
	private final List<ColumnConfiguration> visibleColumns;
	private final List<ColumnModelListener> listeners = new CopyOnWriteArrayList<ColumnModelListener>();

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

	@Override
	public void addColumnModelListener(final ColumnModelListener listener)
	{
		if (listener != null && !listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	@Override
	public void removeColumnModelListener(final ColumnModelListener listener)
	{
		listeners.remove(listener);
	}
}
