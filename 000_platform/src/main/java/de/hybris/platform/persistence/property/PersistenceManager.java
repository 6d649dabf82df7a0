package de.hybris.platform.persistence.property;

import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.type.ComposedTypeRemote;

import java.util.Collection;


/**
 * Knows the deployments of a tenant and where the property values of each type are stored.
 */
public interface PersistenceManager
{
	/**
	 * @return the deployment of that name, or null
	 */
	ItemDeployment getItemDeployment(String name);

	/**
	 * @return the deployment with a table of that item type code, or null
	 */
	ItemDeployment getItemDeployment(int typeCode);

	TypeInfoMap getPersistenceInfo(PK typePK);

	/**
	 * @return whether the infos of the type are computed already
	 */
	boolean cachesInfoFor(PK typePK);

	/**
	 * @return the property columns that the types' attributes ask of their tables
	 */
	Collection<PropertyTableDefinition> createInitialPersistenceInfos(Collection<ComposedTypeRemote> types, boolean reinitialize);

	/**
	 * @return the property columns that the type's attributes ask of its table, or null if it has none
	 */
	PropertyTableDefinition getInitialPersistenceInfos(ComposedTypeRemote type, boolean reinitialize);

	/**
	 * @return the SQL type of a column: the given description, else that of the Java class
	 */
	String getSQLTypeDef(Class javaClass, String sqlColumnDescription);
}
