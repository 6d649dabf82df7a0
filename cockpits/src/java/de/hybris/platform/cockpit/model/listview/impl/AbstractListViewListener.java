package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.ListViewListener;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Collection;
import java.util.List;


/**
 * The base of a list view's listeners: keeps the rows that the user selects or activates in the table model's list.
 */
public abstract class AbstractListViewListener implements ListViewListener
{
	protected final MutableTableModel model;

	public AbstractListViewListener(final MutableTableModel model)
	{
		this.model = model;
	}

	@Override
	public void markAsSelected(final List<Integer> rowIndexes)
	{
		if (model.getListComponentModel().isSelectable())
		{
			model.getListComponentModel().setSelectedIndexes(rowIndexes);
		}
	}

	@Override
	public void activate(final int rowIndex)
	{
		final Object row = model.getListComponentModel().getValueAt(rowIndex);
		if (model.getListComponentModel().isActivatable() && row instanceof TypedObject)
		{
			model.getListComponentModel().setActiveItem((TypedObject) row);
		}
	}

	/**
	 * A list whose rows the user can't remove: nothing happens (a listener that removes rows overrides it).
	 */
	@Override
	public void remove(final Collection<Integer> rowIndexes)
	{
		// the rows stay
	}
}
