package de.hybris.platform.cockpit.model.undo.impl;

/**
 * The operation can't be undone: the objects it changed are gone or changed since.
 */
public class CannotUndoException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CannotUndoException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
