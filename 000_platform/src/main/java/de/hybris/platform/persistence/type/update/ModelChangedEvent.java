package de.hybris.platform.persistence.type.update;

import de.hybris.platform.persistence.type.AttributeDescriptorRemote;
import de.hybris.platform.util.jdbc.DBColumn;


/**
 * A column whose SQL type differs from the one its attribute now asks for.
 */
public interface ModelChangedEvent
{
	/**
	 * @return the SQL type the column is to have
	 */
	String getTargetType();

	DBColumn getCurrentColumnModel();

	AttributeDescriptorRemote getAttributeDescriptor();
}
