package de.hybris.platform.cockpit.widgets.models.impl;

import de.hybris.platform.cockpit.widgets.models.ListWidgetModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The model of a widget that shows a list of items.
 */
public class DefaultListWidgetModel<T> extends AbstractWidgetModel implements ListWidgetModel<T>
{
	private List<T> items = new ArrayList<T>();

	@Override
	public List<T> getItems()
	{
		return Collections.unmodifiableList(items);
	}

	/**
	 * @return whether the items changed
	 */
	@Override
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
