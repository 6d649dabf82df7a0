package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.ListViewListener;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.UIListView;


/**
 * Joins a list view to its table model: registers the listener that carries what the user does in the view to the
 * model (and further), and takes it off again when the view gets another controller.
 */
public abstract class AbstractTableController
{
	protected final MutableTableModel model;
	protected final UIListView view;
	private ListViewListener listViewListener;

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
	}

	/**
	 * @return the listener that the controller registers on the view
	 */
	protected abstract ListViewListener createListViewListener();
}
