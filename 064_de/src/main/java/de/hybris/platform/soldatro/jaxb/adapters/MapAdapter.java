package de.hybris.platform.soldatro.jaxb.adapters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.XmlAdapter;


/**
 * Binds a map as a list of entries, each its key and its value as text; null stays null both ways, and unmarshal gives
 * the values back as strings, in the order of the entries.
 */
public class MapAdapter extends XmlAdapter<MapAdapter.Entries, Map<String, Object>>
{
	/**
	 * The entries of a map.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Entries
	{
		@XmlElement(name = "entry")
		private final List<Entry> entries = new ArrayList<>();

		public List<Entry> getEntries()
		{
			return entries;
		}
	}

	/**
	 * One key of a map with its value as text.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Entry
	{
		@XmlAttribute
		private String key;
		@XmlValue
		private String value;

		public Entry()
		{
			// for JAXB
		}

		public Entry(final String key, final String value)
		{
			this.key = key;
			this.value = value;
		}

		public String getKey()
		{
			return key;
		}

		public String getValue()
		{
			return value;
		}
	}

	@Override
	public Entries marshal(final Map<String, Object> v)
	{
		if (v == null)
		{
			return null;
		}
		final Entries entries = new Entries();
		for (final Map.Entry<String, Object> entry : v.entrySet())
		{
			entries.getEntries().add(new Entry(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString()));
		}
		return entries;
	}

	@Override
	public Map<String, Object> unmarshal(final Entries v)
	{
		if (v == null)
		{
			return null;
		}
		final Map<String, Object> map = new LinkedHashMap<>();
		for (final Entry entry : v.getEntries())
		{
			map.put(entry.getKey(), entry.getValue());
		}
		return map;
	}
}
