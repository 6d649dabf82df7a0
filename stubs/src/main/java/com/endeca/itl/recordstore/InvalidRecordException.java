/*
 * Stand-in for the record store API of the Endeca Content Acquisition System (CAS), which no registry serves: a
 * record that can't be written.
 */
package com.endeca.itl.recordstore;

/**
 * A record that can't be written.
 */
public class InvalidRecordException extends RecordStoreException
{
	private static final long serialVersionUID = 1L;

	public InvalidRecordException(final String message)
	{
		super(message);
	}
}
