package com.calvitro.cockpitng.core.util;

/**
 * Checks of the arguments that a method is given.
 */
public final class Validate
{
	private Validate()
	{
		// static checks only
	}

	/**
	 * @throws IllegalArgumentException
	 *            with the message where one of the objects is null
	 */
	public static void notNull(final String message, final Object... objects)
	{
		if (objects == null)
		{
			throw new IllegalArgumentException(message);
		}
		for (final Object object : objects)
		{
			if (object == null)
			{
				throw new IllegalArgumentException(message);
			}
		}
	}
}
