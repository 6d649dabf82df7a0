/*
 * Stand-in for the record store API of the Endeca Content Acquisition System (CAS), which no registry serves: the
 * failure of a record store operation.
 */
package com.endeca.itl.recordstore;

/**
 * A record store operation failed.
 */
public class RecordStoreException extends Exception
{
	private static final long serialVersionUID = 1L;

	public RecordStoreException(final String message)
	{
		super(message);
	}
}
