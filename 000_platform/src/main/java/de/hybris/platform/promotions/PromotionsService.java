package de.hybris.platform.promotions;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.promotions.jalo.AbstractPromotion;
import de.hybris.platform.promotions.jalo.ProductPromotion;
import de.hybris.platform.promotions.jalo.PromotionGroup;
import de.hybris.platform.promotions.jalo.PromotionResult;
import de.hybris.platform.promotions.jalo.PromotionsManager;
import de.hybris.platform.promotions.model.ProductPromotionModel;
import de.hybris.platform.promotions.model.PromotionGroupModel;
import de.hybris.platform.promotions.result.PromotionOrderResults;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * The promotion engine ({@link PromotionsManager}) for the service layer's models: the default promotion group, the
 * promotion results of an order and the product promotions of a product; the evaluation of an order's promotions that
 * the commerce services' cart calculation runs.
 */
public class PromotionsService
{
	private ModelService modelService;
	private PromotionGroupStrategy promotionGroupStrategy;

	/**
	 * @return the promotion group of orders whose site names none, null if there is none
	 */
	public PromotionGroupModel getDefaultPromotionGroup()
	{
		return promotionGroupStrategy.getDefaultPromotionGroup(null);
	}

	/**
	 * @return the promotion results that the order has now
	 */
	public PromotionOrderResults getPromotionResults(final AbstractOrderModel order)
	{
		return PromotionsManager.getInstance().getPromotionResults((AbstractOrder) modelService.getSource(order));
	}

	/**
	 * Evaluates the active promotions of the order's promotion group on the order now (in place of its earlier results)
	 * and applies each result that fired; the order's totals are calculated again when a result was applied, here or
	 * again by the engine.
	 *
	 * @throws IllegalStateException
	 *            if the order can't be calculated
	 */
	public void updatePromotions(final AbstractOrderModel order)
	{
		final PromotionGroupModel group = promotionGroupStrategy.getDefaultPromotionGroup(order);
		final Collection<PromotionGroup> groups = group == null ? Collections.<PromotionGroup> emptyList() : Collections
				.singletonList((PromotionGroup) modelService.getSource(group));
		final AbstractOrder source = modelService.getSource(order);
		try
		{
			final PromotionOrderResults results = PromotionsManager.getInstance().updatePromotions(groups, source);
			final List<PromotionResult> fired = new ArrayList<>(results.getFiredOrderPromotions());
			fired.addAll(results.getFiredProductPromotions());
			boolean applied = false;
			for (final PromotionResult result : fired)
			{
				if (!result.isApplied())
				{
					applied |= result.apply();
				}
			}
			if (applied || !source.isCalculatedAsPrimitive())
			{
				source.calculateTotals(true);
			}
		}
		catch (final JaloPriceFactoryException e)
		{
			throw new IllegalStateException("the order " + order.getCode() + " can't be calculated: " + e.getMessage(), e);
		}
		modelService.refresh(order);
	}

	/**
	 * @param evaluateRestrictions
	 *           whether the promotions' restrictions are to be evaluated; the engine evaluates none, so it changes
	 *           nothing
	 * @return the product promotions of the groups that are active at the date and hold the product, by priority (the
	 *         highest first)
	 */
	public List<ProductPromotionModel> getProductPromotions(final Collection<PromotionGroupModel> groups,
			final ProductModel product, final boolean evaluateRestrictions, final Date date)
	{
		final List<PromotionGroup> promotionGroups = new ArrayList<>();
		for (final PromotionGroupModel group : groups)
		{
			if (group != null)
			{
				promotionGroups.add(modelService.getSource(group));
			}
		}
		final Product item = modelService.getSource(product);
		final List<ProductPromotionModel> promotions = new ArrayList<>();
		for (final AbstractPromotion promotion : PromotionsManager.getInstance().findActivePromotions(promotionGroups, date))
		{
			if (promotion instanceof ProductPromotion && ((ProductPromotion) promotion).isProductInPromotion(item))
			{
				promotions.add(modelService.get(promotion));
			}
		}
		return promotions;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setPromotionGroupStrategy(final PromotionGroupStrategy promotionGroupStrategy)
	{
		this.promotionGroupStrategy = promotionGroupStrategy;
	}
}
