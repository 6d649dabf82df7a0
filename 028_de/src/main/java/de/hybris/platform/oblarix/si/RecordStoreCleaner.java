/*
 * Prepares a record store for export and then passes the incoming message on unchanged. For a
 * baseline operation it first empties the store through the Endeca record store service; other
 * operations keep the existing records. In every case it registers the store with the shared
 * ProgressStatistics. That entry must exist before any item counts arrive for the store, and
 * finished() needs it to count the store as started.
 */
package de.hybris.platform.oblarix.si;

import com.endeca.itl.recordstore.RecordStoreConfigurationException;
import com.endeca.itl.recordstore.RecordStoreException;

import de.hybris.platform.oblarix.items.IndexOperation;
import de.hybris.platform.oblarix.items.RecordStoreConfig;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;
import de.hybris.platform.hyend2.services.endeca.EndecaRecordStoreService;

import org.apache.log4j.Logger;
import org.springframework.messaging.handler.annotation.Header;
import org.springframework.messaging.Message;

public class RecordStoreCleaner {
	protected static final Logger LOG = Logger.getLogger(RecordStoreCleaner.class.getName());
	private EndecaRecordStoreService endecaRecordStoreService;


	public Message<?> clear(Message<?> message, @Header RecordStoreConfig recordStoreConfig, @Header ProgressStatistics progress, @Header ExportContext exportContext) throws RecordStoreConfigurationException, RecordStoreException {

		// Only BASELINE clears; any other operation adds to what the store already holds.
		if (exportContext.getIndexOperation() == IndexOperation.BASELINE) {
			LOG.info("Cleaning record store: " + recordStoreConfig);
			endecaRecordStoreService.clearRecordStore(recordStoreConfig);
		}

		// Runs after any clearing, and also for operations that are not baselines, so every store
		// reaching this point is tracked.
		progress.addStatistics(recordStoreConfig);
		return message; // passing through old message to next service
	}

	public void setEndecaRecordStoreService(EndecaRecordStoreService endecaRecordStoreService) {
		this.endecaRecordStoreService = endecaRecordStoreService;
	}
}
