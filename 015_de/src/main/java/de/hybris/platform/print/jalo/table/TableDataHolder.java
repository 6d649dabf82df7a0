package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.MapType;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.print.jalo.PrintManager;

import java.util.Collections;

import org.apache.log4j.Logger;

/**
 * The data provider of a table, with its parameters.
 */
public class TableDataHolder extends GeneratedTableDataHolder
{
	private static final Logger log = Logger.getLogger(TableDataHolder.class.getName());

	/**
	 * @return a new parameter value for values of the type: a collection value for a collection type, a map value for a
	 *         map type, else a single value (holding an item for a composed type)
	 */
	public static ParameterValue createParameterValue(final Type type)
	{
		final PrintManager manager = PrintManager.getInstance();
		if (type instanceof CollectionType)
		{
			return manager.createCollectionParameterValue(Collections.emptyMap());
		}
		if (type instanceof MapType)
		{
			return manager.createMapParameterValue(Collections.emptyMap());
		}
		return manager.createSingleParameterValue(Collections.singletonMap(SingleParameterValue.HASITEM,
				Boolean.valueOf(type instanceof ComposedType)));
	}
}
