package de.hybris.platform.europe1.jalo;

import de.hybris.platform.jalo.enumeration.EnumerationValue;

/**
 * The jalo item of the type DiscountRow: a discount of a product or a product discount group.
 */
public class DiscountRow extends AbstractDiscountRow
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the product group the row is for (its attribute pg)
	 */
	public EnumerationValue getProductGroup()
	{
		return (EnumerationValue) read(PG);
	}
}
