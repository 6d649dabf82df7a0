package de.hybris.platform.mobileservices.text.engine;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * DTO holding the aggregator settings. Parameter names are case-insensitive.
 */
public class AggregatorSettingsDTO
{

	/**
	 * Stays null until the first write. Keys are always stored in lower case.
	 */
	private Map<String, String> aggregatorParameters;

	/**
	 * Return the aggregatorParameters map
	 *
	 * @param forWrite if {@code true}, the underlying field will be initialized if it is {@code null}. Regardless of this
	 *                 parameter's value, if this field is not {@code null} it is returned.
	 * @return the map or an unmodifiable empty map
	 */
	@SuppressWarnings(
	{ "unchecked", "rawtypes" })
	protected Map<String, String> getParamsMap(final boolean forWrite)
	{
		// Reads never allocate. Only a write creates the backing map, with an initial capacity of
		// 20.
		if (this.aggregatorParameters == null)
		{
			if (forWrite)
			{
				this.aggregatorParameters = new HashMap<String, String>(20);
			}
			else
			{
				// This shared empty map is immutable, which is why every write must pass
				// forWrite=true.
				return Collections.EMPTY_MAP;
			}
		}

		return this.aggregatorParameters;
	}

	/**
	 * Set the aggregator specific parameter with the given {@code name} to the given value
	 *
	 * @param name  a parameter name
	 * @param value a parameter value
	 */
	public void setAggregatorParameter(final String name, final String value)
	{
		// Lower-casing uses the default locale, so "Host" and "HOST" share one entry and the later
		// value wins. A null name throws NullPointerException.
		getParamsMap(true).put(name.toLowerCase(), value);
	}

	/**
	 * Retrieve the aggregator specific parameter with the given {@code name}
	 *
	 * @param name the name of the property to be retrieved
	 * @return the value or {@code null} if no such property is set
	 */
	public String getAggregatorParameter(final String name)
	{
		return getParamsMap(false).get(name.toLowerCase());
	}

	/**
	 * Obtain an unmodifiable map holding all set parameters as name-value pairs.
	 *
	 * @return unmodifiable map holding all set parameters as name-value pairs.
	 */
	public Map<String, String> getAggregatorParameters()
	{
		// If nothing was set yet, this view wraps the empty map and will not reflect later writes.
		return Collections.unmodifiableMap(getParamsMap(false));
	}
}
