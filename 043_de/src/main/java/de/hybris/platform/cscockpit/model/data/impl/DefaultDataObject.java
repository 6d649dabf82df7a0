package de.hybris.platform.cscockpit.model.data.impl;

import de.hybris.platform.cscockpit.model.data.DataObject;

import java.util.HashMap;
import java.util.Map;


/**
 * An item with its own (changeable) map of meta data.
 */
public class DefaultDataObject<E> implements DataObject<E>
{
	private final E item;
	private final Map<String, Object> metaData;

	public DefaultDataObject(final E item)
	{
		this(item, null);
	}

	/**
	 * Takes a copy of the meta data.
	 */
	public DefaultDataObject(final E item, final Map<String, Object> metaData)
	{
		this.item = item;
		this.metaData = metaData == null ? new HashMap<String, Object>() : new HashMap<String, Object>(metaData);
	}

	@Override
	public E getItem()
	{
		return item;
	}

	@Override
	public Map<String, Object> getMetaData()
	{
		return metaData;
	}

	@Override
	public <T> T getMeta(final Class<T> type)
	{
		return type.cast(metaData.get(type.getName()));
	}
}
