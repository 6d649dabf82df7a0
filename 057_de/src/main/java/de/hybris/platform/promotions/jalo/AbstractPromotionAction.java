package de.hybris.platform.promotions.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.servicelayer.model.ModelService;


/**
 * The jalo item of the type AbstractPromotionAction: what applying a promotion result does to its order, known by its
 * guid (the code of the discount it gives) and marked when applied. This type itself changes nothing but the mark.
 */
public class AbstractPromotionAction extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String MARKED_APPLIED = "markedApplied";
	public static final String GUID = "guid";
	public static final String PROMOTION_RESULT = "promotionResult";

	public boolean isMarkedAppliedAsPrimitive()
	{
		return Boolean.TRUE.equals(JaloValues.read(this, MARKED_APPLIED));
	}

	public void setMarkedApplied(final boolean applied)
	{
		JaloValues.write(this, MARKED_APPLIED, Boolean.valueOf(applied));
	}

	public String getGuid()
	{
		return (String) JaloValues.read(this, GUID);
	}

	public PromotionResult getPromotionResult()
	{
		return (PromotionResult) JaloValues.read(this, PROMOTION_RESULT);
	}

	/**
	 * @return the order of the action's result
	 */
	protected AbstractOrder getOrder()
	{
		return getPromotionResult().getOrder();
	}

	/**
	 * Applies the action to the order and marks it applied.
	 *
	 * @return whether the order changed
	 */
	public boolean apply()
	{
		setMarkedApplied(true);
		return false;
	}

	/**
	 * Takes back what the action did to the order and marks it not applied.
	 *
	 * @return whether the order changed
	 */
	public boolean undo()
	{
		setMarkedApplied(false);
		return false;
	}

	/**
	 * @return the discount that the action gives, 0 for none
	 */
	public double getValue()
	{
		return 0;
	}

	/**
	 * Marks the order not calculated, after the action changed it; the models of the order and its entries read their
	 * values anew.
	 */
	protected void orderChanged()
	{
		final AbstractOrder order = getOrder();
		JaloValues.write(order, "calculated", Boolean.FALSE);
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		modelService.refresh(modelService.get(order));
		for (final AbstractOrderEntry entry : order.getAllEntries())
		{
			modelService.refresh(modelService.get(entry));
		}
	}
}
