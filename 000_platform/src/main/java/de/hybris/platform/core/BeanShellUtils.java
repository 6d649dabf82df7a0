package de.hybris.platform.core;

import bsh.EvalError;
import bsh.Interpreter;

import java.util.Map;


/**
 * Creates the BeanShell interpreters that scripts of the platform run in.
 */
public final class BeanShellUtils
{
	private BeanShellUtils()
	{
		// utility
	}

	/**
	 * @return a new interpreter whose class manager loads through the platform's class loader
	 */
	public static Interpreter createInterpreter()
	{
		final Interpreter interpreter = new Interpreter();
		interpreter.setClassLoader(BeanShellUtils.class.getClassLoader());
		return interpreter;
	}

	/**
	 * @return a new interpreter (as {@link #createInterpreter()}) with the variables set
	 * @throws IllegalArgumentException
	 *            if a variable can't be set (its name is no BeanShell name)
	 */
	public static Interpreter createInterpreter(final Map<String, ?> variables)
	{
		final Interpreter interpreter = createInterpreter();
		for (final Map.Entry<String, ?> variable : variables.entrySet())
		{
			try
			{
				interpreter.set(variable.getKey(), variable.getValue());
			}
			catch (final EvalError e)
			{
				throw new IllegalArgumentException("cannot set the script variable " + variable.getKey(), e);
			}
		}
		return interpreter;
	}
}
