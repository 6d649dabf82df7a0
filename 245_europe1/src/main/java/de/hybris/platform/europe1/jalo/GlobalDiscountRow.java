package de.hybris.platform.europe1.jalo;

import de.hybris.platform.jalo.enumeration.EnumerationValue;

/**
 * The jalo item of the type GlobalDiscountRow: a discount of a user or a user discount group, on whole orders.
 */
public class GlobalDiscountRow extends AbstractDiscountRow
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the user group the row is for (its attribute ug)
	 */
	public EnumerationValue getUserGroup()
	{
		return getUg();
	}
}
