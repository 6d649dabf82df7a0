package de.hybris.platform.hyend2.si.schema;

import com.endeca.itl.record.PropertyValue;
import com.endeca.itl.record.Record;

import de.hybris.platform.oblarix.items.Resolvable;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *         Component generating endeca schema records
 */
public class SchemaRecordsGenerator
{



	/**
	 * Generates endeca schema records based on list of dimensions, properties, propertyRanges
	 *
	 * @param mappings dimensions, properties, propertyRanges
	 * @return list of endeca schema records
	 */
	public List<Record> generateSchemaRecords(final List<Resolvable> mappings)
	{
		final List<Record> records = new ArrayList<Record>();


		for (final Resolvable mapping : mappings)
		{
			// A fresh record per mapping keeps the output at exactly one record per mapping, in
			// input order, even when a mapping has no schema values.
			final Record record = new Record();
			for (final PropertyValue prop : mapping.getPropertyValuesForSchema())
			{
				record.addPropertyValue(prop);
			}
			records.add(record);
		}


		return records;
	}




}
