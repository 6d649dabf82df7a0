package de.hybris.platform.cockpit.widgets.models;

import de.hybris.platform.cockpit.widgets.models.impl.AbstractWidgetModel;

import java.util.LinkedHashMap;
import java.util.Map;


/**
 * The model of a widget that shows values by key (a help widget's texts by widget code, for instance), filled from
 * its configuration.
 */
public class MapWidgetModel<K, V> extends AbstractWidgetModel
{
	private final Map<K, V> map = new LinkedHashMap<K, V>();

	/**
	 * @return the value of the key, null if the model holds none
	 */
	public V get(final K key)
	{
		return map.get(key);
	}

	/**
	 * Replaces the values of the model by those of the map (none for null).
	 */
	public void setMap(final Map<K, V> map)
	{
		this.map.clear();
		if (map != null)
		{
			this.map.putAll(map);
		}
	}
}
