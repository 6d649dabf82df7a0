package de.hybris.platform.promotionengineservices.promotionengine.report.dao;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.promotionengineservices.model.AbstractRuleBasedPromotionActionModel;
import de.hybris.platform.servicelayer.internal.dao.GenericDao;
import de.hybris.platform.util.DiscountValue;

import java.util.Collection;
import java.util.List;

/**
 * Data access for rule-based promotion actions; adds a lookup by order and discount values to the
 * generic finder methods.
 */
public interface RuleBasedPromotionActionDao extends GenericDao<AbstractRuleBasedPromotionActionModel>
{

	/***
	 * @deprecated This method should not be used
	 * @param guid Promotion guid
	 * @return Rule based action model for the guid
	 */
	@Deprecated(since = "1808", forRemoval = true)
	AbstractRuleBasedPromotionActionModel findRuleBasedPromotionByGuid(String guid);

	/**
	 * Returns the promotion actions of the given order that match the given discount values.
	 */
	List<AbstractRuleBasedPromotionActionModel> findRuleBasedPromotions(final AbstractOrderModel order, final Collection<DiscountValue> discountValues);
}
