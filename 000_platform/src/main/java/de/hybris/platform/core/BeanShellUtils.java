package de.hybris.platform.core;

import bsh.Interpreter;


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
}
