/*
 * Declares the two record store operations, clearing a store and writing a list of records, each
 * located through a RecordStoreConfig and each able to fail with record store exceptions.
 */
package de.hybris.platform.hyend2.services.endeca;

import com.endeca.itl.record.Record;
import com.endeca.itl.recordstore.RecordStoreConfigurationException;
import com.endeca.itl.recordstore.RecordStoreException;

import de.hybris.platform.oblarix.items.RecordStoreConfig;

import java.util.List;

public interface EndecaRecordStoreService {
    void clearRecordStore(RecordStoreConfig recordStoreConfig) throws RecordStoreConfigurationException,
            RecordStoreException;

    void writeRecords(RecordStoreConfig recordStoreConfig, List<Record> records)
            throws RecordStoreConfigurationException, RecordStoreException;
}
