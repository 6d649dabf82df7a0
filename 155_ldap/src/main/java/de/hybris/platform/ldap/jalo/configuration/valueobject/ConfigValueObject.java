package de.hybris.platform.ldap.jalo.configuration.valueobject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * How LDIF entries become ImpEx lines: a mapping per object class (its ImpEx header and where each column's value comes
 * from), and the attributes that never leave the directory.
 */
public class ConfigValueObject
{
	private final List<Mapping> mappings = new ArrayList<>();
	private final Set<String> ignoredAttributes = new LinkedHashSet<>();

	/**
	 * @return the mappings, in the order their lines are written
	 */
	public List<Mapping> getMappings()
	{
		return mappings;
	}

	/**
	 * @return the attributes (lower case) that are written nowhere
	 */
	public Set<String> getIgnoredAttributes()
	{
		return ignoredAttributes;
	}

	/**
	 * The ImpEx header of the entries of an object class and the sources of its columns: an attribute (its first value)
	 * or a fixed value.
	 */
	public static class Mapping
	{
		private final String objectClass;
		private final String header;
		private final List<String> attributes = new ArrayList<>();
		private final List<String> values = new ArrayList<>();

		public Mapping(final String objectClass, final String header)
		{
			this.objectClass = objectClass;
			this.header = header;
		}

		public String getObjectClass()
		{
			return objectClass;
		}

		public String getHeader()
		{
			return header;
		}

		/**
		 * Adds a column: the first value of the attribute, or the fixed value if the attribute is null.
		 */
		public void addColumn(final String attribute, final String value)
		{
			attributes.add(attribute);
			values.add(value);
		}

		public int getColumnCount()
		{
			return attributes.size();
		}

		/**
		 * @return the attribute of the column, or null for a fixed value
		 */
		public String getAttribute(final int column)
		{
			return attributes.get(column);
		}

		public String getValue(final int column)
		{
			return values.get(column);
		}
	}
}
