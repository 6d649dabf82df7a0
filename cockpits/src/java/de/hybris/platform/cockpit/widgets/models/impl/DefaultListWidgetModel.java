package de.hybris.platform.cockpit.widgets.models.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The model of a widget that shows a list of items.
 */
public class DefaultListWidgetModel<T> extends AbstractWidgetModel
{
	private List<T> items = new ArrayList<T>();

	public List<T> getItems()
	{
		return Collections.unmodifiableList(items);
	}

	/**
	 * @return whether the items changed
	 */
	public boolean setItems(final List<T> items)
	{
		final List<T> newItems = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
		if (newItems.equals(this.items))
		{
			return false;
		}
		this.items = newItems;
		return true;
	}
}
