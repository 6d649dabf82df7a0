/*
 * Stand-in for the record store API of the Endeca Content Acquisition System (CAS), which no registry serves: the
 * kinds of transaction.
 */
package com.endeca.itl.recordstore;

/**
 * The kinds of transaction of a record store.
 */
public enum TransactionType
{
	READ, READ_WRITE
}
