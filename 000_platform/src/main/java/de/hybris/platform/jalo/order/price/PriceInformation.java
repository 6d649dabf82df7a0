package de.hybris.platform.jalo.order.price;

import de.hybris.platform.util.PriceValue;

import java.util.Collections;
import java.util.Map;


/**
 * A price of a product with the qualifiers it holds under (minimum quantity "minqtd", "unit", "dateRange", ...).
 */
public class PriceInformation
{
	private final Map<String, Object> qualifiers;
	private final PriceValue priceValue;

	public PriceInformation(final Map<String, Object> qualifiers, final PriceValue priceValue)
	{
		this.qualifiers = qualifiers == null ? Collections.<String, Object> emptyMap() : qualifiers;
		this.priceValue = priceValue;
	}

	public PriceValue getPriceValue()
	{
		return priceValue;
	}

	/**
	 * @return the value of the qualifier, null if the price has none
	 */
	public Object getQualifierValue(final String qualifier)
	{
		return qualifiers.get(qualifier);
	}
}
