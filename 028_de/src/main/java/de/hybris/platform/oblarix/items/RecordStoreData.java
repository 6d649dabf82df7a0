/*
 * Holds the base host, id and port of a record store and derives a RecordStoreConfig for each
 * locale and store type.
 */
package de.hybris.platform.oblarix.items;

import de.hybris.platform.hyend2.recordstore.constants.RecordStoreType;

import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RecordStoreData
{
	private final String recordStoreHost;
	private final String recordStoreId;
	private final int recordStorePort;

	/**
	 * Keeps the host and port, and builds the id from the base id, the locale's language and the
	 * type's string form. A null locale throws NullPointerException.
	 */
	public RecordStoreConfig getRecordStoreConfig(final Locale locale, final RecordStoreType type)
	{
		return new RecordStoreConfig(recordStoreHost, recordStoreId + locale.getLanguage() + "_" + locale.getLanguage() + "_" + type,
				recordStorePort, type);
	}

	public RecordStoreData(final String recordStoreHost, final String recordStoreId, final int recordStorePort)
	{
		this.recordStoreHost = recordStoreHost;
		this.recordStoreId = recordStoreId;
		this.recordStorePort = recordStorePort;
	}



	@Override
	public String toString()
	{
		return ToStringBuilder.reflectionToString(this);
	}

}
