/*
 * Stand-in for the record store API of the Endeca Content Acquisition System (CAS), which no registry serves: writes
 * records into a transaction of a record store, a given number of records per transfer.
 */
package com.endeca.itl.recordstore;

import com.endeca.itl.record.Record;

import java.util.ArrayList;
import java.util.List;


/**
 * A writer into one transaction; records are sent in transfers of the given size, the rest on close.
 */
public class RecordStoreWriter
{
	private final RecordStore recordStore;
	private final TransactionId transactionId;
	private final int recordsPerTransfer;
	private final List<Record> buffer = new ArrayList<>();

	private RecordStoreWriter(final RecordStore recordStore, final TransactionId transactionId,
			final int recordsPerTransfer)
	{
		this.recordStore = recordStore;
		this.transactionId = transactionId;
		this.recordsPerTransfer = recordsPerTransfer;
	}

	/**
	 * @param recordsPerTransfer
	 *           the records sent at once; null or less than one sends them on close
	 */
	public static RecordStoreWriter createWriter(final RecordStore recordStore, final TransactionId transactionId,
			final Integer recordsPerTransfer)
	{
		final boolean unlimited = recordsPerTransfer == null || recordsPerTransfer.intValue() < 1;
		return new RecordStoreWriter(recordStore, transactionId,
				unlimited ? Integer.MAX_VALUE : recordsPerTransfer.intValue());
	}

	public void write(final List<Record> records) throws RecordStoreException
	{
		for (final Record record : records)
		{
			buffer.add(record);
			if (buffer.size() >= recordsPerTransfer)
			{
				flush();
			}
		}
	}

	/**
	 * Deletes all records of the store in the transaction, after the records written before.
	 */
	public void deleteAll() throws RecordStoreException
	{
		flush();
		recordStore.deleteAll(transactionId);
	}

	public void close() throws RecordStoreException
	{
		flush();
	}

	private void flush() throws RecordStoreException
	{
		if (!buffer.isEmpty())
		{
			recordStore.write(transactionId, buffer);
			buffer.clear();
		}
	}
}
