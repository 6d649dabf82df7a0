/*
 * Picks the promotion group for an order in two steps: the defaultPromotionGroup attribute of the
 * order's site, where the order has a site and the attribute is set, and otherwise the first
 * PromotionGroup whose Identifier equals the configured default identifier. The model service, the
 * search service and the identifier are injected through the setters, and getDefaultPromotionGroup
 * needs all three.
 */
package de.hybris.platform.promotions.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.promotions.PromotionGroupStrategy;
import de.hybris.platform.promotions.model.PromotionGroupModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * The default promotion group of an order: that of the order's site, else the group of the identifier set here.
 */
public class DefaultPromotionGroupStrategy implements PromotionGroupStrategy
{
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private String defaultGroupIdentifier;

	@Override
	public PromotionGroupModel getDefaultPromotionGroup(final AbstractOrderModel order)
	{
		// A null order is handled like an order without a site, so it goes to the identifier
		// lookup instead of failing.
		final BaseSiteModel site = order == null ? null : order.getSite();
		if (site != null)
		{
			// The group is read by the attribute name through the model service, not through a
			// typed getter on the site.
			final PromotionGroupModel group = modelService.getAttributeValue(site, "defaultPromotionGroup");
			if (group != null)
			{
				return group;
			}
		}
		// ORDER BY {pk} makes the choice stable when several groups share the identifier: the one
		// with the lowest pk is returned.
		final List<PromotionGroupModel> groups = flexibleSearchService.<PromotionGroupModel> search(
				"SELECT {pk} FROM {PromotionGroup} WHERE {Identifier} = ?identifier ORDER BY {pk}",
				Collections.singletonMap("identifier", defaultGroupIdentifier)).getResult();
		// When no group matches, the result is null rather than an exception.
		return groups.isEmpty() ? null : groups.get(0);
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	/**
	 * @param defaultGroupIdentifier
	 *           the identifier of the group of orders whose site names none
	 */
	@Required
	public void setDefaultGroupIdentifier(final String defaultGroupIdentifier)
	{
		this.defaultGroupIdentifier = defaultGroupIdentifier;
	}
}
