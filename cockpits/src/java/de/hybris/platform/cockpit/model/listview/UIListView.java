package de.hybris.platform.cockpit.model.listview;

import de.hybris.platform.cockpit.services.dragdrop.DragAndDropContext;

import org.zkoss.zk.ui.Component;


/**
 * A list view: draws a table model as a header of columns and a row for each object of its list, and tells its
 * listeners which rows its user selects or activates.
 */
public interface UIListView extends Component
{
	MutableTableModel getModel();

	/**
	 * Shows the table model (nothing for null) and draws it.
	 */
	void setModel(MutableTableModel model);

	/**
	 * Draws the table model anew (its columns and rows).
	 */
	void update();

	/**
	 * Marks the rows that the table model's list has selected, without drawing the rows anew.
	 */
	void updateSelection();

	void addListViewListener(ListViewListener listener);

	void removeListViewListener(ListViewListener listener);

	void setHeight(String height);

	/**
	 * Lets the user drag rows onto other rows of the view (the listeners are told of each drop), null for no dragging.
	 */
	void setDDContext(DragAndDropContext ddContext);
}
