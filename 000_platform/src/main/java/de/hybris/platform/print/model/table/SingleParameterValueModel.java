/*
 * Leaf parameter value holding a data object, an item reference and a hasItem flag, each under its
 * own qualifier in the persistence context. The three are stored independently: setItem does not
 * touch hasItem, so code that relies on the flag must update both.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SingleParameterValue.
 */
public class SingleParameterValueModel extends ParameterValueModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SingleParameterValue";
	public static final String HASITEM = "hasItem";
	public static final String DATA = "data";
	public static final String ITEM = "item";

	public SingleParameterValueModel()
	{
		super();
	}

	public SingleParameterValueModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getHasItem()
	{
		return getPersistenceContext().getPropertyValue(HASITEM);
	}

	public void setHasItem(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(HASITEM, value);
	}

	/**
	 * Typed as Object, so the caller casts to the type it expects, and a value of another class
	 * fails only at that cast.
	 */
	public Object getData()
	{
		return getPersistenceContext().getPropertyValue(DATA);
	}

	public void setData(final Object value)
	{
		getPersistenceContext().setPropertyValue(DATA, value);
	}

	public ItemModel getItem()
	{
		return getPersistenceContext().getPropertyValue(ITEM);
	}

	public void setItem(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(ITEM, value);
	}
}
