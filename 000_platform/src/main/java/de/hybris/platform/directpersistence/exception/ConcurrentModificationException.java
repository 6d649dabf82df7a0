package de.hybris.platform.directpersistence.exception;

/**
 * A write found the item changed or removed by someone else.
 */
public class ConcurrentModificationException extends RuntimeException
{
	public ConcurrentModificationException(final String message)
	{
		super(message);
	}
}
