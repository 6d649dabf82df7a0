package de.hybris.platform.integration.commons.services;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.util.TaxValue;

import java.math.BigDecimal;
import java.util.Collection;


/**
 * The taxes and the shipping cost of a calculated order, as the on-demand integrations pass them on.
 */
public interface OndemandTaxCalculationService
{
	/**
	 * @return the order's total tax
	 */
	BigDecimal calculateTotalTax(AbstractOrderModel order);

	/**
	 * @return the order's delivery cost
	 */
	BigDecimal calculateShippingCost(AbstractOrderModel order);

	/**
	 * @return the part of the order's tax that the goods don't bear, which falls on the delivery
	 */
	BigDecimal calculateShippingTax(AbstractOrderModel order);

	/**
	 * @return the tax of one piece of an entry with the tax values and quantity, unrounded, so that it times the quantity
	 *         gives the entry's tax
	 */
	BigDecimal calculatePreciseUnitTax(Collection<TaxValue> taxValues, double quantity, Boolean net);
}
