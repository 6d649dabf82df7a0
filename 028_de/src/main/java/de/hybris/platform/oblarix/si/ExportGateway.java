package de.hybris.platform.oblarix.si;

import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.oblarix.items.RecordStoreData;
import de.hybris.platform.oblarix.resolvers.impl.ExportContext;

import org.springframework.messaging.handler.annotation.Header;

/**
 * Starts an export for one index schema: the schema is the payload, and the export context, record
 * store data and progress statistics travel as named message headers.
 */
public interface ExportGateway {

  void export(HyendIndexSchema key, @Header("exportContext") ExportContext exportContext,
              @Header("recordStoreData") RecordStoreData recordStoreData, @Header("progress") ProgressStatistics progressStatistics);
}
