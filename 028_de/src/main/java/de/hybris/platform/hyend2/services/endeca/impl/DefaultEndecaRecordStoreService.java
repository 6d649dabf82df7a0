/*
 * Clears and writes Endeca record stores that an injected RecordStoreFactory builds from a
 * RecordStoreConfig, with every writer created with the injected recordsPerTransfer. Clearing runs
 * a READ_WRITE transaction of its own, deleting all records and committing. Writing takes its
 * transaction ID from the factory, writes the list and commits nothing in this class. Both close
 * their writer in a finally block. On a RecordStoreException after a transaction ID exists, both
 * try a rollback and then rethrow the original exception.
 */
package de.hybris.platform.hyend2.services.endeca.impl;

import com.endeca.itl.record.Record;
import com.endeca.itl.recordstore.RecordStore;
import com.endeca.itl.recordstore.RecordStoreConfigurationException;
import com.endeca.itl.recordstore.RecordStoreException;
import com.endeca.itl.recordstore.RecordStoreWriter;
import com.endeca.itl.recordstore.TransactionId;
import com.endeca.itl.recordstore.TransactionType;

import de.hybris.platform.oblarix.factories.RecordStoreFactory;
import de.hybris.platform.oblarix.items.RecordStoreConfig;
import de.hybris.platform.hyend2.services.endeca.EndecaRecordStoreService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultEndecaRecordStoreService implements EndecaRecordStoreService {
    private static final Logger logger = Logger.getLogger(EndecaRecordStoreService.class);
    private RecordStoreFactory recordStoreFactory;
    /**
     * Passed to every writer the factory creates; must be injected.
     */
    private Integer recordsPerTransfer;

    @Override
    public void clearRecordStore(final RecordStoreConfig recordStoreConfig) throws RecordStoreConfigurationException,
            RecordStoreException {

        // Created outside the try, so a failure here propagates without any rollback attempt.
        RecordStore recordStore = recordStoreFactory.createRecordStore(recordStoreConfig);
        // Stays null until the transaction starts, which tells the catch block whether there is
        // anything to roll back.
        TransactionId tId = null;
        try {
            logger.debug("Starting a new transaction ...");
            tId = recordStore.startTransaction(TransactionType.READ_WRITE);

            RecordStoreWriter writer = recordStoreFactory.createRecordStoreWriter(recordStore, tId, recordsPerTransfer);

            logger.debug("Removing records from record store ...");
            // The writer is closed even if deleteAll fails, before the exception reaches the
            // rollback below.
            try {
                writer.deleteAll();
            } finally {
                writer.close();
            }

            logger.debug("Committing transaction ...");
            // Reached only if deletion and closing succeeded; a failing commit is also caught and
            // rolled back below.
            recordStore.commitTransaction(tId);
            logger.debug("DONE");
        } catch (RecordStoreException exception) {
            if (tId != null) {
                try {
                    recordStore.rollbackTransaction(tId);
                    logger.error("Transaction rolled back. ", exception);
                } catch (RecordStoreException anotherException) {
                    logger.error("Failed to roll back transaction.", anotherException);
                }
            }
            throw exception;
        }
    }

    /**
     * Synchronized, so concurrent calls on this instance write one after another instead of
     * interleaving.
     */
    @Override
    public synchronized void writeRecords(final RecordStoreConfig recordStoreConfig, final List<Record> records)
            throws RecordStoreConfigurationException, RecordStoreException {

        RecordStore recordStore = recordStoreFactory.createRecordStore(recordStoreConfig);
        TransactionId tId = null;
        try {
            // The transaction ID comes from the factory for this config instead of being started
            // here, and no commit happens in this method.
            tId = recordStoreFactory.createTransactionId(recordStoreConfig);

            RecordStoreWriter writer = recordStoreFactory.createRecordStoreWriter(recordStore, tId, recordsPerTransfer);

            logger.debug("Writing records... ");
            writeRecordsToRecordStore(writer, records);
                logger.debug(records.size() + " records written");
        } catch (RecordStoreException exception) {
            logger.error("Exception during writing records to record store", exception);
            if (tId != null) {
                try {
                    // Rollback goes through the factory by config rather than by tId, matching how
                    // the ID was obtained.
                    recordStoreFactory.rollbackTransactionForRecordStore(recordStoreConfig);
                    logger.error("Transaction rolled back. ", exception);
                } catch (RecordStoreException anotherException) {
                    logger.error("Failed to roll back transaction.", anotherException);
                }
            }
            throw exception;
        }
    }

    private void writeRecordsToRecordStore(final RecordStoreWriter writer, final List<Record> records) throws
            RecordStoreException {
        // The writer is closed whether or not write throws, so a failed write still releases it
        // before the rollback.
        try {
            writer.write(records);
        } finally {
            writer.close();
        }
    }

    @Required
    public void setRecordStoreFactory(final RecordStoreFactory recordStoreFactory) {
        this.recordStoreFactory = recordStoreFactory;
    }

    @Required
    public void setRecordsPerTransfer(final Integer recordsPerTransfer) {
        this.recordsPerTransfer = recordsPerTransfer;
    }
}
