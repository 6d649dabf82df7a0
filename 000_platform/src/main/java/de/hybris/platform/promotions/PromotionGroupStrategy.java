package de.hybris.platform.promotions;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.promotions.model.PromotionGroupModel;


/**
 * Finds the promotion group whose promotions an order is evaluated with.
 */
public interface PromotionGroupStrategy
{
	/**
	 * @return the order's default promotion group, null if it has none
	 */
	PromotionGroupModel getDefaultPromotionGroup(AbstractOrderModel order);
}
