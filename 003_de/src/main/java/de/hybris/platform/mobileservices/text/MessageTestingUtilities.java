package de.hybris.platform.mobileservices.text;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;


/**
 * Helpers of the tests of the message processing.
 */
public final class MessageTestingUtilities
{
	private MessageTestingUtilities()
	{
		// static access only
	}

	/**
	 * @return the value as text: an item as its PK, an enumeration value as its code, null as null
	 */
	public static String toString(final Object value)
	{
		if (value == null)
		{
			return null;
		}
		if (value instanceof ItemModel)
		{
			return String.valueOf(((ItemModel) value).getPk());
		}
		if (value instanceof HybrisEnumValue)
		{
			return ((HybrisEnumValue) value).getCode();
		}
		return value.toString();
	}
}
