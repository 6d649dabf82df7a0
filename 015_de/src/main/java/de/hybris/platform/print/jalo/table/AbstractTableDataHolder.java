package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.SessionContext;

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
}
