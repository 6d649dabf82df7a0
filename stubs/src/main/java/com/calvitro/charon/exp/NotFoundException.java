/*
 * Stand-in for the exception of the REST client framework com.calvitro.charon (not served by any public registry)
 * that its clients throw when the server answers "not found".
 */
package com.calvitro.charon.exp;

/**
 * Thrown by a client when the resource it asked for doesn't exist.
 */
public class NotFoundException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public NotFoundException(final String message)
	{
		super(message);
	}
}
