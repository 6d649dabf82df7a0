package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.TableModelListener;
import de.hybris.platform.cockpit.model.listview.UIListView;

import java.util.List;


/**
 * The table model listener of a list view: a changed selection is marked in the view.
 */
public class DefaultTableModelListener implements TableModelListener
{
	private final UIListView view;

	public DefaultTableModelListener(final UIListView view)
	{
		this.view = view;
	}

	/**
	 * @return the table that the view draws
	 */
	public MutableTableModel getModel()
	{
		return view.getModel();
	}

	@Override
	public void selectionChanged(final List<Integer> colIndexes, final List<Integer> rowIndexes)
	{
		view.updateSelection();
	}
}
