/*
 * Stand-in for the record API of the Endeca Content Acquisition System (CAS), which no registry serves: a record is
 * a list of property values, a name may occur several times.
 */
package com.endeca.itl.record;

import java.util.ArrayList;
import java.util.List;


/**
 * A record of the record store: its property values in the order they were added.
 */
public class Record
{
	private final List<PropertyValue> propertyValues = new ArrayList<>();

	public void addPropertyValue(final PropertyValue propertyValue)
	{
		propertyValues.add(propertyValue);
	}

	/**
	 * @return the first value of the property of this name, null if the record has none
	 */
	public PropertyValue getPropertySingleValue(final String name)
	{
		for (final PropertyValue value : propertyValues)
		{
			if (value.getName().equals(name))
			{
				return value;
			}
		}
		return null;
	}

	@Override
	public String toString()
	{
		return propertyValues.toString();
	}
}
