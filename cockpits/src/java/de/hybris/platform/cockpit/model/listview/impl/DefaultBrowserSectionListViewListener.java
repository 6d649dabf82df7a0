package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropContext;
import de.hybris.platform.cockpit.session.BrowserSectionModel;

import java.util.ArrayList;
import java.util.List;


/**
 * The list view listener of a browser section's table: the rows that the user selects become the section's selection
 * (which tells the section's listeners and so the browser); a row dropped onto another moves the item there in the
 * section's items.
 */
public class DefaultBrowserSectionListViewListener extends AbstractListViewListener
{
	protected final BrowserSectionModel sectionModel;

	public DefaultBrowserSectionListViewListener(final BrowserSectionModel sectionModel, final MutableTableModel model)
	{
		super(model);
		this.sectionModel = sectionModel;
	}

	@Override
	public void markAsSelected(final List<Integer> rowIndexes)
	{
		super.markAsSelected(rowIndexes);
		if (model.getListComponentModel().isSelectable())
		{
			sectionModel.setSelectedIndexes(model.getListComponentModel().getSelectedIndexes());
		}
	}

	/**
	 * Moves the section's item at fromIndex to toIndex and draws the section anew.
	 */
	@Override
	public void drop(final int fromIndex, final int toIndex, final DragAndDropContext ddContext)
	{
		final List<TypedObject> items = new ArrayList<TypedObject>(sectionModel.getItems());
		if (fromIndex == toIndex || fromIndex < 0 || fromIndex >= items.size() || toIndex < 0 || toIndex >= items.size())
		{
			return;
		}
		items.add(toIndex, items.remove(fromIndex));
		sectionModel.setItems(items);
		sectionModel.update();
	}
}
