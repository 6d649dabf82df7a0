/*
 * Proxy handler that forwards each call to the delegate while timing it with a TimeTracer named
 * SimpleClassName.method, and prints a report after every call, whether it returns or throws.
 */
package de.hybris.platform.print.util;

import de.hybris.platform.util.TimeTracer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LoggingInvocationHandler implements InvocationHandler
{
	protected Object delegate;

	public LoggingInvocationHandler(final Object delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable
	{
		final String name = delegate.getClass().getSimpleName() + "." + method.getName();
		final TimeTracer tt = TimeTracer.getInstance(name, 0);

		try
		{
			tt.start();
			return method.invoke(delegate, args);
		}
		catch (final InvocationTargetException e)
		{
			// Rethrows the delegate's own exception rather than the reflection wrapper.
			throw e.getTargetException();
		}
		finally
		{
			tt.stop();
			tt.printReport();
		}
	}
}
