/*
 * Stores a map-valued parameter as a collection of child ParameterValue entries, each tagged with
 * its map key. setValue turns a raw map into one child per entry, created for the map type's value
 * type, and getValue turns the children back into raw values. getAllParameterMap(ctx) rebuilds the
 * key-to-child map from the stored entries, and setAllParameterMap(ctx, map) writes each key onto
 * its child before storing the children.
 */
package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.MapType;
import de.hybris.platform.jalo.type.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public class MapParameterValue extends GeneratedMapParameterValue
{
	private static final Logger log = Logger.getLogger(MapParameterValue.class.getName());

	/**
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.print.jalo.table.ParameterValue#getValue()
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getValue()
	{
		final Map<Object, ParameterValue> map = getAllParameterMap();
		if (map == null || map.isEmpty())
		{
			return Collections.EMPTY_MAP;
		}
		else
		{
			final Map<Object, Object> valueMap = new HashMap<Object, Object>(map.size());
			for (final Map.Entry<Object, ParameterValue> entry : map.entrySet())
			{
				// Each child is unwrapped through its own getValue, so nested map or collection
				// children become raw values too; a null child becomes a null value.
				valueMap.put(entry.getKey(), entry.getValue() != null ? entry.getValue().getValue() : null);
			}
			return valueMap;
		}
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.print.jalo.table.ParameterValue#setValue(java.lang.Object, de.hybris.platform.jalo.type.Type)
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void setValue(final Object value, final Type type)
	{
		final Map mapValue = (Map) value;
		// Casting null to Map succeeds, so this check still covers a null value, but a non-Map
		// value fails with ClassCastException on the cast above.
		if (value == null || mapValue.isEmpty())
		{
			setAllParameterMap(Collections.EMPTY_MAP);
			return;
		}
		// The type must be a MapType, and its return type is used to build and fill every child.
		final Type returnType = ((MapType) type).getReturnType();
		final Map<Object, ParameterValue> paramMap = new HashMap<Object, ParameterValue>(mapValue.size());
		for (final Map.Entry<Object, Object> entry : (Set<Map.Entry>) mapValue.entrySet())
		{
			// Each entry gets its own new child, so {a→1, b→2} yields two separate children.
			final ParameterValue pv = TableDataHolder.createParameterValue(returnType);
			pv.setValue(entry.getValue(), returnType);
			paramMap.put(entry.getKey(), pv);
		}
		setAllParameterMap(paramMap);
	}


	@Override
	public Map<Object, ParameterValue> getAllParameterMap(final SessionContext ctx)
	{
		final Collection<ParameterValue> values = getEntries(ctx);
		final Map<Object, ParameterValue> map = new HashMap<Object, ParameterValue>(values.size());
		for (final ParameterValue v : values)
		{
			// If two entries carry the same key, the later one in iteration order replaces the
			// earlier.
			map.put(v.getMapEntryKey(ctx), v);
		}
		return map;
	}


	@Override
	public void setAllParameterMap(final SessionContext ctx, final Map<Object, ParameterValue> value)
	{
		if (value == null || value.isEmpty())
		{
			setEntries(ctx, Collections.EMPTY_LIST);
		}
		else
		{
			final Collection<ParameterValue> values = new ArrayList<ParameterValue>(value.size());
			for (final Map.Entry<Object, ParameterValue> entry : value.entrySet())
			{
				final Object o = entry.getKey();
				final ParameterValue v = entry.getValue();
				// Entries with a null key or a null child are dropped, so {a→pv, null→pv2} stores
				// only pv. Writing the key onto the child is what lets getAllParameterMap recover
				// it.
				if (v != null && o != null)
				{
					v.setMapEntryKey(ctx, o);
					values.add(v);
				}
			}
			setEntries(ctx, values);
		}
	}
}
