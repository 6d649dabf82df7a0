package de.hybris.platform.jalo.type;

/**
 * An item of an abstract type was to be created.
 */
public class JaloAbstractTypeException extends JaloGenericCreationException
{
	public JaloAbstractTypeException(final String message, final int errorCode)
	{
		super(message, errorCode);
	}
}
