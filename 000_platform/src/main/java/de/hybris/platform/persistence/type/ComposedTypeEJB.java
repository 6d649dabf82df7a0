/*
 * Keeps a composed type's data in generic fields and resolves stored PKs through the tenant's type
 * manager. The deployment and the item type code are inherited: a type without its own JNDI name
 * walks up its super types. Changes to the JNDI name, to the property table status or, through the
 * manager, to the super type raise the type system version. reinitializeType hands the super type
 * change to TypeManagerEJB.changeSuperType, which calls back setSuperTypeFields.
 */
package de.hybris.platform.persistence.type;

import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.persistence.GenericItemEJB;


/**
 * The entity bean of a composed type.
 */
public class ComposedTypeEJB extends GenericItemEJB implements ComposedTypeRemote
{
	private TypeManagerEJB tm()
	{
		return entityContext.getPersistencePool().getTenant().getSystemEJB().getTypeManager();
	}

	@Override
	public String getCode()
	{
		return (String) getField("internalCode");
	}

	@Override
	public ComposedTypeRemote getSuperType()
	{
		final PK superTypePK = (PK) getField("superTypePK");
		return superTypePK == null ? null : (ComposedTypeRemote) tm().getType(superTypePK);
	}

	@Override
	public String getInheritancePathString()
	{
		return (String) getField("inheritancePathStringInternal");
	}

	@Override
	public ItemDeployment getDeployment()
	{
		// Suppose a type has no JNDI name and its super type has one: it then returns the super
		// type's deployment. A root type without a JNDI name yields null, and getItemTypeCode then
		// returns 0.
		final String jndiName = getItemJNDIName();
		if (jndiName == null)
		{
			final ComposedTypeRemote superType = getSuperType();
			return superType == null ? null : superType.getDeployment();
		}
		return Registry.getPersistenceManager().getItemDeployment(jndiName);
	}

	@Override
	public String getItemJNDIName()
	{
		return (String) getField("itemJNDIName");
	}

	@Override
	public void setItemJNDIName(final String jndiName)
	{
		setField("itemJNDIName", jndiName);
		tm().typeSystemChanged();
	}

	@Override
	public int getItemTypeCode()
	{
		final ItemDeployment deployment = getDeployment();
		return deployment == null ? 0 : deployment.getTypeCode();
	}

	@Override
	public String getJaloClassName()
	{
		return (String) getField("jaloClassName");
	}

	@Override
	public void setJaloClassName(final String className)
	{
		setField("jaloClassName", className);
	}

	@Override
	public boolean isAbstract()
	{
		// An unset flag reads as null and therefore as false, as do the singleton flag and the
		// property table status.
		return Boolean.TRUE.equals(getField("abstractFlag"));
	}

	@Override
	public void setAbstract()
	{
		setField("abstractFlag", Boolean.TRUE);
	}

	@Override
	public boolean isSingleton()
	{
		return Boolean.TRUE.equals(getField("singletonFlag"));
	}

	@Override
	public void setSingleton(final boolean singleton)
	{
		setField("singletonFlag", Boolean.valueOf(singleton));
	}

	@Override
	public void reinitializeType(final ComposedTypeRemote superType, final ItemDeployment deployment, final String jaloClassName,
			final ComposedTypeRemote metaType)
	{
		// changeSuperType returns at once when the super type is unchanged by PK, so passing the
		// current super type only updates the other values.
		tm().changeSuperType(this, superType);
		// A null deployment, jalo class name or meta type keeps the stored value.
		if (deployment != null)
		{
			setItemJNDIName(deployment.getName());
		}
		if (jaloClassName != null)
		{
			setJaloClassName(jaloClassName);
		}
		if (metaType != null)
		{
			setComposedType(metaType);
		}
	}

	@Override
	public void setPropertyTableStatus(final boolean initialized)
	{
		setField("propertyTableStatus", Boolean.valueOf(initialized));
		tm().typeSystemChanged();
	}

	@Override
	public boolean getPropertyTableStatus()
	{
		return Boolean.TRUE.equals(getField("propertyTableStatus"));
	}

	/**
	 * Used only by the type manager, at creation and when moving a type. For example, a super type
	 * path of ",5," and this PK 7 give ",5,7,". The caller must update sub types itself.
	 */
	void setSuperTypeFields(final ComposedTypeRemote superType)
	{
		setField("superTypePK", superType == null ? null : superType.getPK());
		setField("inheritancePathStringInternal",
				(superType == null ? "," : superType.getInheritancePathString()) + getPK() + ",");
	}
}
