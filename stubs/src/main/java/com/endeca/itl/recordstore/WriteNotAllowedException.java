/*
 * Stand-in for the record store API of the Endeca Content Acquisition System (CAS), which no registry serves: a
 * write in a read-only transaction.
 */
package com.endeca.itl.recordstore;

/**
 * A write in a read-only transaction.
 */
public class WriteNotAllowedException extends RecordStoreException
{
	private static final long serialVersionUID = 1L;

	public WriteNotAllowedException(final String message)
	{
		super(message);
	}
}
