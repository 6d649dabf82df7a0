/*
 * Stand-in for VJDBC's CallingContext (de.simplicit.vjdbc, not on any registry): where on the client a call to the
 * server was made, so that the server can name it when the call fails.
 */
package de.simplicit.vjdbc.serial;

import java.io.Serializable;

/**
 * The client's stack at a call to the server.
 */
public class CallingContext implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String stackTrace;

	public CallingContext()
	{
		final StringBuilder text = new StringBuilder();
		for (final StackTraceElement frame : new Throwable().getStackTrace())
		{
			text.append("\tat ").append(frame).append('\n');
		}
		this.stackTrace = text.toString();
	}

	public String getStackTrace()
	{
		return stackTrace;
	}

	@Override
	public String toString()
	{
		return "CallingContext\n" + stackTrace;
	}
}
