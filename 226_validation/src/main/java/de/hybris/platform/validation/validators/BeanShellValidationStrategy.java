package de.hybris.platform.validation.validators;

import bsh.EvalError;
import bsh.Interpreter;
import bsh.TargetError;

import de.hybris.platform.core.BeanShellUtils;
import de.hybris.platform.core.Registry;

import org.apache.log4j.Logger;

/**
 * <h3>Implementation of dynamic scripted validation using BeanShell.</h3>
 * <p/>
 * Evaluates the expression of a {@code Dynamic} constraint at validation time.
 */
public class BeanShellValidationStrategy implements DynamicValidationStrategy
{
	private static final String CTX = "ctx";
	private static final String REF = "ref";
	private static final Logger LOG = Logger.getLogger(BeanShellValidationStrategy.class.getName());

	/**
	 * <h3>Validates the expression/script against the object that is assigned to the attribute on which the expression
	 * should apply.</h3> All logical processing for validation has to be encapsulated in the expression. The return of
	 * any value except explicit or literal representations of boolean true or false will lead to a valid result for the
	 * validation. The bean shell scripting environment is provided with two ready to use variables:
	 * <ul>
	 * <li><b>ctx</b>, the application context</li>
	 * <li><b>ref</b>, incoming object reference of the object being validated</li>
	 * </ul>
	 *
	 * @param expression String - BeanShell expression
	 * @param object Object - Object during validation
	 * @return true if object is considered as valid, false if the object is considered as invalid
	 * @throws IllegalArgumentException if the expression cannot be evaluated
	 */
	@Override
	public boolean validate(final String expression, final Object object)
	{

		// A null object throws NullPointerException in the first step below, and no catch here
		// handles it.
		final Interpreter shell = BeanShellUtils.createInterpreter();

		try
		{
			shell.getNameSpace().importPackage(object.getClass().getName());
			shell.getNameSpace().importPackage(object.getClass().getPackage().getName());
			shell.set(CTX, Registry.getApplicationContext());
			shell.set(REF, object);
			// BeanShell importObject lets the script call the object's methods and read its fields
			// without the ref prefix.
			shell.getNameSpace().importObject(object);
			// Loose mode lets scripts use undeclared, untyped variables.
			shell.setStrictJava(false);

			if (LOG.isDebugEnabled())
			{
				shell.setShowResults(true);
			}

			final Object returnedObject = shell.eval(escpapeExpression(expression));
			if (returnedObject instanceof Boolean)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("Script returned explicitly boolean value [" + returnedObject + "]");
				}
				return ((Boolean) returnedObject).booleanValue();
			}
			else if (returnedObject instanceof String)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("Script returned literal with boolean meaning [" + returnedObject + "]");
				}
				// Boolean.parseBoolean ignores case, so "TRUE" is valid, while any other text,
				// such as "yes", makes the object invalid.
				return Boolean.parseBoolean((String) returnedObject);
			}
			else
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("Returned object from script cannot be interpreted as success/failure of validation ["
							+ returnedObject + "]");
				}
				// A null result, as from a script that yields no value, also ends here and counts
				// as valid.
				return true;
			}

		}
		catch (final TargetError e)
		{
			// TargetError extends EvalError, so this catch must stay first, or errors thrown while
			// the script runs would be rethrown as IllegalArgumentException.
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Executing bean shell script <<" + expression + ">> failed, bean shell exception on runtime ", e);
			}
		}
		catch (final EvalError e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Executing bean shell script <<" + expression + ">> failed, bean shell syntax exception", e);
			}
			// Only non-runtime evaluation errors reach here; the caller turns them into a
			// constraint violation.
			throw new IllegalArgumentException(e);
		}

		// runtime failures inside the script do not invalidate the object
		return true;
	}

	private String escpapeExpression(final String expression)
	{

		return expression.replaceAll("\"", "\\\"").replace("'", "\"");
	}

}
