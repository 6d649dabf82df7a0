package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.ListViewListener;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;


/**
 * The table controller of a browser's list view: its listener carries the rows selected and activated in the view to
 * the browser ({@link DefaultBrowserListViewListener}).
 */
public class DefaultBrowserTableController extends AbstractTableController
{
	private final AdvancedBrowserModel browserModel;

	public DefaultBrowserTableController(final AdvancedBrowserModel browserModel, final MutableTableModel model,
			final UIListView view)
	{
		super(model, view);
		this.browserModel = browserModel;
	}

	@Override
	protected ListViewListener createListViewListener()
	{
		return new DefaultBrowserListViewListener(browserModel, model);
	}
}
