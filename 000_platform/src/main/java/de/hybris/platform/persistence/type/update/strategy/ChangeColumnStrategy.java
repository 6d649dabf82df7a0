package de.hybris.platform.persistence.type.update.strategy;

import de.hybris.platform.persistence.type.AttributeDescriptorRemote;
import de.hybris.platform.util.jdbc.DBColumn;


/**
 * Changes the SQL type of a column to the one its attribute now asks for.
 */
public interface ChangeColumnStrategy
{
	/**
	 * @return whether the column was changed
	 */
	boolean doChangeColumn(String targetType, DBColumn column, AttributeDescriptorRemote attributeDescriptor);
}
