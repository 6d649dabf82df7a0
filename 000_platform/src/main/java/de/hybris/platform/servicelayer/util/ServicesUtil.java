package de.hybris.platform.servicelayer.util;

import de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;

import java.util.Collection;


/**
 * Checks of the parameters and search results of services.
 */
public final class ServicesUtil
{
	private ServicesUtil()
	{
		// static access only
	}

	/**
	 * @throws IllegalArgumentException
	 *            with the message if the parameter is null
	 */
	public static void validateParameterNotNull(final Object parameter, final String message)
	{
		if (parameter == null)
		{
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * @throws IllegalArgumentException
	 *            naming the parameter if it is null
	 */
	public static void validateParameterNotNullStandardMessage(final String parameterName, final Object parameter)
	{
		validateParameterNotNull(parameter, "Parameter " + parameterName + " can not be null");
	}

	/**
	 * @throws UnknownIdentifierException
	 *            with the first message if the result is empty
	 * @throws AmbiguousIdentifierException
	 *            with the second message if it has more than one element
	 */
	public static void validateIfSingleResult(final Collection<?> result, final String ifNone, final String ifMore)
	{
		validateIfAnyResult(result, ifNone);
		if (result.size() > 1)
		{
			throw new AmbiguousIdentifierException(ifMore);
		}
	}

	/**
	 * @throws UnknownIdentifierException
	 *            with the message if the result is empty
	 */
	public static void validateIfAnyResult(final Collection<?> result, final String ifNone)
	{
		if (result.isEmpty())
		{
			throw new UnknownIdentifierException(ifNone);
		}
	}
}
