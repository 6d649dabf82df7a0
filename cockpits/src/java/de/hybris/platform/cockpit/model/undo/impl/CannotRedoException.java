package de.hybris.platform.cockpit.model.undo.impl;

/**
 * The operation can't be redone: the objects it changed are gone or changed since.
 */
public class CannotRedoException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CannotRedoException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
