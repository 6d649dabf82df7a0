package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.order.AbstractOrder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;


/**
 * The jalo item of the type PromotionResult: what a promotion came to on an order. It fired if its certainty is 1 (else
 * the order could make it fire); it is applied when all its actions are; it consumes pieces of the order's entries.
 */
public class PromotionResult extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String PROMOTION = "promotion";
	public static final String ORDER = "order";
	public static final String CERTAINTY = "certainty";
	public static final String ACTIONS = "allPromotionActions";

	public AbstractPromotion getPromotion()
	{
		return (AbstractPromotion) JaloValues.read(this, PROMOTION);
	}

	public AbstractOrder getOrder()
	{
		return (AbstractOrder) JaloValues.read(this, ORDER);
	}

	/**
	 * @return the certainty: 1 if the promotion fired, less the further the order is from making it fire
	 */
	public float getCertaintyAsPrimitive()
	{
		final Float certainty = (Float) JaloValues.read(this, CERTAINTY);
		return certainty == null ? 0 : certainty.floatValue();
	}

	/**
	 * @return whether the promotion fired
	 */
	public boolean getFired()
	{
		return getCertaintyAsPrimitive() >= 1;
	}

	/**
	 * @return the actions that applying the result runs (its attribute actions)
	 */
	public List<AbstractPromotionAction> getActions()
	{
		final Collection<AbstractPromotionAction> actions = (Collection<AbstractPromotionAction>) JaloValues.read(this, ACTIONS);
		return actions == null ? new ArrayList<>() : new ArrayList<>(actions);
	}

	/**
	 * @return the pieces of entries that the result consumes (its attribute consumedEntries)
	 */
	public List<PromotionOrderEntryConsumed> getConsumedEntries()
	{
		return FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {PromotionOrderEntryConsumed} WHERE {promotionResult} = ?result ORDER BY {pk}",
				Collections.singletonMap("result", this), PromotionOrderEntryConsumed.class).getResult();
	}

	/**
	 * @return the pieces that the result consumes, of all entries
	 */
	public long getConsumedCount()
	{
		long count = 0;
		for (final PromotionOrderEntryConsumed consumed : getConsumedEntries())
		{
			count += consumed.getQuantityAsPrimitive();
		}
		return count;
	}

	/**
	 * @return whether the result fired and all its actions (at least one) are applied
	 */
	public boolean isApplied()
	{
		final List<AbstractPromotionAction> actions = getActions();
		if (!getFired() || actions.isEmpty())
		{
			return false;
		}
		for (final AbstractPromotionAction action : actions)
		{
			if (!action.isMarkedAppliedAsPrimitive())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Applies the actions not applied yet of a result that fired; the order must be calculated afterwards.
	 *
	 * @return whether an action changed the order
	 */
	public boolean apply()
	{
		boolean changed = false;
		if (getFired())
		{
			for (final AbstractPromotionAction action : getActions())
			{
				if (!action.isMarkedAppliedAsPrimitive())
				{
					changed |= action.apply();
				}
			}
		}
		return changed;
	}

	/**
	 * Undoes the applied actions; the order must be calculated afterwards.
	 *
	 * @return whether an action changed the order
	 */
	public boolean undo()
	{
		boolean changed = false;
		for (final AbstractPromotionAction action : getActions())
		{
			if (action.isMarkedAppliedAsPrimitive())
			{
				changed |= action.undo();
			}
		}
		return changed;
	}

	/**
	 * @return the discount that the actions give the order, applied or not
	 */
	public double getTotalDiscount()
	{
		double discount = 0;
		for (final AbstractPromotionAction action : getActions())
		{
			discount += action.getValue();
		}
		return discount;
	}

	/**
	 * @return the text that describes the result to the user, in the session's language
	 */
	public String getDescription()
	{
		final AbstractPromotion promotion = getPromotion();
		return promotion == null ? "" : promotion.getResultDescription(getSession().getSessionContext(), this);
	}
}
