package de.hybris.platform.btg.condition.operand.types;

import de.hybris.platform.util.PriceValue;

import java.util.ArrayList;
import java.util.Collection;


/**
 * The prices that an operand's value holds, one for each order, say.
 */
public class PriceValuesCollection extends ArrayList<PriceValue>
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param prices
	 *           the prices, none for null
	 */
	public PriceValuesCollection(final Collection<PriceValue> prices)
	{
		super();
		if (prices != null)
		{
			addAll(prices);
		}
	}
}
