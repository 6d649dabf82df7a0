package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.util.DiscountValue;

import java.util.List;


/**
 * The jalo item of the type PromotionOrderAdjustTotalAction: a discount of its amount on the whole order, a global
 * discount of the order under the action's guid while applied.
 */
public class PromotionOrderAdjustTotalAction extends AbstractPromotionAction
{
	private static final long serialVersionUID = 1L;

	public static final String AMOUNT = "amount";

	@Override
	public double getValue()
	{
		final Double amount = (Double) JaloValues.read(this, AMOUNT);
		return amount == null ? 0 : amount.doubleValue();
	}

	/**
	 * @return the discount that the action gives the order while applied
	 */
	public DiscountValue getDiscountValue()
	{
		final AbstractOrder order = getOrder();
		return new DiscountValue(getGuid(), getValue(), true, order.getCurrency().getIsoCode());
	}

	@Override
	public boolean apply()
	{
		final AbstractOrder order = getOrder();
		final List<DiscountValue> discounts = order.getGlobalDiscountValues();
		discounts.removeIf(discount -> discount.getCode().equals(getGuid()));
		discounts.add(getDiscountValue());
		order.setGlobalDiscountValues(discounts);
		orderChanged();
		setMarkedApplied(true);
		return true;
	}

	@Override
	public boolean undo()
	{
		final AbstractOrder order = getOrder();
		final List<DiscountValue> discounts = order.getGlobalDiscountValues();
		final boolean changed = discounts.removeIf(discount -> discount.getCode().equals(getGuid()));
		order.setGlobalDiscountValues(discounts);
		orderChanged();
		setMarkedApplied(false);
		return changed;
	}
}
