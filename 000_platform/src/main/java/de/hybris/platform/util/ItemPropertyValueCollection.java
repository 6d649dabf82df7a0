package de.hybris.platform.util;

import java.util.ArrayList;
import java.util.Collection;


/**
 * A collection of items as a stored value: their PKs, in order, with the kind of collection it was (see
 * {@link de.hybris.platform.jalo.type.CollectionType}).
 */
public class ItemPropertyValueCollection extends ArrayList<ItemPropertyValue>
{
	private static final long serialVersionUID = 1L;

	private final int typeOfCollection;

	public ItemPropertyValueCollection(final int typeOfCollection)
	{
		this.typeOfCollection = typeOfCollection;
	}

	public ItemPropertyValueCollection(final int typeOfCollection, final Collection<ItemPropertyValue> values)
	{
		super(values);
		this.typeOfCollection = typeOfCollection;
	}

	public int getTypeOfCollection()
	{
		return typeOfCollection;
	}
}
