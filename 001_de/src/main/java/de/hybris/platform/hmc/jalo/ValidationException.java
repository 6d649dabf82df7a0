package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.JaloBusinessException;

/**
 * An exception to denote that preconditions of next tab are not fulfilled
 */
public class ValidationException extends JaloBusinessException
{

	/**
	 * Thrown from validate(). While it is thrown, the wizard keeps the current tab.
	 */
	public ValidationException(final String s, final int aVendorCode)
	{
		super(s, aVendorCode);
	}

	public ValidationException(final Throwable nested, final int aVendorCode)
	{
		super(nested, aVendorCode);
	}

}
