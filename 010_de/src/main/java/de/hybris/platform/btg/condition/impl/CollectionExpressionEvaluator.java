package de.hybris.platform.btg.condition.impl;

import de.hybris.platform.btg.condition.ConditionEvaluationException;
import de.hybris.platform.btg.condition.ExpressionEvaluator;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;


/**
 * Compares a collection of values (the products in a cart, the groups of a user, the URLs visited) with the values of
 * the right operand, a collection or a single value: whether it holds any of them, all of them or none of them, or
 * whether any of its values (as text) matches any of the right operand's regular expressions. A missing left
 * collection holds nothing.
 */
public class CollectionExpressionEvaluator implements ExpressionEvaluator
{
	public static final String CONTAINS_ANY = "containsAny";
	public static final String CONTAINS_ALL = "containsAll";
	public static final String CONTAINS_NONE = "containsNone";
	public static final String MATCHES_ANY = "matchesAny";

	private static final List<String> OPERATORS = Arrays.asList(CONTAINS_ANY, CONTAINS_ALL, CONTAINS_NONE, MATCHES_ANY);

	@Override
	public boolean evaluate(final Object leftOperand, final String operator, final Object rightOperand)
			throws ConditionEvaluationException
	{
		if (leftOperand != null && !(leftOperand instanceof Collection))
		{
			throw new ConditionEvaluationException("no collection: " + leftOperand);
		}
		final Collection<?> left = leftOperand == null ? Collections.emptyList() : (Collection<?>) leftOperand;
		final Collection<?> right = rightOperand instanceof Collection ? (Collection<?>) rightOperand : rightOperand == null
				? Collections.emptyList() : Collections.singletonList(rightOperand);
		switch (operator)
		{
			case CONTAINS_ANY:
				return !Collections.disjoint(left, right);
			case CONTAINS_ALL:
				return left.containsAll(right);
			case CONTAINS_NONE:
				return Collections.disjoint(left, right);
			case MATCHES_ANY:
				return matchesAny(left, right);
			default:
				throw new ConditionEvaluationException("unknown operator " + operator);
		}
	}

	protected boolean matchesAny(final Collection<?> values, final Collection<?> regularExpressions)
	{
		for (final Object regularExpression : regularExpressions)
		{
			final Pattern pattern = Pattern.compile(String.valueOf(regularExpression));
			for (final Object value : values)
			{
				if (value != null && pattern.matcher(value.toString()).matches())
				{
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public Collection<String> getSupportedOperators()
	{
		return OPERATORS;
	}

	@Override
	public Collection<Class> getSupportedRightTypes(final String operator)
	{
		return OPERATORS.contains(operator) ? Collections.<Class> singletonList(Collection.class) : Collections.<Class> emptyList();
	}
}
