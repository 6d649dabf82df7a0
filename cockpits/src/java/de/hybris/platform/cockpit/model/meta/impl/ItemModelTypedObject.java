package de.hybris.platform.cockpit.model.meta.impl;

import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.ItemModel;


/**
 * An item's model with the cockpit type of its composed type; two are equal when their items are.
 */
public class ItemModelTypedObject implements TypedObject
{
	private final ItemModel item;
	private final BaseType type;

	public ItemModelTypedObject(final ItemModel item, final BaseType type)
	{
		this.item = item;
		this.type = type;
	}

	@Override
	public ItemModel getObject()
	{
		return item;
	}

	@Override
	public BaseType getType()
	{
		return type;
	}

	@Override
	public boolean equals(final Object other)
	{
		return other instanceof ItemModelTypedObject && item.equals(((ItemModelTypedObject) other).item);
	}

	@Override
	public int hashCode()
	{
		return item.hashCode();
	}

	@Override
	public String toString()
	{
		return type.getCode() + ":" + item.getPk();
	}
}
