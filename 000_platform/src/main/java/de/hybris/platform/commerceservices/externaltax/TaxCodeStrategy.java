package de.hybris.platform.commerceservices.externaltax;

import de.hybris.platform.core.model.order.AbstractOrderModel;


/**
 * Finds the tax code that an outside tax or order system knows a good of an order by.
 */
public interface TaxCodeStrategy
{
	/**
	 * @param code
	 *           the code of a product of the order, or of its delivery mode
	 * @return the tax code of the good, or null if it has none
	 */
	String getTaxCodeForCodeAndOrder(String code, AbstractOrderModel order);
}
