package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.ListViewListener;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.UIListView;


/**
 * The table controller of a list view of its own (not a browser's): its listener is a {@link DefaultListViewListener}.
 */
public class DefaultTableController extends AbstractTableController
{
	public DefaultTableController(final MutableTableModel model, final UIListView view)
	{
		super(model, view);
	}

	@Override
	protected ListViewListener createListViewListener()
	{
		return new DefaultListViewListener(model);
	}
}
