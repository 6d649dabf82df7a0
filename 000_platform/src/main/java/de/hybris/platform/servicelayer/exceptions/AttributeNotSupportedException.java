package de.hybris.platform.servicelayer.exceptions;

/**
 * A model has no attribute of the given qualifier, or can't handle it.
 */
public class AttributeNotSupportedException extends SystemException
{
	private final String qualifier;

	public AttributeNotSupportedException(final String message, final String qualifier)
	{
		super(message);
		this.qualifier = qualifier;
	}

	public AttributeNotSupportedException(final String message, final Throwable cause, final String qualifier)
	{
		super(message, cause);
		this.qualifier = qualifier;
	}

	public String getQualifier()
	{
		return qualifier;
	}
}
