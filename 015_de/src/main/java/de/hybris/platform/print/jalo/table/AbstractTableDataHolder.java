package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.util.table.ParameterDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


/**
 * The data of a table, an axis or a cell: its provider and its parameters, kept as the entries of its internal map
 * parameter value.
 */
public class AbstractTableDataHolder extends GeneratedAbstractTableDataHolder
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the parameters of the holder by name, empty if it has none
	 */
	@Override
	public Map<String, ParameterValue> getParameters(final SessionContext ctx)
	{
		final MapParameterValue internal = getParametersInternal(ctx);
		if (internal == null)
		{
			return Collections.emptyMap();
		}
		final Map<String, ParameterValue> parameters = new HashMap<String, ParameterValue>();
		for (final Map.Entry<Object, ParameterValue> entry : internal.getAllParameterMap(ctx).entrySet())
		{
			parameters.put(String.valueOf(entry.getKey()), entry.getValue());
		}
		return parameters;
	}

	/**
	 * @return the values of the holder's parameters by name
	 */
	public Map<String, Object> getParameterValues()
	{
		final Map<String, Object> values = new HashMap<String, Object>();
		for (final Map.Entry<String, ParameterValue> entry : getParameters(getSession().getSessionContext()).entrySet())
		{
			values.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().getValue());
		}
		return values;
	}

	/**
	 * Replaces the holder's parameters by the given values, each kept as a parameter value of its descriptor's type
	 * under the descriptor's qualifier; null values are left out.
	 */
	public void setParameterValues(final Map<ParameterDescriptor, Object> values)
	{
		MapParameterValue internal = getParametersInternal();
		if (internal == null)
		{
			internal = PrintManager.getInstance().createMapParameterValue(Collections.emptyMap());
			setParametersInternal(internal);
		}
		final Map<Object, ParameterValue> parameters = new HashMap<Object, ParameterValue>();
		for (final Map.Entry<ParameterDescriptor, Object> entry : values.entrySet())
		{
			if (entry.getValue() != null)
			{
				final Type type = TypeManager.getInstance().getType(entry.getKey().getTypeCode());
				final ParameterValue value = TableDataHolder.createParameterValue(type);
				value.setValue(entry.getValue(), type);
				parameters.put(entry.getKey().getQualifier(), value);
			}
		}
		internal.setAllParameterMap(parameters);
	}
}
