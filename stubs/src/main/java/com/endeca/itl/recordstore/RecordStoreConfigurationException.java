/*
 * Stand-in for the record store API of the Endeca Content Acquisition System (CAS), which no registry serves: the
 * record store named can't be reached (no host, port or id).
 */
package com.endeca.itl.recordstore;

/**
 * The record store named can't be reached.
 */
public class RecordStoreConfigurationException extends RecordStoreException
{
	private static final long serialVersionUID = 1L;

	public RecordStoreConfigurationException(final String message)
	{
		super(message);
	}
}
