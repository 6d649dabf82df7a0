package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.util.DiscountValue;

import java.util.List;


/**
 * The jalo item of the type PromotionOrderEntryAdjustAction: a discount of its amount on the order entry of its entry
 * number (all its pieces together), a discount of the entry under the action's guid while applied.
 */
public class PromotionOrderEntryAdjustAction extends AbstractPromotionAction
{
	private static final long serialVersionUID = 1L;

	public static final String AMOUNT = "amount";
	public static final String ORDER_ENTRY_NUMBER = "orderEntryNumber";
	public static final String ORDER_ENTRY_PRODUCT = "orderEntryProduct";
	public static final String ORDER_ENTRY_QUANTITY = "orderEntryQuantity";

	@Override
	public double getValue()
	{
		final Double amount = (Double) JaloValues.read(this, AMOUNT);
		return amount == null ? 0 : amount.doubleValue();
	}

	public Integer getOrderEntryNumber()
	{
		return (Integer) JaloValues.read(this, ORDER_ENTRY_NUMBER);
	}

	/**
	 * @return the entry of the action's entry number, null if the order has none of it
	 */
	public AbstractOrderEntry getOrderEntry()
	{
		final Integer number = getOrderEntryNumber();
		for (final AbstractOrderEntry entry : getOrder().getAllEntries())
		{
			if (number != null && entry.getEntryNumberAsPrimitive() == number.intValue())
			{
				return entry;
			}
		}
		return null;
	}

	/**
	 * @return the discount that the action gives its entry while applied
	 */
	public DiscountValue getDiscountValue()
	{
		return new DiscountValue(getGuid(), getValue(), true, getOrder().getCurrency().getIsoCode());
	}

	/**
	 * Adds the discount to the entry and takes it off the entry's total.
	 */
	@Override
	public boolean apply()
	{
		final AbstractOrderEntry entry = getOrderEntry();
		boolean changed = false;
		if (entry != null)
		{
			final List<DiscountValue> discounts = entry.getDiscountValues();
			if (discounts.stream().noneMatch(discount -> discount.getCode().equals(getGuid())))
			{
				final double total = entry.getTotalPriceAsPrimitive();
				// never more than the entry's total
				final DiscountValue applied = new DiscountValue(getGuid(), getValue(), true, Math.min(getValue(), total),
						getOrder().getCurrency().getIsoCode());
				discounts.add(applied);
				entry.setDiscountValues(discounts);
				JaloValues.write(entry, AbstractOrderEntry.TOTALPRICE, Double.valueOf(total - applied.getAppliedValue()));
				orderChanged();
				changed = true;
			}
		}
		setMarkedApplied(true);
		return changed;
	}

	/**
	 * Takes the discount off the entry and gives its amount back to the entry's total.
	 */
	@Override
	public boolean undo()
	{
		final AbstractOrderEntry entry = getOrderEntry();
		boolean changed = false;
		if (entry != null)
		{
			final List<DiscountValue> discounts = entry.getDiscountValues();
			for (final DiscountValue discount : discounts)
			{
				if (discount.getCode().equals(getGuid()))
				{
					discounts.remove(discount);
					entry.setDiscountValues(discounts);
					JaloValues.write(entry, AbstractOrderEntry.TOTALPRICE,
							Double.valueOf(entry.getTotalPriceAsPrimitive() + discount.getAppliedValue()));
					orderChanged();
					changed = true;
					break;
				}
			}
		}
		setMarkedApplied(false);
		return changed;
	}
}
