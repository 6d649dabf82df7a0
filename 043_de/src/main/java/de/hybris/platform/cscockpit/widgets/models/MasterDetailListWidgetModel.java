package de.hybris.platform.cscockpit.widgets.models;

import de.hybris.platform.cockpit.widgets.models.WidgetModel;

import java.util.List;
import java.util.Set;


/**
 * The model of a list widget whose rows open to show their details: the items, the open ones and the selected row.
 */
public interface MasterDetailListWidgetModel<E> extends WidgetModel
{
	List<E> getItems();

	Set<E> getExpandedItems();

	/**
	 * @return whether the open items changed
	 */
	boolean setExpandedItems(Set<E> expandedItems);

	int getSelectedIndex();

	void setSelectedIndex(int selectedIndex);
}
