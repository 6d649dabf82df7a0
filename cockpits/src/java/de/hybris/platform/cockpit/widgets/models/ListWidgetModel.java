package de.hybris.platform.cockpit.widgets.models;

import java.util.List;


/**
 * The model of a widget that shows a list of items.
 */
public interface ListWidgetModel<T> extends WidgetModel
{
	/**
	 * @return the items in their order (not to be changed)
	 */
	List<T> getItems();

	/**
	 * @return whether the items changed
	 */
	boolean setItems(List<T> items);
}
