/*
 * Writes one batch of records to the record store named in the required header, through the Endeca
 * record store service. It returns the batch size so a later step can count it as exported.
 */
package de.hybris.platform.oblarix.si;

import com.endeca.itl.record.Record;
import com.endeca.itl.recordstore.RecordStoreConfigurationException;
import com.endeca.itl.recordstore.RecordStoreException;

import de.hybris.platform.oblarix.items.RecordStoreConfig;
import de.hybris.platform.hyend2.services.endeca.EndecaRecordStoreService;

import java.util.List;

import org.springframework.messaging.handler.annotation.Header;

public class RecordSender {

	private EndecaRecordStoreService endecaRecordStoreService;

	public Integer send(List<Record> records, @Header(required = true) RecordStoreConfig recordStoreConfig)
			throws RecordStoreConfigurationException, RecordStoreException {

		endecaRecordStoreService.writeRecords(recordStoreConfig, records);

		// The size is returned only after the write succeeds; if the write throws, no count is
		// passed on for this batch.
		return records.size();
	}

	public void setEndecaRecordStoreService(EndecaRecordStoreService endecaRecordStoreService) {
		this.endecaRecordStoreService = endecaRecordStoreService;
	}
}
