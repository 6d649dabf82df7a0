package de.hybris.platform.persistence.framework;

import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.type.ComposedTypeRemote;


/**
 * What an entity bean knows of its container: its pool, its deployment, its PK (null for a bean that only serves
 * the finders of its deployment) and, while it is created, the type of the new item.
 */
public class EntityContext
{
	private final PersistencePool pool;
	private final ItemDeployment deployment;
	private final PK pk;
	private final ComposedTypeRemote typeForCreation;

	public EntityContext(final PersistencePool pool, final ItemDeployment deployment, final PK pk,
			final ComposedTypeRemote typeForCreation)
	{
		this.pool = pool;
		this.deployment = deployment;
		this.pk = pk;
		this.typeForCreation = typeForCreation;
	}

	public PersistencePool getPersistencePool()
	{
		return pool;
	}

	public ItemDeployment getItemDeployment()
	{
		return deployment;
	}

	public PK getPK()
	{
		return pk;
	}

	/**
	 * @return the type of the item being created, or null
	 */
	public ComposedTypeRemote getTypeForCreation()
	{
		return typeForCreation;
	}
}
