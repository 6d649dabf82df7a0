/*
 * Gives order calculation the discount values that come from promotion actions. Both finders go
 * through appliedActions. It asks the promotions manager for the results of the order's jalo
 * source, takes the applied order-promotion results and then the applied product-promotion
 * results, and flattens their actions to those marked applied. findGlobalDiscountValues keeps the
 * order total adjustments, and findEntryDiscountValues keeps the entry adjustments whose entry
 * number matches. The model service must be injected first.
 */
package de.hybris.platform.promotions.impl;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.order.strategies.calculation.FindAppliedDiscountValuesStrategy;
import de.hybris.platform.promotions.jalo.AbstractPromotionAction;
import de.hybris.platform.promotions.jalo.PromotionOrderAdjustTotalAction;
import de.hybris.platform.promotions.jalo.PromotionOrderEntryAdjustAction;
import de.hybris.platform.promotions.jalo.PromotionResult;
import de.hybris.platform.promotions.jalo.PromotionsManager;
import de.hybris.platform.promotions.result.PromotionOrderResults;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.DiscountValue;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * The discounts of the applied actions of an order's promotion results, which its calculations keep: the order
 * adjustments of the whole order, the entry adjustments of the entry of their entry number.
 */
public class PromotionActionsDiscountValuesStrategy implements FindAppliedDiscountValuesStrategy
{
	/**
	 * Tells unsaved orders apart and reaches the jalo order behind an order model.
	 */
	private ModelService modelService;

	@Override
	public List<DiscountValue> findGlobalDiscountValues(final AbstractOrderModel order)
	{
		final List<DiscountValue> discounts = new ArrayList<>();
		// Only order total adjustments are taken here, in the sequence that appliedActions returns
		// them.
		for (final AbstractPromotionAction action : appliedActions(order))
		{
			if (action instanceof PromotionOrderAdjustTotalAction)
			{
				discounts.add(((PromotionOrderAdjustTotalAction) action).getDiscountValue());
			}
		}
		return discounts;
	}

	@Override
	public List<DiscountValue> findEntryDiscountValues(final AbstractOrderEntryModel entry)
	{
		final List<DiscountValue> discounts = new ArrayList<>();
		// The actions are collected again on every call, so finding the discounts of all entries
		// of an order repeats the lookup once per entry.
		for (final AbstractPromotionAction action : appliedActions(entry.getOrder()))
		{
			// An entry without a number matches nothing, which also keeps equals from being called
			// on null; an action for entry number 2 applies only to the entry whose
			// getEntryNumber() is 2.
			if (action instanceof PromotionOrderEntryAdjustAction
					&& entry.getEntryNumber() != null
					&& entry.getEntryNumber().equals(((PromotionOrderEntryAdjustAction) action).getOrderEntryNumber()))
			{
				discounts.add(((PromotionOrderEntryAdjustAction) action).getDiscountValue());
			}
		}
		return discounts;
	}

	private List<AbstractPromotionAction> appliedActions(final AbstractOrderModel order)
	{
		final List<AbstractPromotionAction> actions = new ArrayList<>();
		// An unsaved order has no source object to ask for results, so it gives an empty list,
		// like a null order.
		if (order != null && !modelService.isNew(order))
		{
			final PromotionOrderResults results = PromotionsManager.getInstance().getPromotionResults(
					(AbstractOrder) modelService.getSource(order));
			// Order-promotion results come first, then product-promotion results, and both
			// discount lists follow this sequence.
			final List<PromotionResult> applied = new ArrayList<>(results.getAppliedOrderPromotions());
			applied.addAll(results.getAppliedProductPromotions());
			for (final PromotionResult result : applied)
			{
				for (final AbstractPromotionAction action : result.getActions())
				{
					// The actions of an applied result are filtered again by their own applied
					// flag.
					if (action.isMarkedAppliedAsPrimitive())
					{
						actions.add(action);
					}
				}
			}
		}
		return actions;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
