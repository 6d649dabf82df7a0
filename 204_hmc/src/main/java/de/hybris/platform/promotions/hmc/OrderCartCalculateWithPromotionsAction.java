/*
 * Recomputes promotions on an order or cart from an hmc item action, then recalculates its totals.
 * perform takes the event's item, requires it to be an AbstractOrder and hands it to
 * updatePromotions. That method evaluates the default promotion group against the order, applies
 * every fired order and product promotion not yet applied, and forces a total recalculation when
 * any apply call succeeds. When anything fired, perform then calls calculateTotals(false) as well,
 * so a newly applied promotion leads to two recalculations in a row.
 */
package de.hybris.platform.promotions.hmc;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.promotions.jalo.AbstractPromotion;
import de.hybris.platform.promotions.jalo.PromotionGroup;
import de.hybris.platform.promotions.jalo.PromotionResult;
import de.hybris.platform.promotions.jalo.PromotionsManager;
import de.hybris.platform.promotions.result.PromotionOrderResults;
import de.hybris.platform.util.PriceValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Calculate total price with promotions applied.
 */
public class OrderCartCalculateWithPromotionsAction extends ItemAction
{
	private static final Logger LOG = Logger.getLogger(OrderCartCalculateWithPromotionsAction.class.getName());

	/*
	 * @see de.hybris.platform.hmc.util.action.ItemAction#perform(de.hybris.platform.hmc.util.action.ActionEvent)
	 */
	@Override
	public ActionResult perform(final ActionEvent e) throws JaloBusinessException
	{
		final Item item = getItem(e);
		// Any other item type, including a null item, ends in a JaloBusinessException instead of a
		// result.
		if (item instanceof AbstractOrder)
		{
			final AbstractOrder order = (AbstractOrder) item;
			//recalculate promotions for this order
			if (updatePromotions(order))
			{
				// This runs only when at least one order or product promotion fired, and it runs
				// even if those results were already applied before.
				order.calculateTotals(false);
			}
		}
		else
		{
			throw new JaloBusinessException(new StringBuilder().append("Not allowed data type").append(item).toString());
		}
		//show the calculated message
		return new ActionResult(0, HMCHelper.getLocalizedString("action.ordercartwithpromotions.calculate"), true,
				false);
	}

	boolean updatePromotions(final AbstractOrder order) throws JaloPriceFactoryException
	{
		// The collection holds just the default group, so promotions in other groups are not
		// evaluated here.
		final Collection<PromotionGroup> promotionGroup = new ArrayList<PromotionGroup>();
		promotionGroup.add(getPromotionManager().getDefaultPromotionGroup());
		getPromotionManager().updatePromotions(promotionGroup, order);
		final PromotionOrderResults poResults = getPromotionManager().getPromotionResults(order);
		// needsCalculate records that something fired; resultApplied records that at least one
		// apply call returned true in this run.
		boolean needsCalculate = false;
		boolean resultApplied = false;
		//apply fired promotions and log the results
		final List<PromotionResult> unappliedOrderPromotions = poResults.getFiredOrderPromotions();
		for (final PromotionResult result : unappliedOrderPromotions)
		{
			needsCalculate = true;
			if (!result.isApplied())
			{
				// The |= keeps the flag true once set: apply results of true and then false leave
				// resultApplied true.
				resultApplied |= result.apply();
			}
		}
		final List<PromotionResult> unappliedProductPromotions = poResults.getFiredProductPromotions();
		for (final PromotionResult result : unappliedProductPromotions)
		{
			final AbstractPromotion promotion = result.getPromotion();
			needsCalculate = true;
			// Every fired product promotion is logged, including ones that are already applied.
			LOG.info(new StringBuilder().append("Order or cart [").append(order).append("] Promotion [").append(promotion.getCode())
					.append("] fired [").append(result.getFired()).append("] applied [").append(result.isApplied()).append("]")
					.toString());
			if (!result.isApplied())
			{
				LOG.info("Auto applying promotion [" + promotion.getCode() + "]");
				resultApplied |= result.apply();

			}
		}

		if (resultApplied)
		{
			// This forced recalculation happens only when this run newly applied a promotion.
			order.calculateTotals(true);
		}
		// A single fired promotion that was already applied gives true here with resultApplied
		// false, so only perform's calculateTotals(false) follows.
		return needsCalculate;
	}

	PriceValue findDeliveryCosts(final AbstractOrder order)
	{
		return null;
	}


	/**
	 * updatePromotions reaches the manager only through this method, so overriding it changes
	 * which manager is used.
	 */
	PromotionsManager getPromotionManager()
	{
		return PromotionsManager.getInstance();
	}
}
