/*
 * Immutable value that identifies one record store by host, id, port and store type. Its
 * constructor is package-private, so instances come from this package, for example from
 * RecordStoreData.getRecordStoreConfig. Because equals and hashCode are defined, equal configs
 * work as one key in hash-based collections.
 */
package de.hybris.platform.oblarix.items;

import de.hybris.platform.hyend2.recordstore.constants.RecordStoreType;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RecordStoreConfig
{

	private final String recordStoreHost;

	private final String recordStoreId;
	private final int recordStorePort;

	private final RecordStoreType type;

	public String getRecordStoreHost()
	{
		return recordStoreHost;
	}



	public String getRecordStoreId()
	{
		return recordStoreId;
	}


	public int getRecordStorePort()
	{
		return recordStorePort;
	}



	public RecordStoreType getType()
	{
		return type;
	}



	/**
	 * No argument is checked, so nulls are kept as given.
	 */
	RecordStoreConfig(final String recordStoreHost, final String recordStoreId, final int recordStorePort,
			final RecordStoreType type)
	{
		this.type = type;

		this.recordStoreHost = recordStoreHost;
		this.recordStoreId = recordStoreId;
		this.recordStorePort = recordStorePort;
	}

	@Override
	public String toString()
	{
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode()
	{
		// Uses a 31-based hash over all four fields, with null counting as zero. For example, all
		// fields null and port 0 give 31^4 = 923521.
		final int prime = 31;
		int result = 1;
		result = prime * result + (recordStoreHost == null ? 0 : recordStoreHost.hashCode());
		result = prime * result + (recordStoreId == null ? 0 : recordStoreId.hashCode());
		result = prime * result + recordStorePort;
		result = prime * result + (type == null ? 0 : type.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Compares exact classes, so an instance of a subclass never equals a RecordStoreConfig.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		final RecordStoreConfig other = (RecordStoreConfig) obj;
		// Two null hosts, or two null ids, count as equal, while a null on only one side makes the
		// configs differ.
		if (recordStoreHost == null)
		{
			if (other.recordStoreHost != null)
			{
				return false;
			}
		}
		else if (!recordStoreHost.equals(other.recordStoreHost))
		{
			return false;
		}
		if (recordStoreId == null)
		{
			if (other.recordStoreId != null)
			{
				return false;
			}
		}
		else if (!recordStoreId.equals(other.recordStoreId))
		{
			return false;
		}
		if (recordStorePort != other.recordStorePort)
		{
			return false;
		}
		if (type != other.type)
		{
			return false;
		}
		return true;
	}

}
