/*
 * Holds one parameter value, either as an item or as raw data depending on the hasItem flag. The
 * type argument is not used.
 */
package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.Type;

import org.apache.log4j.Logger;

public class SingleParameterValue extends GeneratedSingleParameterValue
{
	private static final Logger log = Logger.getLogger(SingleParameterValue.class.getName());

	@Override
	public Object getValue()
	{
		return isHasItemAsPrimitive() ? getItem() : getData();
	}

	@Override
	public void setValue(final Object value, final Type type)
	{
		if (isHasItemAsPrimitive())
		{
			// If the flag is set, a value that is not an Item fails here with ClassCastException.
			setItem((Item) value);
		}
		else
		{
			setData(value);
		}
	}
}
