package de.hybris.platform.promotionengineservices.promotionengine.report.dao.impl;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.promotionengineservices.model.AbstractRuleBasedPromotionActionModel;
import de.hybris.platform.promotionengineservices.promotionengine.report.dao.RuleBasedPromotionActionDao;
import de.hybris.platform.servicelayer.internal.dao.DefaultGenericDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.util.DiscountValue;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;


/**
 * Finds the rule-based promotion actions: an action gave a discount value to an order when the discount value's code
 * is the action's guid and the action belongs to a promotion result of that order.
 */
public class DefaultRuleBasedPromotionActionDao extends DefaultGenericDao<AbstractRuleBasedPromotionActionModel>
		implements RuleBasedPromotionActionDao
{
	private static final String GUID = "guid";
	private static final String FIND_BY_ORDER_AND_GUIDS = "SELECT {a:pk} FROM {AbstractRuleBasedPromotionAction AS a"
			+ " JOIN PromotionResult AS r ON {a:promotionResult} = {r:pk}}"
			+ " WHERE {r:order} = ?order AND {a:guid} IN (?guids) ORDER BY {a:pk}";

	public DefaultRuleBasedPromotionActionDao()
	{
		super(AbstractRuleBasedPromotionActionModel._TYPECODE);
	}

	/**
	 * @deprecated since 1808, find the actions of an order by its discount values instead
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if no action has the guid
	 * @throws de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException
	 *            if several have it
	 */
	@Override
	@Deprecated(since = "1808", forRemoval = true)
	public AbstractRuleBasedPromotionActionModel findRuleBasedPromotionByGuid(final String guid)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("guid", guid);
		final List<AbstractRuleBasedPromotionActionModel> actions = find(
				Collections.singletonMap(GUID, guid));
		ServicesUtil.validateIfSingleResult(actions, "no rule-based promotion action with guid " + guid,
				"several rule-based promotion actions with guid " + guid);
		return actions.get(0);
	}

	/**
	 * @return the actions of the order's promotion results whose guids are the codes of the discount values, none for
	 *         no discount values
	 */
	@Override
	public List<AbstractRuleBasedPromotionActionModel> findRuleBasedPromotions(final AbstractOrderModel order,
			final Collection<DiscountValue> discountValues)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("order", order);
		ServicesUtil.validateParameterNotNullStandardMessage("discountValues", discountValues);
		if (discountValues.isEmpty())
		{
			return Collections.emptyList();
		}
		final Map<String, Object> params = new HashMap<>();
		params.put("order", order);
		params.put("guids", discountValues.stream().map(DiscountValue::getCode).collect(Collectors.toSet()));
		return getFlexibleSearchService().<AbstractRuleBasedPromotionActionModel> search(
				new FlexibleSearchQuery(FIND_BY_ORDER_AND_GUIDS, params)).getResult();
	}
}
