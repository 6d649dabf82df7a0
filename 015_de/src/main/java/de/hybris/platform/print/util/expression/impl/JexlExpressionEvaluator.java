/*
 * Evaluates expression strings as Commons JEXL scripts. createContext gives an
 * ExpressionContextImpl, evaluate passes the context's variable map into a fresh JEXL context and
 * runs the script on it, and displayVariable returns the name unchanged.
 */
package de.hybris.platform.print.util.expression.impl;

import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.expression.ExpressionEvaluationException;
import de.hybris.platform.print.util.expression.ExpressionEvaluator;

import org.apache.commons.jexl.JexlContext;
import org.apache.commons.jexl.JexlHelper;
import org.apache.commons.jexl.Script;
import org.apache.commons.jexl.ScriptFactory;
import org.apache.log4j.Logger;

/**
 * 
 * Jexl expression language implementation.
 * 
 */
public class JexlExpressionEvaluator implements ExpressionEvaluator
{

	private static final Logger log = Logger.getLogger(JexlExpressionEvaluator.class.getName());


	@Override
	public ExpressionContext createContext()
	{
		return new ExpressionContextImpl();
	}

	@Override
	public Object evaluate(final String expression, final ExpressionContext context) throws ExpressionEvaluationException
	{
		try
		{
			// The script is parsed again on every call; a parse or execution exception is wrapped
			// in ExpressionEvaluationException, so callers handle one checked type.
			final Script s = ScriptFactory.createScript(expression);
			return s.execute(toJexlContext(context));
		}
		catch (final Exception e)
		{
			throw new ExpressionEvaluationException(e);
		}
	}

	private JexlContext toJexlContext(final ExpressionContext context)
	{
		final JexlContext jexlContext = JexlHelper.createContext();
		// Variables are read through getAll, so any ExpressionContext implementation can be
		// passed, not only ExpressionContextImpl.
		jexlContext.setVars(context.getAll());
		return jexlContext;
	}

	@Override
	public String displayVariable(final String variable)
	{
		return variable;
	}

}
