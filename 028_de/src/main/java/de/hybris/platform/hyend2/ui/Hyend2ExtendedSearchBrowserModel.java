/*
 * Search browser model that offers exactly one list view mode, in which removing selected rows
 * goes through this model. The view-mode list is built on the first request and cached, so every
 * later call returns the same list instance. The four nested anonymous subclasses (component
 * factory, list component, table controller and list view listener) exist only to override the
 * listener's remove, which hands the selected row indices to the inherited confirmAndRemoveItems
 * instead of the default removal.
 */
package de.hybris.platform.hyend2.ui;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.ListMainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaListviewBrowserComponent;
import de.hybris.platform.cockpit.model.browser.impl.DefaultExtendedSearchBrowserModel;
import de.hybris.platform.cockpit.model.listview.ListViewListener;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.model.listview.impl.DefaultBrowserListViewListener;
import de.hybris.platform.cockpit.model.listview.impl.DefaultBrowserTableController;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Hyend2ExtendedSearchBrowserModel extends DefaultExtendedSearchBrowserModel
{

	private List<MainAreaComponentFactory> viewModes;

	@Override
	public List<MainAreaComponentFactory> getAvailableViewModes()
	{
		// Null means the list has not been built yet. After the first call the field is never
		// reset for the life of this model.
		if (this.viewModes == null)
		{
			viewModes = new ArrayList<MainAreaComponentFactory>();
			viewModes.add(new ListMainAreaComponentFactory()
			{
				@Override
				public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel browserModel,
						final AbstractContentBrowser browser)
				{
					return new MainAreaListviewBrowserComponent(browserModel, browser)
					{
						@Override
						protected DefaultBrowserTableController createTableController(final AdvancedBrowserModel m,
								final MutableTableModel tModel, final UIListView listView)
						{
							return new DefaultBrowserTableController(m, tModel, listView)
							{
								@Override
								protected ListViewListener createListViewListener()
								{
									// The listener gets the browser captured from createInstance
									// and the table controller's own model field.
									return new DefaultBrowserListViewListener(browser, this.model)
									{

										@Override
										public void remove(final Collection<Integer> selectedIndices)
										{

											// A qualified this is used to reach the outer browser
											// model through four layers of anonymous classes.
											Hyend2ExtendedSearchBrowserModel.this.confirmAndRemoveItems(selectedIndices);
										}
									};
								}
							};
						}
					};
				}
			});
		}
		return viewModes;
	}

}
