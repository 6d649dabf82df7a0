package de.hybris.platform.btg.condition.impl;

import de.hybris.platform.btg.condition.ExpressionEvaluator;
import de.hybris.platform.btg.condition.ExpressionEvaluatorRegistry;
import de.hybris.platform.btg.exception.NoSuchEvaluatorException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the expression evaluator of a value type in its configured map: the one of the type itself, else of its nearest
 * super class, else of the first of its interfaces (and theirs) that has one.
 */
public class DefaultExpressionEvaluatorRegistry implements ExpressionEvaluatorRegistry
{
	private Map<Class, ExpressionEvaluator> evaluators = new LinkedHashMap<>();

	@Override
	public ExpressionEvaluator getExpressionEvaluator(final Class type)
	{
		for (Class current = type; current != null; current = current.getSuperclass())
		{
			final ExpressionEvaluator evaluator = evaluators.get(current);
			if (evaluator != null)
			{
				return evaluator;
			}
		}
		for (Class current = type; current != null; current = current.getSuperclass())
		{
			final ExpressionEvaluator evaluator = findByInterfaces(current.getInterfaces());
			if (evaluator != null)
			{
				return evaluator;
			}
		}
		throw new NoSuchEvaluatorException(type);
	}

	private ExpressionEvaluator findByInterfaces(final Class[] interfaces)
	{
		for (final Class candidate : interfaces)
		{
			final ExpressionEvaluator evaluator = evaluators.containsKey(candidate) ? evaluators.get(candidate)
					: findByInterfaces(candidate.getInterfaces());
			if (evaluator != null)
			{
				return evaluator;
			}
		}
		return null;
	}

	/**
	 * @param evaluators
	 *           the evaluators by the value types they compare
	 */
	@Required
	public void setEvaluators(final Map<Class, ExpressionEvaluator> evaluators)
	{
		this.evaluators = evaluators;
	}
}
