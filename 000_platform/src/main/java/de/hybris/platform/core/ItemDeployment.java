package de.hybris.platform.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The deployment of item types: the table that holds their items, the item type code that their PKs carry and the
 * attributes (columns) that the table has before any property column is added. A deployment without table is
 * abstract: it only passes its attributes on to the deployments that extend it.
 */
public class ItemDeployment
{
	/** The table of the dump properties of all items, those without a column of their own. */
	public static final String DUMP_PROPERTY_TABLE = "props";

	private final String name;
	private final String extensionName;
	private final String tableName;
	private final int typeCode;
	private final ItemDeployment parent;
	private final Map<String, Attribute> attributes = new LinkedHashMap<>();
	private final List<Index> indexes = new ArrayList<>();

	public ItemDeployment(final String name, final String extensionName, final String tableName, final int typeCode,
			final ItemDeployment parent)
	{
		this.name = name;
		this.extensionName = extensionName;
		this.tableName = tableName == null || tableName.isEmpty() ? null : tableName;
		this.typeCode = typeCode;
		this.parent = parent;
		if (parent != null)
		{
			attributes.putAll(parent.attributes);
		}
	}

	public String getName()
	{
		return name;
	}

	/**
	 * @return the deployment whose attributes this one extends, or null
	 */
	public ItemDeployment getParent()
	{
		return parent;
	}

	public String getExtensionName()
	{
		return extensionName;
	}

	public int getTypeCode()
	{
		return typeCode;
	}

	/**
	 * @return the table, or null for an abstract deployment
	 */
	public String getDatabaseTableName()
	{
		return tableName;
	}

	public String getDumpPropertyTableName()
	{
		return DUMP_PROPERTY_TABLE;
	}

	public Collection<Attribute> getAttributes()
	{
		return Collections.unmodifiableCollection(attributes.values());
	}

	/**
	 * @return the attribute of the given persistence name, or null
	 */
	public Attribute getAttribute(final String persistenceName)
	{
		return attributes.get(persistenceName);
	}

	public void addAttribute(final Attribute attribute)
	{
		attributes.put(attribute.getPersistenceName(), attribute);
	}

	public Collection<Index> getIndexes()
	{
		return Collections.unmodifiableList(indexes);
	}

	@Override
	public boolean equals(final Object obj)
	{
		return obj instanceof ItemDeployment && ((ItemDeployment) obj).name.equals(name);
	}

	@Override
	public int hashCode()
	{
		return name.hashCode();
	}

	@Override
	public String toString()
	{
		return name + "(" + tableName + "," + typeCode + ")";
	}

	/**
	 * A column of the deployment's table, known to the entity beans by its persistence name.
	 */
	public static class Attribute
	{
		private final String persistenceName;
		private final String columnName;
		private final Class<?> javaClass;

		public Attribute(final String persistenceName, final String columnName, final Class<?> javaClass)
		{
			this.persistenceName = persistenceName;
			this.columnName = columnName;
			this.javaClass = javaClass;
		}

		public String getPersistenceName()
		{
			return persistenceName;
		}

		/**
		 * @return the column name, the same on every database here
		 */
		public String getColumnName(final String database)
		{
			return columnName;
		}

		public Class<?> getJavaClass()
		{
			return javaClass;
		}
	}

	/**
	 * An index of the deployment's table.
	 */
	public static class Index
	{
		private final String indexName;
		private final boolean unique;
		private final List<IndexAttribute> attributes;

		public Index(final String indexName, final boolean unique, final List<IndexAttribute> attributes)
		{
			this.indexName = indexName;
			this.unique = unique;
			this.attributes = attributes;
		}

		public String getIndexName()
		{
			return indexName;
		}

		public boolean isUnique()
		{
			return unique;
		}

		public boolean isSQLServerClustered()
		{
			return false;
		}

		public Collection<IndexAttribute> getAttributes()
		{
			return attributes;
		}
	}

	/**
	 * One column of an index.
	 */
	public static class IndexAttribute
	{
		private final Attribute attribute;
		private final boolean lowerCase;

		public IndexAttribute(final Attribute attribute, final boolean lowerCase)
		{
			this.attribute = attribute;
			this.lowerCase = lowerCase;
		}

		public Attribute attribute()
		{
			return attribute;
		}

		public boolean lowerCase()
		{
			return lowerCase;
		}
	}
}
