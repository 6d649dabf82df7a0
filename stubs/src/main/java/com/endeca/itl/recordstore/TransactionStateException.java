/*
 * Stand-in for the record store API of the Endeca Content Acquisition System (CAS), which no registry serves: the
 * transaction can't do this in its state.
 */
package com.endeca.itl.recordstore;

/**
 * The transaction can't do this in its state.
 */
public class TransactionStateException extends RecordStoreException
{
	private static final long serialVersionUID = 1L;

	public TransactionStateException(final String message)
	{
		super(message);
	}
}
