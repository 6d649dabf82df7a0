package de.hybris.platform.promotions.result;

import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.promotions.jalo.OrderPromotion;
import de.hybris.platform.promotions.jalo.ProductPromotion;
import de.hybris.platform.promotions.jalo.PromotionOrderEntryConsumed;
import de.hybris.platform.promotions.jalo.PromotionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;


/**
 * The promotion results of an order, in the order of their evaluation: those of order and product promotions that
 * fired (applied or not), that are applied, and those that could fire; and the order's entries split into the pieces
 * that product promotion results not applied could take and the pieces that no product promotion takes.
 */
public class PromotionOrderResults
{
	private final AbstractOrder order;
	private final List<PromotionResult> results;

	public PromotionOrderResults(final AbstractOrder order, final List<PromotionResult> results)
	{
		this.order = order;
		this.results = new ArrayList<>(results);
	}

	public List<PromotionResult> getFiredOrderPromotions()
	{
		return select(result -> isOrderPromotion(result) && result.getFired());
	}

	public List<PromotionResult> getFiredProductPromotions()
	{
		return select(result -> isProductPromotion(result) && result.getFired());
	}

	/**
	 * @return the results of order promotions that could fire
	 */
	public List<PromotionResult> getPotentialOrderPromotions()
	{
		return select(result -> isOrderPromotion(result) && !result.getFired());
	}

	public List<PromotionResult> getAppliedOrderPromotions()
	{
		return select(result -> isOrderPromotion(result) && result.isApplied());
	}

	public List<PromotionResult> getAppliedProductPromotions()
	{
		return select(result -> isProductPromotion(result) && result.isApplied());
	}

	/**
	 * @return for each entry of which product promotion results not applied (fired or could fire) take pieces, those
	 *         pieces with the results
	 */
	public List<WrappedOrderEntry> getEntriesWithPotentialPromotions()
	{
		final List<WrappedOrderEntry> entries = new ArrayList<>();
		for (final AbstractOrderEntry entry : order.getAllEntries())
		{
			final List<PromotionResult> potential = new ArrayList<>();
			long quantity = 0;
			for (final PromotionResult result : select(each -> isProductPromotion(each) && !each.isApplied()))
			{
				final long consumed = consumed(result, entry);
				if (consumed > 0)
				{
					potential.add(result);
					quantity += consumed;
				}
			}
			if (!potential.isEmpty())
			{
				entries.add(new WrappedOrderEntry(entry, Math.min(quantity, entry.getQuantityAsPrimitive()), potential));
			}
		}
		return entries;
	}

	/**
	 * @return for each entry of which no product promotion result takes all pieces, the pieces left
	 */
	public List<WrappedOrderEntry> getEntriesNotInPromotions()
	{
		final List<WrappedOrderEntry> entries = new ArrayList<>();
		for (final AbstractOrderEntry entry : order.getAllEntries())
		{
			long left = entry.getQuantityAsPrimitive();
			for (final PromotionResult result : select(this::isProductPromotion))
			{
				left -= consumed(result, entry);
			}
			if (left > 0)
			{
				entries.add(new WrappedOrderEntry(entry, left, Collections.<PromotionResult> emptyList()));
			}
		}
		return entries;
	}

	private List<PromotionResult> select(final Predicate<PromotionResult> filter)
	{
		final List<PromotionResult> selected = new ArrayList<>();
		for (final PromotionResult result : results)
		{
			if (filter.test(result))
			{
				selected.add(result);
			}
		}
		return selected;
	}

	private boolean isOrderPromotion(final PromotionResult result)
	{
		return result.getPromotion() instanceof OrderPromotion;
	}

	private boolean isProductPromotion(final PromotionResult result)
	{
		return result.getPromotion() instanceof ProductPromotion;
	}

	private static long consumed(final PromotionResult result, final AbstractOrderEntry entry)
	{
		long quantity = 0;
		for (final PromotionOrderEntryConsumed consumed : result.getConsumedEntries())
		{
			if (entry.equals(consumed.getOrderEntry()))
			{
				quantity += consumed.getQuantityAsPrimitive();
			}
		}
		return quantity;
	}
}
