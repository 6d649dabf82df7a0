package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.order.AbstractOrderEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The jalo item of the type ProductPercentageDiscountPromotion: the pieces of the promotion's products that no
 * promotion of a higher priority took get its percentage off their unit price; one fired result for each entry.
 */
public class ProductPercentageDiscountPromotion extends ProductPromotion
{
	private static final long serialVersionUID = 1L;

	public static final String PERCENTAGE_DISCOUNT = "percentageDiscount";
	public static final String MESSAGE_FIRED = "messageFired";

	/**
	 * @return the percentage taken off, 0 if none is set
	 */
	public double getPercentageDiscountAsPrimitive()
	{
		final Double percentage = (Double) JaloValues.read(this, PERCENTAGE_DISCOUNT);
		return percentage == null ? 0 : percentage.doubleValue();
	}

	@Override
	public List<PromotionResult> evaluate(final SessionContext ctx, final PromotionEvaluationContext context)
	{
		final List<PromotionResult> results = new ArrayList<>();
		final double percentage = getPercentageDiscountAsPrimitive();
		if (percentage <= 0)
		{
			return results;
		}
		for (final AbstractOrderEntry entry : findEntriesInPromotion(context))
		{
			final long quantity = context.getAvailableQuantity(entry);
			final double unitPrice = entry.getBasePriceAsPrimitive();
			final double adjustedUnitPrice = context.round(unitPrice * (100 - Math.min(percentage, 100)) / 100);
			final double discount = context.round((unitPrice - adjustedUnitPrice) * quantity);
			final PromotionResult result = createResult(context, 1f);
			createConsumedEntry(result, entry, quantity, adjustedUnitPrice);
			final Map<String, Object> values = new HashMap<>();
			values.put(PromotionOrderEntryAdjustAction.AMOUNT, Double.valueOf(discount));
			values.put(PromotionOrderEntryAdjustAction.ORDER_ENTRY_NUMBER, Integer.valueOf(entry.getEntryNumberAsPrimitive()));
			values.put(PromotionOrderEntryAdjustAction.ORDER_ENTRY_PRODUCT, entry.getProduct());
			values.put(PromotionOrderEntryAdjustAction.ORDER_ENTRY_QUANTITY, Long.valueOf(quantity));
			createAction("PromotionOrderEntryAdjustAction", result, values);
			context.consume(entry, quantity);
			context.addProductDiscount(discount);
			results.add(result);
		}
		return results;
	}

	/**
	 * @return the message fired ({0}: the percentage, {1}: the discount), else the title or code
	 */
	@Override
	public String getResultDescription(final SessionContext ctx, final PromotionResult result)
	{
		final String message = formatMessage(ctx, MESSAGE_FIRED, Double.valueOf(getPercentageDiscountAsPrimitive()),
				Double.valueOf(result.getTotalDiscount()));
		return message != null ? message : super.getResultDescription(ctx, result);
	}
}
