package de.hybris.platform.persistence.property;

import de.hybris.platform.core.PK;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;


/**
 * Where the property values of the items of one composed type are stored: the property columns of its item table
 * and of the localized table beside it, by property name (case-insensitive). A property without column is a dump
 * property, stored in the dump property table.
 */
public class TypeInfoMap
{
	/** The infos of an item without type: it has no property columns. */
	public static final TypeInfoMap NULL = new TypeInfoMap(null, null, 0, false);

	private final PK typePK;
	private final String itemTable;
	private final int itemTypeCode;
	private final boolean tablesInitialized;
	private final Map<String, PropertyColumnInfo> unlocalized = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, PropertyColumnInfo> localized = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public TypeInfoMap(final PK typePK, final String itemTable, final int itemTypeCode, final boolean tablesInitialized)
	{
		this.typePK = typePK;
		this.itemTable = itemTable;
		this.itemTypeCode = itemTypeCode;
		this.tablesInitialized = tablesInitialized;
	}

	public void addColumn(final String propertyName, final String columnName, final Class<?> javaClass,
			final boolean isLocalized)
	{
		(isLocalized ? localized : unlocalized).put(propertyName, new PropertyColumnInfo(propertyName, columnName, javaClass));
	}

	public PK getTypePK()
	{
		return typePK;
	}

	public int getItemTypeCode()
	{
		return itemTypeCode;
	}

	public String getTableName(final boolean isLocalized)
	{
		return isLocalized ? itemTable + JDBCValueMappings.LOC_TABLE_POSTFIX : itemTable;
	}

	/**
	 * @return whether the property columns of the type exist (they are added at the end of the type creation)
	 */
	public boolean tablesInitialized()
	{
		return tablesInitialized;
	}

	public boolean hasInfos(final boolean isLocalized)
	{
		return !(isLocalized ? localized : unlocalized).isEmpty();
	}

	/**
	 * @return the column of the property, or null if it is a dump property or the columns don't exist yet
	 */
	public PropertyColumnInfo getInfo(final String propertyName, final boolean isLocalized)
	{
		return tablesInitialized ? (isLocalized ? localized : unlocalized).get(propertyName) : null;
	}

	public Collection<PropertyColumnInfo> getInfos(final boolean isLocalized)
	{
		return tablesInitialized ? Collections.unmodifiableCollection((isLocalized ? localized : unlocalized).values())
				: Collections.<PropertyColumnInfo> emptyList();
	}

	/**
	 * The column of one property.
	 */
	public static class PropertyColumnInfo
	{
		private final String propertyName;
		private final String columnName;
		private final Class<?> javaClass;

		PropertyColumnInfo(final String propertyName, final String columnName, final Class<?> javaClass)
		{
			this.propertyName = propertyName;
			this.columnName = columnName;
			this.javaClass = javaClass;
		}

		public String getPropertyName()
		{
			return propertyName;
		}

		public String getColumnName()
		{
			return columnName;
		}

		public Class<?> getJavaClass()
		{
			return javaClass;
		}
	}
}
