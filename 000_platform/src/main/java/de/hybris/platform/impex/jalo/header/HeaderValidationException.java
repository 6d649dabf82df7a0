package de.hybris.platform.impex.jalo.header;

import de.hybris.platform.impex.jalo.ImpExException;


/**
 * A header line of an ImpEx script can't be used: an unknown type or attribute, a bad modifier or translator.
 */
public class HeaderValidationException extends ImpExException
{
	private static final long serialVersionUID = 1L;

	private final transient HeaderDescriptor header;

	public HeaderValidationException(final HeaderDescriptor header, final String message, final int errorCode)
	{
		super(null, message, errorCode);
		this.header = header;
	}

	public HeaderDescriptor getHeader()
	{
		return header;
	}
}
