/*
 * Both the get and the set path work only on items. A placement is reduced to its item only when
 * it is an ItemPlacement; any other placement reads as null and ignores writes. Every evaluation
 * goes through evaluate, which builds a fresh context from the evaluator of PrintManager and adds
 * the print tools. It binds item and value, then runs the expression.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.expression.ExpressionEvaluationException;
import de.hybris.platform.print.util.expression.ExpressionEvaluator;


/**
 * A placeholder whose value an expression gives (its get expression, on the variable <code>item</code>) and takes (its
 * set expression, on <code>item</code> and <code>value</code>).
 */
public class ExpressionPlaceholder extends GeneratedExpressionPlaceholder
{
	private static final long serialVersionUID = 1L;

	@Override
	public Object getRawValue(final Placement placement, final SessionContext ctx)
	{
		// Placements that carry no item, meaning anything other than an ItemPlacement, have no
		// value here.
		return placement instanceof ItemPlacement ? getRawValue(((ItemPlacement) placement).getItem(), ctx) : null;
	}

	@Override
	public Object getRawValue(final Item item, final SessionContext ctx)
	{
		final String expression = getGetExpression(ctx);
		// A null item, or a get expression that is missing or empty, yields null without calling
		// the evaluator.
		if (item == null || expression == null || expression.isEmpty())
		{
			return null;
		}
		// Reading passes a null value, so a get expression that refers to value sees null.
		return evaluate(expression, item, null);
	}

	@Override
	public void setRawValue(final Placement placement, final SessionContext ctx, final Object value)
	{
		if (placement instanceof ItemPlacement)
		{
			setRawValue(((ItemPlacement) placement).getItem(), ctx, value);
		}
	}

	@Override
	public void setRawValue(final Item item, final SessionContext ctx, final Object value)
	{
		final String expression = getSetExpression(ctx);
		// When the set expression is missing or empty, or the item is null, the write is silently
		// dropped.
		if (item != null && expression != null && !expression.isEmpty())
		{
			evaluate(expression, item, value);
		}
	}

	/**
	 * A new context is created on every call, so no bindings carry over between evaluations.
	 */
	private Object evaluate(final String expression, final Item item, final Object value)
	{
		final ExpressionEvaluator evaluator = PrintManager.getInstance().getExpressionEvaluator();
		final ExpressionContext context = evaluator.createContext();
		PrintTools.addToolsToContext(context);
		context.put("item", item);
		context.put("value", value);
		try
		{
			return evaluator.evaluate(expression, context);
		}
		catch (final ExpressionEvaluationException e)
		{
			// Evaluation failures become an unchecked JaloSystemException naming the placeholder's
			// qualifier and the failing expression.
			throw new JaloSystemException(e, "expression of placeholder " + getQualifier() + " fails: " + expression, 0);
		}
	}
}
