package de.hybris.platform.btg.condition.impl;

import de.hybris.platform.btg.condition.ConditionEvaluationException;
import de.hybris.platform.btg.condition.ExpressionEvaluator;
import de.hybris.platform.util.PriceValue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Compares two single values: numbers and prices by their amounts (a price in the base currency, as the operands give
 * it, against a number or another price), dates by their time, other values (strings, booleans, enumeration values) by
 * their natural order or by equality. A missing value equals only a missing value and is neither less nor greater than
 * any.
 */
public class ComparisonExpressionEvaluator implements ExpressionEvaluator
{
	public static final String EQUAL = "==";
	public static final String NOT_EQUAL = "!=";
	public static final String LESS = "<";
	public static final String LESS_OR_EQUAL = "<=";
	public static final String GREATER = ">";
	public static final String GREATER_OR_EQUAL = ">=";

	private static final List<String> OPERATORS = Arrays.asList(EQUAL, NOT_EQUAL, LESS, LESS_OR_EQUAL, GREATER,
			GREATER_OR_EQUAL);

	private Collection<Class> rightTypes;

	@Override
	public boolean evaluate(final Object leftOperand, final String operator, final Object rightOperand)
			throws ConditionEvaluationException
	{
		if (!OPERATORS.contains(operator))
		{
			throw new ConditionEvaluationException("unknown operator " + operator);
		}
		final Object left = toComparable(leftOperand);
		final Object right = toComparable(rightOperand);
		if (left == null || right == null)
		{
			final boolean equal = left == right;
			return EQUAL.equals(operator) ? equal : NOT_EQUAL.equals(operator) && !equal;
		}
		if (EQUAL.equals(operator) || NOT_EQUAL.equals(operator))
		{
			final boolean equal = left instanceof BigDecimal && right instanceof BigDecimal ? ((BigDecimal) left)
					.compareTo((BigDecimal) right) == 0 : left.equals(right);
			return EQUAL.equals(operator) == equal;
		}
		if (!(left instanceof Comparable) || left.getClass() != right.getClass())
		{
			throw new ConditionEvaluationException("cannot order " + leftOperand + " and " + rightOperand);
		}
		final int comparison = ((Comparable) left).compareTo(right);
		switch (operator)
		{
			case LESS:
				return comparison < 0;
			case LESS_OR_EQUAL:
				return comparison <= 0;
			case GREATER:
				return comparison > 0;
			default:
				return comparison >= 0;
		}
	}

	/**
	 * @return the value in the form it is compared in
	 */
	protected Object toComparable(final Object value)
	{
		if (value instanceof PriceValue)
		{
			return BigDecimal.valueOf(((PriceValue) value).getValue());
		}
		if (value instanceof Number)
		{
			return new BigDecimal(value.toString());
		}
		if (value instanceof Date)
		{
			return Long.valueOf(((Date) value).getTime());
		}
		return value;
	}

	@Override
	public Collection<String> getSupportedOperators()
	{
		return OPERATORS;
	}

	@Override
	public Collection<Class> getSupportedRightTypes(final String operator)
	{
		return OPERATORS.contains(operator) ? rightTypes : Collections.<Class> emptyList();
	}

	/**
	 * @param rightTypes
	 *           the types of the right values that the values it compares are compared with
	 */
	@Required
	public void setRightTypes(final Collection<Class> rightTypes)
	{
		this.rightTypes = rightTypes;
	}
}
