package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropContext;


/**
 * The listener of a plain list view: it keeps the rows that the user selects or activates in the table model's list;
 * the rows keep their order and stay (a listener that moves or removes rows overrides {@link #drop} or
 * {@link #remove}).
 */
public class DefaultListViewListener extends AbstractListViewListener
{
	public DefaultListViewListener(final MutableTableModel model)
	{
		super(model);
	}

	@Override
	public void drop(final int fromIndex, final int toIndex, final DragAndDropContext ddContext)
	{
		// the rows keep their order
	}
}
