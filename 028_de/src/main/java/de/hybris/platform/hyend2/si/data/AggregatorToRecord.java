package de.hybris.platform.hyend2.si.data;

import com.endeca.itl.record.PropertyValue;
import com.endeca.itl.record.Record;

import java.util.List;

public class AggregatorToRecord
{

	/**
	 * Aggregates all property values to one record.
	 * 
	 * @param toBeAggregated list of property values
	 * @return new record
	 */
	public Record aggregateToRecord(final List<List<PropertyValue>> toBeAggregated)
	{
		final Record newRecord = new Record();
		// Values are added in list order, then in element order; an empty outer or inner list
		// still yields a record, possibly with no values.
		for (final List<PropertyValue> list : toBeAggregated)
		{
			for (final PropertyValue property : list)
			{
				newRecord.addPropertyValue(property);
			}
		}
		return newRecord;
	}


}
