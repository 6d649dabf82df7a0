package de.hybris.platform.cockpit.widgets.models.impl;

import org.springframework.util.ObjectUtils;


/**
 * The model of a widget that shows one item (a ticket, a customer, ...).
 */
public class DefaultItemWidgetModel<T> extends AbstractWidgetModel
{
	private T item;

	public T getItem()
	{
		return item;
	}

	/**
	 * @return whether the item changed (the widget then needs drawing anew)
	 */
	public boolean setItem(final T item)
	{
		if (ObjectUtils.nullSafeEquals(this.item, item))
		{
			return false;
		}
		this.item = item;
		return true;
	}
}
