package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * A parameter value holding a collection of values, one parameter value entry each.
 */
public class CollectionParameterValue extends GeneratedCollectionParameterValue
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the values of the entries, in their order
	 */
	@Override
	public Object getValue()
	{
		final List<Object> values = new ArrayList<Object>();
		for (final ParameterValue entry : getEntries())
		{
			values.add(entry.getValue());
		}
		return values;
	}

	/**
	 * Replaces the entries by one for each element of the collection, of the collection type's element type.
	 */
	@Override
	public void setValue(final Object value, final Type type)
	{
		final List<ParameterValue> entries = new ArrayList<ParameterValue>();
		if (value != null)
		{
			final Type elementType = ((CollectionType) type).getElementType();
			for (final Object element : (Collection<?>) value)
			{
				final ParameterValue entry = TableDataHolder.createParameterValue(elementType);
				entry.setValue(element, elementType);
				entries.add(entry);
			}
		}
		setEntries(entries);
	}
}
