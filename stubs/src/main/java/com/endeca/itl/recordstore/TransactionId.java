/*
 * Stand-in for the record store API of the Endeca Content Acquisition System (CAS), which no registry serves: the
 * handle of a transaction.
 */
package com.endeca.itl.recordstore;

/**
 * The handle of a transaction of a record store: its number and kind.
 */
public class TransactionId
{
	private final long id;
	private final TransactionType type;

	TransactionId(final long id, final TransactionType type)
	{
		this.id = id;
		this.type = type;
	}

	public TransactionType getType()
	{
		return type;
	}

	@Override
	public String toString()
	{
		return "transaction " + id + " (" + type + ")";
	}
}
