package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.ListViewListener;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.session.BrowserSectionModel;


/**
 * The table controller of a list section of a section browser: the rows selected in the view become the section's
 * selection, an activated row the active item of the section's browser.
 */
public class DefaultBrowserSectionTableController extends AbstractTableController
{
	protected final BrowserSectionModel sectionModel;

	public DefaultBrowserSectionTableController(final BrowserSectionModel sectionModel, final MutableTableModel model,
			final UIListView view)
	{
		super(model, view);
		this.sectionModel = sectionModel;
	}

	@Override
	protected ListViewListener createListViewListener()
	{
		return new DefaultBrowserSectionListViewListener(sectionModel, model);
	}
}
