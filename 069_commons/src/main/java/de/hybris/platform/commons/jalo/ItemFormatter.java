package de.hybris.platform.commons.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;


/**
 * The jalo item of the type ItemFormatter: a formatter that turns an item into data (the first step of a
 * {@link Format}).
 */
public class ItemFormatter extends Formatter
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the data that the formatter makes of the item
	 * @throws JaloBusinessException
	 *            if the formatter cannot format the item (a formatter type without an engine of its own always refuses)
	 */
	public byte[] format(final Item item) throws JaloBusinessException
	{
		throw new JaloBusinessException("formatter " + getCode() + " of type " + getComposedType().getCode()
				+ " cannot format items");
	}
}
