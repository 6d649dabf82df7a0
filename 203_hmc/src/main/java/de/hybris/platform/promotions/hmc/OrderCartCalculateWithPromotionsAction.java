/*
 * For the order or cart opened in the editor, refreshes promotions against the order's default
 * promotion group, applies every fired order or product promotion that is not yet applied, and
 * recalculates totals. perform checks the item type and calls updatePromotions, which gets the
 * groups from createPromotionGroups; that in turn calls setupDependency before touching the two
 * service fields. Totals are recalculated twice along this path: with true inside updatePromotions
 * when some apply call succeeded, then with false in perform when any promotion fired at all.
 */
package de.hybris.platform.promotions.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.promotions.PromotionGroupStrategy;
import de.hybris.platform.promotions.jalo.AbstractPromotion;
import de.hybris.platform.promotions.jalo.PromotionGroup;
import de.hybris.platform.promotions.jalo.PromotionResult;
import de.hybris.platform.promotions.jalo.PromotionsManager;
import de.hybris.platform.promotions.model.PromotionGroupModel;
import de.hybris.platform.promotions.result.PromotionOrderResults;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.PriceValue;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class OrderCartCalculateWithPromotionsAction extends ItemAction
{
	/**
	 * Filled through the setters or, if still null, looked up lazily by setupDependency.
	 */
	private transient ModelService modelService;
	private transient PromotionGroupStrategy promotionGroupStrategy;

	private static final Logger LOG = Logger.getLogger(OrderCartCalculateWithPromotionsAction.class.getName());


	@Override
	public ActionResult perform(final ActionEvent e) throws JaloBusinessException
	{
		final Item item = this.getItem(e);

		// A null item also fails this check and gets the same exception.
		if (!(item instanceof AbstractOrder))
		{
			throw new JaloBusinessException("Not allowed data type" + item);
		}

		final AbstractOrder abstractOrder = (AbstractOrder) item;

		if (updatePromotions(abstractOrder))
		{
			// Runs whenever at least one fired promotion was found, even if none needed applying,
			// and after any recalculation already done inside updatePromotions.
			abstractOrder.calculateTotals(false);
		}

		return new ActionResult(0, HMCHelper.getLocalizedString("action.ordercartwithpromotions.calculate"), true, false);
	}

	/**
	 * Only fills fields that are still null, so values given through the setters are kept; callers
	 * must run this before using either field.
	 */
	protected void setupDependency()
	{
		if (modelService == null)
		{
			modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		}
		if (promotionGroupStrategy == null)
		{
			promotionGroupStrategy = (PromotionGroupStrategy) Registry.getApplicationContext().getBean("promotionGroupStrategy");
		}
	}


	protected Collection<PromotionGroup> createPromotionGroups(final AbstractOrder order)
	{
		setupDependency();
		// Goes from the jalo order to its model by primary key, asks the strategy for the default
		// group, then turns that group model back into its jalo source.
		final AbstractOrderModel orderModel = modelService.get(order.getPK());
		final PromotionGroupModel promotionModel = promotionGroupStrategy.getDefaultPromotionGroup(orderModel);
		final PromotionGroup promotionGroup = modelService.getSource(promotionModel);
		// With no default group an empty list is returned, so updatePromotions is still called,
		// with no groups.
		if (promotionGroup != null)
		{
			return Collections.singleton(promotionGroup);
		}
		return Collections.emptyList();
	}

	@SuppressWarnings("deprecation")
	boolean updatePromotions(final AbstractOrder order) throws JaloPriceFactoryException
	{
		final PromotionsManager promotionManager = this.getPromotionManager();
		promotionManager.updatePromotions(createPromotionGroups(order), order);
		final PromotionOrderResults promotionOrderResults = promotionManager.getPromotionResults(order);
		// needsCalculate turns true as soon as any fired result exists, applied or not, while
		// resultApplied turns true only when an apply call returns true. Example: two fired order
		// promotions, one already applied and the other's apply returning false, give
		// needsCalculate true and resultApplied false.
		boolean needsCalculate = false;
		boolean resultApplied = false;
		final List<PromotionResult> unappliedOrderPromotions = promotionOrderResults.getFiredOrderPromotions();
		for (final PromotionResult result : unappliedOrderPromotions)
		{
			needsCalculate = true;
			if (!result.isApplied())
			{
				// The compound OR always evaluates apply, so every unapplied result is applied
				// even after an earlier one succeeded.
				resultApplied |= result.apply();
			}
		}
		final List<PromotionResult> unappliedProductPromotions = promotionOrderResults.getFiredProductPromotions();
		for (final PromotionResult result : unappliedProductPromotions)
		{
			final AbstractPromotion promotion = result.getPromotion();
			needsCalculate = true;
			// Logged at info level for each fired product promotion, before any apply attempt.
			LOG.info("Order or cart [" + order + "] Promotion [" + promotion.getCode() + "] fired ["
					+ result.getFired() + "] applied [" + result.isApplied() + "]");
			if (!result.isApplied())
			{
				LOG.info("Auto applying promotion [" + promotion.getCode() + "]");
				resultApplied |= result.apply();
			}
		}


		// Recalculates here only if some apply call reported success.
		if (resultApplied)
		{
			order.calculateTotals(true);
		}

		return needsCalculate;
	}

	PriceValue findDeliveryCosts(final AbstractOrder order)
	{
		return null;
	}

	PromotionsManager getPromotionManager()
	{
		return PromotionsManager.getInstance();
	}

	/**
	 * @param modelService
	 *           the modelService to set
	 */
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @param promotionGroupStrategy
	 *           the promotionGroupStrategy to set
	 */
	public void setPromotionGroupStrategy(final PromotionGroupStrategy promotionGroupStrategy)
	{
		this.promotionGroupStrategy = promotionGroupStrategy;
	}
}
