package de.hybris.platform.processengine.definition;

import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;


/**
 * No process definition is known by the name (and version) asked for.
 */
public class NoSuchProcessDefinitionException extends UnknownIdentifierException
{
	private static final long serialVersionUID = 1L;

	public NoSuchProcessDefinitionException(final String message)
	{
		super(message);
	}
}
