package de.hybris.platform.cockpit.model.meta.impl;

import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.exceptions.ModelLoadingException;
import de.hybris.platform.servicelayer.model.ModelService;


/**
 * An item's model with the cockpit type of its composed type; two are equal when their items are.
 */
public class ItemModelTypedObject implements TypedObject
{
	private final ItemModel item;
	private final BaseType type;
	/** the model handed out last */
	private ItemModel current;

	public ItemModelTypedObject(final ItemModel item, final BaseType type)
	{
		this.item = item;
		this.type = type;
	}

	/**
	 * @return the item's model of the current thread's model context: a cockpit page keeps its typed objects from event
	 *         to event, while each event (ZK's event threads) starts with fresh models, so a model read in an earlier
	 *         event may hold values that another event has changed since; the model handed out last is kept while it
	 *         is new, holds unsaved changes or its item is gone
	 */
	@Override
	public ItemModel getObject()
	{
		if (current == null)
		{
			current = item;
		}
		if (current.getPk() != null)
		{
			final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
			if (!modelService.isNew(current) && !modelService.isModified(current) && !modelService.isRemoved(current))
			{
				try
				{
					current = modelService.get(current.getPk());
				}
				catch (final ModelLoadingException e)
				{
					// the item is gone: its last model stays
				}
			}
		}
		return current;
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
