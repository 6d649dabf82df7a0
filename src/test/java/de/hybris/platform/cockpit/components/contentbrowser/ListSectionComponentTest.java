/*
 * Checks that ListSectionComponent's table controller passes row selections to the section without
 * any browser. The section and the list view are proxies that record only setSelectedIndexes calls
 * and listeners being added. Initialising the controller must register listeners on the view, or
 * the loop below has nothing to call. Calling markAsSelected on those listeners must then reach
 * the section once with the same indexes.
 */
package de.hybris.platform.cockpit.components.contentbrowser;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.cockpit.model.general.impl.DefaultListComponentModel;
import de.hybris.platform.cockpit.model.general.impl.DefaultListModel;
import de.hybris.platform.cockpit.model.listview.ListViewListener;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.model.listview.impl.DefaultTableModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.ListSectionModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;


/**
 * A list section that belongs to no browser: the rows that the user selects in its list view become the section's
 * selection.
 */
public class ListSectionComponentTest
{
	@Test
	@SuppressWarnings("unchecked")
	public void rowsSelectedInTheListBecomeTheSectionsSelection()
	{
		final List<List<Integer>> sectionSelections = new ArrayList<List<Integer>>();
		// Every call returns null; only the list given to setSelectedIndexes is kept.
		final ListSectionModel section = (ListSectionModel) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ListSectionModel.class }, (proxy, method, args) -> {
					if ("setSelectedIndexes".equals(method.getName()))
					{
						sectionSelections.add((List<Integer>) args[0]);
					}
					return null;
				});
		final List<ListViewListener> viewListeners = new ArrayList<ListViewListener>();
		// Keeps each listener the controller registers; other view calls do nothing.
		final UIListView view = (UIListView) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { UIListView.class }, (proxy, method, args) -> {
					if ("addListViewListener".equals(method.getName()))
					{
						viewListeners.add((ListViewListener) args[0]);
					}
					return null;
				});
		final DefaultListComponentModel rows = new DefaultListComponentModel();
		rows.setSelectable(true);
		// Selectable and multiple, so two rows may be selected at once.
		rows.setMultiple(true);
		final DefaultListModel<TypedObject> items = new DefaultListModel<TypedObject>();
		// Three null rows: only the row count matters, so indexes 0 and 2 exist.
		items.clearAndAddAll(Collections.<TypedObject> nCopies(3, null));
		rows.setListModel(items);
		// The section's component makes the controller for the section, a table model over the
		// rows and the proxy view; initialize is what registers the listeners.
		new ListSectionComponent(section).createTableController(section, new DefaultTableModel(rows, null), view).initialize();

		// what the list view does when the user selects the first and the third row
		for (final ListViewListener listener : viewListeners)
		{
			listener.markAsSelected(Arrays.asList(Integer.valueOf(0), Integer.valueOf(2)));
		}
		// Exactly one call to the section, carrying [0, 2] unchanged.
		assertEquals(Collections.singletonList(Arrays.asList(Integer.valueOf(0), Integer.valueOf(2))), sectionSelections);
	}
}
