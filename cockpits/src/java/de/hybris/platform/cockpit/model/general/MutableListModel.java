package de.hybris.platform.cockpit.model.general;

import de.hybris.platform.cockpit.model.general.impl.DefaultListModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.List;


/**
 * The rows of a list view that the view changes: the list of objects it shows, which rows are selected and which
 * object is active (opened), and whether rows may be selected (one or several) and activated.
 */
public interface MutableListModel extends ListComponentModel
{
	/**
	 * @return the objects of the rows, null if none was given
	 */
	DefaultListModel<TypedObject> getListModel();

	void setListModel(DefaultListModel<TypedObject> listModel);

	boolean isSelectable();

	void setSelectable(boolean selectable);

	/**
	 * @return whether the values of the rows may be edited in the list
	 */
	boolean isEditable();

	void setEditable(boolean editable);

	/**
	 * @return whether several rows may be selected at once
	 */
	boolean isMultiple();

	void setMultiple(boolean multiple);

	/**
	 * @return whether a row may be activated (opened)
	 */
	boolean isActivatable();

	void setActivatable(boolean activatable);

	/**
	 * @return the indexes of the selected rows, in ascending order
	 */
	List<Integer> getSelectedIndexes();

	/**
	 * Selects the rows: indexes outside the list and repeated ones are left out; of a list that allows one row only,
	 * the first index is kept.
	 */
	void setSelectedIndexes(List<Integer> indexes);

	TypedObject getActiveItem();

	void setActiveItem(TypedObject activeItem);
}
