/*
 * Records how many items each batch exported and commits the record stores once the whole export
 * is done. Each call adds its count to the shared ProgressStatistics under the record store from
 * its header, then asks whether every store is complete. If so, it commits the transaction of
 * every registered record store through the factory and logs the end of the export.
 */
package de.hybris.platform.oblarix.si;

import de.hybris.platform.oblarix.factories.RecordStoreFactory;
import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.items.RecordStoreConfig;

import org.apache.log4j.Logger;
import org.springframework.messaging.handler.annotation.Header;

public class EacTriggerOutboundGateway {
	protected static final Logger LOG = Logger.getLogger(EacTriggerOutboundGateway.class.getName());

	private RecordStoreFactory recordStoreFactory;

	public void send(Integer exported, @Header RecordStoreConfig recordStoreConfig, @Header ProgressStatistics progress, @Header HyendIndexSchema indexSchema) throws Exception {
		final boolean finished;
		// ProgressStatistics' methods lock on the same object, so holding it here keeps another
		// sender's count from landing between this add and the finished check.
		synchronized (progress) {
			progress.addAlreadyExported(exported, recordStoreConfig);
			progress.printStatistics();
			finished = progress.finished();
		}

		if (finished) {
			// all record stores are complete: commit their transactions
			for (RecordStoreConfig recordStoreData : progress.getRecordStores()) {
				recordStoreFactory.commitTransactionForRecordStore(recordStoreData);
			}
			LOG.info("=== Export has finished ===");
		}
	}

	public void setRecordStoreFactory(RecordStoreFactory recordStoreFactory) {
		this.recordStoreFactory = recordStoreFactory;
	}
}
