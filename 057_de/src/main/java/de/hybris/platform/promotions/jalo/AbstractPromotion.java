package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.order.AbstractOrderEntry;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;


/**
 * The jalo item of the type AbstractPromotion: a promotion of a promotion group, valid while it is enabled and between
 * its start and end dates, evaluated before the promotions of lower priority. Each promotion type evaluates an order
 * in {@link #evaluate(SessionContext, PromotionEvaluationContext)}; a type that doesn't override it gives no results.
 */
public class AbstractPromotion extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CODE = "code";
	public static final String TITLE = "title";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	public static final String ENABLED = "enabled";
	public static final String PRIORITY = "priority";

	public String getCode()
	{
		return (String) JaloValues.read(this, CODE);
	}

	public String getTitle()
	{
		return (String) JaloValues.read(this, TITLE);
	}

	/**
	 * @return the priority, 0 if it has none
	 */
	public int getPriorityAsPrimitive()
	{
		final Integer priority = (Integer) JaloValues.read(this, PRIORITY);
		return priority == null ? 0 : priority.intValue();
	}

	/**
	 * @return whether the promotion is enabled and the date is within its start (inclusive) and end (exclusive) dates,
	 *         those that it has
	 */
	public boolean isActive(final Date date)
	{
		final Date start = (Date) JaloValues.read(this, STARTDATE);
		final Date end = (Date) JaloValues.read(this, ENDDATE);
		return Boolean.TRUE.equals(JaloValues.read(this, ENABLED)) && (start == null || !date.before(start))
				&& (end == null || date.before(end));
	}

	/**
	 * Evaluates the promotion on the order of the context: creates its results (fired, or with a certainty below 1
	 * where the order could make it fire), consumes the pieces of the entries that fired results take.
	 *
	 * @return the results created, empty if the promotion gives none on the order
	 */
	public List<PromotionResult> evaluate(final SessionContext ctx, final PromotionEvaluationContext context)
	{
		return Collections.emptyList();
	}

	/**
	 * @return the text that describes the result of this promotion to the user: the message of the promotion type,
	 *         else its title, else its code
	 */
	public String getResultDescription(final SessionContext ctx, final PromotionResult result)
	{
		final String title = getTitle();
		return title != null ? title : getCode();
	}

	/**
	 * @return the localized message of the qualifier in the language of the context (or the session's) with the
	 *         arguments put in, null if the promotion has none
	 */
	protected String formatMessage(final SessionContext ctx, final String qualifier, final Object... arguments)
	{
		final Object pattern = JaloValues.read(ctx, this, qualifier);
		return pattern instanceof String ? MessageFormat.format((String) pattern, arguments) : null;
	}

	/**
	 * Creates a result of this promotion on the order of the context.
	 *
	 * @param certainty
	 *           1 for a result that fired, less where the order could make it fire
	 * @return the result, stored
	 */
	protected PromotionResult createResult(final PromotionEvaluationContext context, final float certainty)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(PromotionResult.PROMOTION, this);
		values.put(PromotionResult.ORDER, context.getOrder());
		values.put(PromotionResult.CERTAINTY, Float.valueOf(certainty));
		return (PromotionResult) JaloValues.create("PromotionResult", values);
	}

	/**
	 * Records that the result consumes pieces of the entry, each at the adjusted unit price.
	 */
	protected PromotionOrderEntryConsumed createConsumedEntry(final PromotionResult result, final AbstractOrderEntry entry,
			final long quantity, final double adjustedUnitPrice)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(PromotionOrderEntryConsumed.CODE, getCode());
		values.put(PromotionOrderEntryConsumed.PROMOTION_RESULT, result);
		values.put(PromotionOrderEntryConsumed.ORDER_ENTRY, entry);
		values.put(PromotionOrderEntryConsumed.QUANTITY, Long.valueOf(quantity));
		values.put(PromotionOrderEntryConsumed.ADJUSTED_UNIT_PRICE, Double.valueOf(adjustedUnitPrice));
		return (PromotionOrderEntryConsumed) JaloValues.create("PromotionOrderEntryConsumed", values);
	}

	/**
	 * Creates an action of the type for the result, under a new guid.
	 *
	 * @param values
	 *           the values of the action type's own attributes
	 * @return the action, stored, not applied
	 */
	protected AbstractPromotionAction createAction(final String typeCode, final PromotionResult result,
			final Map<String, Object> values)
	{
		final Map<String, Object> all = new HashMap<>(values);
		all.put(AbstractPromotionAction.PROMOTION_RESULT, result);
		all.put(AbstractPromotionAction.GUID, "Action(" + UUID.randomUUID() + ")");
		all.put(AbstractPromotionAction.MARKED_APPLIED, Boolean.FALSE);
		return (AbstractPromotionAction) JaloValues.create(typeCode, all);
	}
}
