/*
 * Stand-in for VJDBC's ReflectiveCommand (de.simplicit.vjdbc, not on any registry): a call of a method of a JDBC
 * interface, by name and parameter types.
 */
package de.simplicit.vjdbc.command;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * Calls a method of the JDBC interface on the server's object with the arguments that the client gave.
 */
public class ReflectiveCommand implements Command
{
	private static final long serialVersionUID = 1L;

	private final Class<?> declaringInterface;
	private final String methodName;
	private final Class<?>[] parameterTypes;
	private final Object[] arguments;

	public ReflectiveCommand(final Method method, final Object[] arguments)
	{
		this.declaringInterface = method.getDeclaringClass();
		this.methodName = method.getName();
		this.parameterTypes = method.getParameterTypes();
		this.arguments = arguments == null ? new Object[0] : arguments;
	}

	@Override
	public Object execute(final Object target) throws SQLException
	{
		try
		{
			return declaringInterface.getMethod(methodName, parameterTypes).invoke(target, arguments);
		}
		catch (final InvocationTargetException e)
		{
			if (e.getCause() instanceof SQLException)
			{
				throw (SQLException) e.getCause();
			}
			throw new SQLException(methodName + " failed: " + e.getCause(), e.getCause());
		}
		catch (final ReflectiveOperationException e)
		{
			throw new SQLException("cannot call " + this, e);
		}
	}

	@Override
	public String toString()
	{
		return declaringInterface.getSimpleName() + "." + methodName + Arrays.toString(arguments);
	}
}
