/*
 * Holds one pending column type change as a fixed value. The constructor takes the current and
 * target SQL types, the column and its attribute, and the getters hand them out. The current type
 * is kept only for the text that toString builds for logs.
 */
package de.hybris.platform.persistence.type.update;

import de.hybris.platform.persistence.type.AttributeDescriptorRemote;
import de.hybris.platform.util.jdbc.DBColumn;


/**
 * A column whose SQL type is to change from one definition to another.
 */
public class ModelChangedEventImpl implements ModelChangedEvent
{
	private final String currentType;
	private final String targetType;
	private final DBColumn column;
	private final AttributeDescriptorRemote attributeDescriptor;

	public ModelChangedEventImpl(final String currentType, final String targetType, final DBColumn column,
			final AttributeDescriptorRemote attributeDescriptor)
	{
		this.currentType = currentType;
		this.targetType = targetType;
		this.column = column;
		this.attributeDescriptor = attributeDescriptor;
	}

	@Override
	public String getTargetType()
	{
		return targetType;
	}

	@Override
	public DBColumn getCurrentColumnModel()
	{
		return column;
	}

	@Override
	public AttributeDescriptorRemote getAttributeDescriptor()
	{
		return attributeDescriptor;
	}

	@Override
	public String toString()
	{
		// For example, column P_NAME of table PRODUCTS going from VARCHAR(255) to CLOB reads
		// "PRODUCTS.P_NAME: VARCHAR(255) -> CLOB". This reads the column and its table, so a null
		// column throws a NullPointerException here.
		return column.getTable().getName() + "." + column.getColumnName() + ": " + currentType + " -> " + targetType;
	}
}
