package de.hybris.platform.cms2.exceptions;

/**
 * Thrown when a CMS item asked for by its identifier doesn't exist.
 */
public class CMSItemNotFoundException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CMSItemNotFoundException(final String message)
	{
		super(message);
	}
}
