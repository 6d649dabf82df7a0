package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;


/**
 * The jalo item of the type OrderThresholdDiscountPromotion: an order whose subtotal (less the discounts of the product
 * promotions) reaches the threshold of its currency gets the discount of its currency off its total; below the
 * threshold the result could fire, with the share of the threshold reached as its certainty.
 */
public class OrderThresholdDiscountPromotion extends OrderPromotion
{
	private static final long serialVersionUID = 1L;

	public static final String THRESHOLD_TOTALS = "thresholdTotals";
	public static final String DISCOUNT_PRICES = "discountPrices";
	public static final String MESSAGE_FIRED = "messageFired";
	public static final String MESSAGE_COULD_HAVE_FIRED = "messageCouldHaveFired";

	/**
	 * @return the threshold in the currency, null if the promotion has none in it
	 */
	public Double getThreshold(final Currency currency)
	{
		return PromotionPriceRow.findPrice((Collection<PromotionPriceRow>) JaloValues.read(this, THRESHOLD_TOTALS), currency);
	}

	/**
	 * @return the discount in the currency, null if the promotion has none in it
	 */
	public Double getDiscount(final Currency currency)
	{
		return PromotionPriceRow.findPrice((Collection<PromotionPriceRow>) JaloValues.read(this, DISCOUNT_PRICES), currency);
	}

	@Override
	public List<PromotionResult> evaluate(final SessionContext ctx, final PromotionEvaluationContext context)
	{
		final Currency currency = context.getOrder().getCurrency();
		final Double threshold = getThreshold(currency);
		final Double discount = getDiscount(currency);
		final double subtotal = context.getDiscountedSubtotal();
		if (threshold == null || discount == null || subtotal <= 0)
		{
			return Collections.emptyList();
		}
		final List<PromotionResult> results = new ArrayList<>();
		if (subtotal >= threshold.doubleValue())
		{
			final PromotionResult result = createResult(context, 1f);
			createAction("PromotionOrderAdjustTotalAction", result, Collections.singletonMap(PromotionOrderAdjustTotalAction.AMOUNT,
					Double.valueOf(Math.min(discount.doubleValue(), subtotal))));
			results.add(result);
		}
		else
		{
			results.add(createResult(context, (float) (subtotal / threshold.doubleValue())));
		}
		return results;
	}

	/**
	 * @return the message fired ({0}: the discount) or could have fired ({0}: the amount that the order lacks, {1}: the
	 *         discount), else the title or code
	 */
	@Override
	public String getResultDescription(final SessionContext ctx, final PromotionResult result)
	{
		final Currency currency = result.getOrder().getCurrency();
		final Double discount = getDiscount(currency);
		final String message;
		if (result.getFired())
		{
			message = formatMessage(ctx, MESSAGE_FIRED, Double.valueOf(result.getTotalDiscount()));
		}
		else
		{
			final Double threshold = getThreshold(currency);
			final double lacking = threshold == null ? 0 : threshold.doubleValue() * (1 - result.getCertaintyAsPrimitive());
			message = formatMessage(ctx, MESSAGE_COULD_HAVE_FIRED,
					Double.valueOf(PromotionEvaluationContext.round(currency, lacking)), discount);
		}
		return message != null ? message : super.getResultDescription(ctx, result);
	}
}
