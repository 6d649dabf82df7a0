package de.hybris.platform.cscockpit.services.payment.strategy;

import de.hybris.platform.core.model.order.AbstractOrderModel;

/**
 * Amounts already covered, or more than covered, give 0 rather than a negative value, as
 * documented below.
 */
public interface CsOrderUnauthorizedTotalStrategy
{
	/**
	 * Determines the amount of the given order that still needs to be authorized, i.e. the order total less the amount
	 * that is covered by still active authorizations or successful captures
	 * 
	 * @param order
	 *           the order to check, may be null
	 * @return the amount that still needs to be authorized, or 0 if nothing is outstanding
	 */
	double getUnauthorizedTotal(AbstractOrderModel order);
}
