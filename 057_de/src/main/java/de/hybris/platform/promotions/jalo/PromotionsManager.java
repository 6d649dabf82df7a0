package de.hybris.platform.promotions.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.promotions.result.PromotionOrderResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


/**
 * The manager of the extension <code>promotions</code>: evaluates the promotions of promotion groups on an order and
 * keeps their results with the order.
 */
public class PromotionsManager extends Extension
{
	public static final String EXTENSIONNAME = "promotions";
	/** The qualifier of an order's promotion results. */
	public static final String ALL_PROMOTION_RESULTS = "allPromotionResults";

	public static PromotionsManager getInstance()
	{
		return (PromotionsManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return EXTENSIONNAME;
	}

	/**
	 * Evaluates the active promotions of the groups on the order now, from the highest priority down, in place of its
	 * earlier results: those are undone and removed; a result whose promotion was applied before is applied again if
	 * it fires, the others are left for the caller to apply. The order is calculated first if it isn't.
	 *
	 * @return the new results of the order
	 * @throws JaloPriceFactoryException
	 *            if the order can't be calculated
	 */
	public PromotionOrderResults updatePromotions(final Collection<PromotionGroup> groups, final AbstractOrder order)
			throws JaloPriceFactoryException
	{
		final SessionContext ctx = getSession().getSessionContext();
		final Set<AbstractPromotion> appliedBefore = new HashSet<>();
		for (final PromotionResult result : findResults(order))
		{
			if (result.isApplied())
			{
				appliedBefore.add(result.getPromotion());
			}
			result.undo();
			removeResult(result);
		}
		if (!order.isCalculatedAsPrimitive())
		{
			order.calculate();
		}
		final PromotionEvaluationContext context = new PromotionEvaluationContext(order, new Date());
		final List<PromotionResult> results = new ArrayList<>();
		for (final AbstractPromotion promotion : findActivePromotions(groups, context.getDate()))
		{
			results.addAll(promotion.evaluate(ctx, context));
		}
		for (final PromotionResult result : results)
		{
			if (result.getFired() && appliedBefore.contains(result.getPromotion()))
			{
				result.apply();
			}
		}
		return new PromotionOrderResults(order, results);
	}

	/**
	 * @return the promotion results that the order has now
	 */
	public PromotionOrderResults getPromotionResults(final AbstractOrder order)
	{
		return new PromotionOrderResults(order, findResults(order));
	}

	/**
	 * @return the promotions of the groups that are active at the date, by priority (the highest first), then code
	 */
	public List<AbstractPromotion> findActivePromotions(final Collection<PromotionGroup> groups, final Date date)
	{
		final Set<AbstractPromotion> promotions = new LinkedHashSet<>();
		for (final PromotionGroup group : groups)
		{
			for (final AbstractPromotion promotion : group.getPromotions())
			{
				if (promotion.isActive(date))
				{
					promotions.add(promotion);
				}
			}
		}
		final List<AbstractPromotion> sorted = new ArrayList<>(promotions);
		sorted.sort(Comparator.comparingInt(AbstractPromotion::getPriorityAsPrimitive).reversed()
				.thenComparing(AbstractPromotion::getCode, Comparator.nullsLast(Comparator.naturalOrder())));
		return sorted;
	}

	/**
	 * @return the order's results, by their promotions' priority (the highest first), then by creation
	 */
	private List<PromotionResult> findResults(final AbstractOrder order)
	{
		final Collection<PromotionResult> stored = (Collection<PromotionResult>) JaloValues.read(order, ALL_PROMOTION_RESULTS);
		final List<PromotionResult> results = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
		results.sort(Comparator.comparingInt(PromotionsManager::priority).reversed().thenComparing(Item::getPK));
		return results;
	}

	/**
	 * @return the priority of the result's promotion, 0 if the promotion is gone
	 */
	private static int priority(final PromotionResult result)
	{
		final AbstractPromotion promotion = result.getPromotion();
		return promotion == null ? 0 : promotion.getPriorityAsPrimitive();
	}

	private static void removeResult(final PromotionResult result)
	{
		try
		{
			for (final PromotionOrderEntryConsumed consumed : result.getConsumedEntries())
			{
				consumed.remove();
			}
			for (final AbstractPromotionAction action : result.getActions())
			{
				action.remove();
			}
			result.remove();
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot remove the promotion result " + result.getPK(), 0);
		}
	}
}
