package de.hybris.platform.order;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.order.exceptions.CalculationException;


/**
 * Calculates orders and carts: the prices, discounts and taxes of their entries from the price factory's rows, and
 * their totals with the delivery cost and the discounts of the whole order.
 */
public interface CalculationService
{
	/**
	 * Calculates the entries that aren't calculated and then the totals, unless the order and its entries are
	 * calculated.
	 */
	void calculate(AbstractOrderModel order) throws CalculationException;

	/**
	 * Calculates every entry and the totals anew.
	 */
	void recalculate(AbstractOrderModel order) throws CalculationException;

	/**
	 * Calculates the totals from the entries as they are.
	 *
	 * @param recalculate
	 *           whether to calculate them also if the order is calculated
	 */
	void calculateTotals(AbstractOrderModel order, boolean recalculate) throws CalculationException;
}
