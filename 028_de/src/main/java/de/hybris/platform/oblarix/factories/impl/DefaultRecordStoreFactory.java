/*
 * Looks up record stores by host, port and record store id, and keeps one open read-write
 * transaction per config; both are cached in maps keyed by the config object. createTransactionId
 * gets the store through createRecordStore and starts a transaction only when none is cached.
 * Commit and rollback fetch the transaction and store the same way, finish the transaction, then
 * drop both cache entries, so the next use of that config looks the store up again and starts a
 * new transaction. Writers are created fresh on every call and are not cached.
 */
package de.hybris.platform.oblarix.factories.impl;

import com.endeca.itl.recordstore.InvalidRecordException;
import com.endeca.itl.recordstore.RecordStore;
import com.endeca.itl.recordstore.RecordStoreConfigurationException;
import com.endeca.itl.recordstore.RecordStoreException;
import com.endeca.itl.recordstore.RecordStoreLocator;
import com.endeca.itl.recordstore.RecordStoreWriter;
import com.endeca.itl.recordstore.TransactionId;
import com.endeca.itl.recordstore.TransactionNotFoundException;
import com.endeca.itl.recordstore.TransactionStateException;
import com.endeca.itl.recordstore.TransactionType;
import com.endeca.itl.recordstore.WriteNotAllowedException;

import de.hybris.platform.oblarix.factories.RecordStoreFactory;
import de.hybris.platform.oblarix.items.RecordStoreConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * This factory creatres/reuses the recordstore/recordstorewriter objects. It takes care of starting the transations for
 * a given recordstore, and committing / rollback the transaction for a given recordstoreconfig object.
 * 
 */
public class DefaultRecordStoreFactory implements RecordStoreFactory {

	private static final Logger logger = Logger.getLogger(DefaultRecordStoreFactory.class);
	/**
	 * Both maps are keyed by RecordStoreConfig, so whether a store or transaction is reused
	 * depends on how that type implements equals and hashCode.
	 */
	private final Map<RecordStoreConfig, RecordStore> recordStoreCache = new ConcurrentHashMap<RecordStoreConfig, RecordStore>();
	private final Map<RecordStoreConfig, TransactionId> transactionCache = new ConcurrentHashMap<RecordStoreConfig, TransactionId>();


	@Override
	public RecordStore createRecordStore(final RecordStoreConfig recordStoreConfig) throws RecordStoreConfigurationException,
			RecordStoreException
	{
		// A cached store is returned without contacting the service again; a locator is built only
		// on the first call for a config, or on the first call after a commit or rollback for it.
		if (recordStoreCache.containsKey(recordStoreConfig))
		{
			return recordStoreCache.get(recordStoreConfig);
		}
		logger.debug("Creating record store... " + recordStoreConfig);

		final String casHost = recordStoreConfig.getRecordStoreHost();
		final int casPort = recordStoreConfig.getRecordStorePort();
		final String recordStoreId = recordStoreConfig.getRecordStoreId();

		final RecordStoreLocator locator = RecordStoreLocator.create(casHost, casPort, recordStoreId);
		final RecordStore recordStore = locator.getService();
		recordStoreCache.put(recordStoreConfig, recordStore);
		return recordStore;
	}

	/**
	 * Synchronized so that, for concurrent callers of this method, the check for a cached
	 * transaction and the start and caching of a new one happen as one step.
	 */
	@Override
	public synchronized TransactionId createTransactionId(final RecordStoreConfig recordStoreConfig)
			throws RecordStoreConfigurationException, RecordStoreException
	{
		if (transactionCache.containsKey(recordStoreConfig))
		{
			return transactionCache.get(recordStoreConfig);
		}
		final RecordStore recordStore = createRecordStore(recordStoreConfig);
		logger.debug("Starting a new transaction ..." + recordStoreConfig);

		final TransactionId tId = recordStore.startTransaction(TransactionType.READ_WRITE);

		transactionCache.put(recordStoreConfig, tId);
		return tId;
	}

	@Override
	public RecordStoreWriter createRecordStoreWriter(final RecordStore recordStore, final TransactionId transactionId,
			final Integer recordsPerTransfer)
	{
		return RecordStoreWriter.createWriter(recordStore, transactionId, recordsPerTransfer);
	}

	@Override
	public void commitTransactionForRecordStore(final RecordStoreConfig recordStoreConfig)
			throws RecordStoreConfigurationException, RecordStoreException
	{
		// If no transaction was open for this config, this call starts one, so the commit then
		// applies to that newly started transaction rather than failing.
		final TransactionId transaction = createTransactionId(recordStoreConfig);
		final RecordStore recordStore = createRecordStore(recordStoreConfig);
		logger.debug("Committing transaction ... " + recordStoreConfig);
		recordStore.commitTransaction(transaction);
		// Clearing both entries after the commit means the committed transaction id is never
		// handed out again; if commitTransaction throws, the entries stay cached.
		removeAllEntries(recordStoreConfig);
	}

	/**
	 * @param recordStoreConfig
	 * @throws TransactionStateException
	 * @throws TransactionNotFoundException
	 * @throws WriteNotAllowedException
	 * @throws InvalidRecordException
	 * @throws RecordStoreException
	 */
	private void removeAllEntries(final RecordStoreConfig recordStoreConfig) throws TransactionStateException,
			TransactionNotFoundException, WriteNotAllowedException, InvalidRecordException, RecordStoreException
	{
		logger.debug("Removing cache entries... " + recordStoreConfig);
		recordStoreCache.remove(recordStoreConfig);
		transactionCache.remove(recordStoreConfig);

	}

	@Override
	public void rollbackTransactionForRecordStore(final RecordStoreConfig recordStoreConfig)
			throws RecordStoreConfigurationException, RecordStoreException
	{
		// Same lookup as in commit: a missing transaction is started here only to be rolled back.
		final TransactionId transaction = createTransactionId(recordStoreConfig);
		final RecordStore recordStore = createRecordStore(recordStoreConfig);
		logger.debug("Rollback transaction ..." + recordStoreConfig);
		recordStore.rollbackTransaction(transaction);
		removeAllEntries(recordStoreConfig);
	}

	@Override
	public void rollbackAllTransactions() throws RecordStoreConfigurationException, RecordStoreException
	{
		// Iterating a ConcurrentHashMap key view tolerates the removal each rollback makes; an
		// exception from one rollback stops the loop and leaves the remaining transactions cached.
		for (final RecordStoreConfig recordStoreConfig : transactionCache.keySet())
		{
			rollbackTransactionForRecordStore(recordStoreConfig);
		}
	}

}
