package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.Item;


/**
 * One changed attribute of an item: its qualifier, the value before and the value after the change (null before a
 * creation, after a removal).
 */
public class ChangedItemAttributes
{
	private final Item item;
	private final String qualifier;
	private final Object oldValue;
	private final Object newValue;

	public ChangedItemAttributes(final Item item, final String qualifier, final Object oldValue, final Object newValue)
	{
		this.item = item;
		this.qualifier = qualifier;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public Item getItem()
	{
		return item;
	}

	public String getQualifier()
	{
		return qualifier;
	}

	public Object getOldValue()
	{
		return oldValue;
	}

	public Object getNewValue()
	{
		return newValue;
	}
}
