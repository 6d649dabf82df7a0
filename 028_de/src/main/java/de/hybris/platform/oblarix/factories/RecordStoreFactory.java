package de.hybris.platform.oblarix.factories;

import com.endeca.itl.recordstore.RecordStore;
import com.endeca.itl.recordstore.RecordStoreConfigurationException;
import com.endeca.itl.recordstore.RecordStoreException;
import com.endeca.itl.recordstore.RecordStoreWriter;
import com.endeca.itl.recordstore.TransactionId;

import de.hybris.platform.oblarix.items.RecordStoreConfig;

/**
 * Manages record stores and their transactions, keyed by RecordStoreConfig. Each transaction
 * obtained through createTransactionId is meant to end in commitTransactionForRecordStore or
 * rollbackTransactionForRecordStore for the same config. rollbackAllTransactions rolls back every
 * transaction still open. A writer takes a store and a transaction from this factory, so its
 * records belong to the transaction that the later commit or rollback ends.
 */
public interface RecordStoreFactory {
	/**
	 * Creates the corresponding recordStore for the given config object, or reuses an already created one.
	 * 
	 * @param recordStoreConfig
	 * @return
	 * @throws RecordStoreConfigurationException
	 * @throws RecordStoreException
	 */
	RecordStore createRecordStore(final RecordStoreConfig recordStoreConfig) throws RecordStoreConfigurationException,
			RecordStoreException;

	/**
	 * Creates a writer for the given recordStore and transaction.
	 * 
	 * @param recordStore
	 * @param transactionId
	 * @param recordsPerTransfer
	 * @return
	 */
	RecordStoreWriter createRecordStoreWriter(final RecordStore recordStore, final TransactionId transactionId,
			Integer recordsPerTransfer);

	/**
	 * Creates the transaction id to be used for a specific recordstore. A separate transaction is started for each record store.
	 * 
	 * @param recordStoreConfig
	 * @return
	 * @throws RecordStoreConfigurationException
	 * @throws RecordStoreException
	 */
	TransactionId createTransactionId(final RecordStoreConfig recordStoreConfig) throws RecordStoreConfigurationException,
			RecordStoreException;

	/**
	 * Committing the transaction which was started for the specific recordStore
	 * 
	 * @param recordStoreConfig
	 * @throws RecordStoreConfigurationException
	 * @throws RecordStoreException
	 */
	void commitTransactionForRecordStore(final RecordStoreConfig recordStoreConfig) throws RecordStoreConfigurationException,
			RecordStoreException;

	/**
	 * Rollback the transaction which was started for the specific recordStore
	 * 
	 * @param recordStoreConfig
	 * @throws RecordStoreConfigurationException
	 * @throws RecordStoreException
	 */
	void rollbackTransactionForRecordStore(final RecordStoreConfig recordStoreConfig) throws RecordStoreConfigurationException,
			RecordStoreException;

	/**
	 * Rollback the transactions for all the recordStores
	 * 
	 * @throws RecordStoreConfigurationException
	 * @throws RecordStoreException
	 */
	void rollbackAllTransactions() throws RecordStoreConfigurationException, RecordStoreException;
}
