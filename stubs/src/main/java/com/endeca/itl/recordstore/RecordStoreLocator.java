/*
 * Stand-in for the record store API of the Endeca Content Acquisition System (CAS), which no registry serves: finds
 * the record store of a CAS server's host, port and store id; the stores live in memory in this JVM, one per
 * address.
 */
package com.endeca.itl.recordstore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;


/**
 * The locator of one record store.
 */
public class RecordStoreLocator
{
	private static final Map<String, RecordStore> STORES = new ConcurrentHashMap<>();

	private final String host;
	private final int port;
	private final String recordStoreId;

	private RecordStoreLocator(final String host, final int port, final String recordStoreId)
	{
		this.host = host;
		this.port = port;
		this.recordStoreId = recordStoreId;
	}

	public static RecordStoreLocator create(final String host, final int port, final String recordStoreId)
	{
		return new RecordStoreLocator(host, port, recordStoreId);
	}

	/**
	 * @return the record store of this address, created empty on the first call
	 * @throws RecordStoreConfigurationException
	 *            if the host, the port or the store id is missing
	 */
	public RecordStore getService() throws RecordStoreConfigurationException
	{
		final String name = host + ":" + port + "/" + recordStoreId;
		if (StringUtils.isBlank(host) || port <= 0 || StringUtils.isBlank(recordStoreId))
		{
			throw new RecordStoreConfigurationException("no record store at " + name);
		}
		return STORES.computeIfAbsent(name, RecordStore::new);
	}
}
