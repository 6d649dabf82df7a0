/*
 * Stand-in for the record store API of the Endeca Content Acquisition System (CAS), which no registry serves: a
 * record store kept in memory. Writes and deletions of a transaction take effect when it is committed, a rollback
 * drops them.
 */
package com.endeca.itl.recordstore;

import com.endeca.itl.record.Record;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;


/**
 * A record store: its committed records and its open transactions.
 */
public class RecordStore
{
	/** a deletion of all records, among the pending writes of a transaction */
	private static final List<Record> DELETE_ALL = Collections.emptyList();

	private final String name;
	private final AtomicLong transactions = new AtomicLong();
	private final Map<TransactionId, List<List<Record>>> pending = new HashMap<>();
	private List<Record> records = Collections.emptyList();

	RecordStore(final String name)
	{
		this.name = name;
	}

	public synchronized TransactionId startTransaction(final TransactionType type)
	{
		final TransactionId transactionId = new TransactionId(transactions.incrementAndGet(), type);
		pending.put(transactionId, new ArrayList<>());
		return transactionId;
	}

	/**
	 * Applies the writes and deletions of the transaction in their order and ends it.
	 */
	public synchronized void commitTransaction(final TransactionId transactionId) throws RecordStoreException
	{
		final List<Record> committed = new ArrayList<>(records);
		for (final List<Record> batch : writesOf(transactionId))
		{
			if (batch == DELETE_ALL)
			{
				committed.clear();
			}
			else
			{
				committed.addAll(batch);
			}
		}
		pending.remove(transactionId);
		records = Collections.unmodifiableList(committed);
	}

	public synchronized void rollbackTransaction(final TransactionId transactionId) throws RecordStoreException
	{
		writesOf(transactionId);
		pending.remove(transactionId);
	}

	/**
	 * @return the records of the last committed generation
	 */
	public synchronized List<Record> getCommittedRecords()
	{
		return records;
	}

	synchronized void write(final TransactionId transactionId, final List<Record> batch) throws RecordStoreException
	{
		for (final Record record : batch)
		{
			if (record == null)
			{
				throw new InvalidRecordException("a null record can't be written to " + name);
			}
		}
		writable(transactionId).add(new ArrayList<>(batch));
	}

	synchronized void deleteAll(final TransactionId transactionId) throws RecordStoreException
	{
		writable(transactionId).add(DELETE_ALL);
	}

	private List<List<Record>> writable(final TransactionId transactionId) throws RecordStoreException
	{
		final List<List<Record>> writes = writesOf(transactionId);
		if (transactionId.getType() != TransactionType.READ_WRITE)
		{
			throw new WriteNotAllowedException(transactionId + " of " + name + " is read-only");
		}
		return writes;
	}

	private List<List<Record>> writesOf(final TransactionId transactionId) throws RecordStoreException
	{
		final List<List<Record>> writes = pending.get(transactionId);
		if (writes == null)
		{
			throw new TransactionNotFoundException(transactionId + " is not open in " + name);
		}
		return writes;
	}
}
