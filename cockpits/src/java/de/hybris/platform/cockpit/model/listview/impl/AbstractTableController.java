package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.ListViewListener;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.TableModelListener;
import de.hybris.platform.cockpit.model.listview.UIListView;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropContext;

import java.util.Collections;
import java.util.List;


/**
 * Joins a list view to its table model: registers the listener that carries what the user does in the view to the
 * model (and further), and takes it off again when the view gets another controller.
 */
public abstract class AbstractTableController
{
	protected final MutableTableModel model;
	protected final UIListView view;
	private ListViewListener listViewListener;
	private ListViewListener selectionNotifier;

	public AbstractTableController(final MutableTableModel model, final UIListView view)
	{
		this.model = model;
		this.view = view;
	}

	/**
	 * Registers the controller's list view listener on the view.
	 */
	public void initialize()
	{
		unregisterListeners();
		listViewListener = createListViewListener();
		view.addListViewListener(listViewListener);
		final TableModelListener tableModelListener = createTableModelListener();
		if (tableModelListener != null)
		{
			// after the controller's listener, which has marked the selection in the model
			selectionNotifier = new AbstractListViewListener(model)
			{
				@Override
				public void markAsSelected(final List<Integer> rowIndexes)
				{
					tableModelListener.selectionChanged(Collections.<Integer> emptyList(), rowIndexes);
				}

				@Override
				public void activate(final int rowIndex)
				{
					// activation is the controller's listener's
				}

				@Override
				public void drop(final int fromIndex, final int toIndex, final DragAndDropContext ddContext)
				{
					// moving rows is the controller's listener's
				}
			};
			view.addListViewListener(selectionNotifier);
		}
	}

	/**
	 * @return the listener told when the user changed the selection in the view, null for none (here: none)
	 */
	protected TableModelListener createTableModelListener()
	{
		return null;
	}

	/**
	 * Takes the controller's listener off the view.
	 */
	public void unregisterListeners()
	{
		if (listViewListener != null)
		{
			view.removeListViewListener(listViewListener);
			listViewListener = null;
		}
		if (selectionNotifier != null)
		{
			view.removeListViewListener(selectionNotifier);
			selectionNotifier = null;
		}
	}

	/**
	 * @return the listener that the controller registers on the view
	 */
	protected abstract ListViewListener createListViewListener();
}
