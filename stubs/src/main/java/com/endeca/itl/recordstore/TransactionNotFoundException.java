/*
 * Stand-in for the record store API of the Endeca Content Acquisition System (CAS), which no registry serves: the
 * transaction named is not open in the store.
 */
package com.endeca.itl.recordstore;

/**
 * The transaction is not open in the record store.
 */
public class TransactionNotFoundException extends RecordStoreException
{
	private static final long serialVersionUID = 1L;

	public TransactionNotFoundException(final String message)
	{
		super(message);
	}
}
