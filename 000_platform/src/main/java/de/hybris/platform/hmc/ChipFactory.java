package de.hybris.platform.hmc;

import de.hybris.platform.hmc.jalo.HMCSystemException;


/**
 * Creates the console's chips and helpers by their classes.
 */
public final class ChipFactory
{
	private ChipFactory()
	{
		// static access only
	}

	/**
	 * @return a new instance of the class, made by its constructor of the parameter types with the arguments
	 * @throws HMCSystemException
	 *            if the class has no such constructor or it fails
	 */
	public static Object getInstance(final Class<?> type, final Class<?>[] parameterTypes, final Object[] arguments)
	{
		try
		{
			return type.getDeclaredConstructor(parameterTypes).newInstance(arguments);
		}
		catch (final ReflectiveOperationException e)
		{
			throw new HMCSystemException(e);
		}
	}
}
