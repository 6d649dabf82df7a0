package de.hybris.platform.persistence.type;

import de.hybris.platform.core.ItemDeployment;


/**
 * The persistent state of a composed (item) type.
 */
public interface ComposedTypeRemote extends HierarchieTypeRemote
{
	@Override
	ComposedTypeRemote getSuperType();

	/**
	 * @return the deployment of this type's items: its own or its super type's
	 */
	ItemDeployment getDeployment();

	String getItemJNDIName();

	void setItemJNDIName(String jndiName);

	int getItemTypeCode();

	String getJaloClassName();

	void setJaloClassName(String className);

	boolean isAbstract();

	void setAbstract();

	boolean isSingleton();

	void setSingleton(boolean singleton);

	/**
	 * Gives an existing type a new super type, deployment, jalo class (null keeps the old) and meta type (null keeps
	 * the old).
	 */
	void reinitializeType(ComposedTypeRemote superType, ItemDeployment deployment, String jaloClassName,
			ComposedTypeRemote metaType);

	/**
	 * Marks whether the property columns of this type's attributes exist.
	 */
	void setPropertyTableStatus(boolean initialized);

	boolean getPropertyTableStatus();
}
