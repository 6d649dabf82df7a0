package de.hybris.platform.persistence;

import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.framework.PersistencePool;
import de.hybris.platform.persistence.hjmp.HJMPException;


/**
 * The state (field values) of one entity as a generated wrapper reads and writes it, with the table and columns of
 * its deployment.
 */
public abstract class AbstractEntityState
{
	private final PersistencePool pool;
	private final ItemDeployment deployment;

	protected AbstractEntityState(final PersistencePool pool, final ItemDeployment deployment)
	{
		this.pool = pool;
		this.deployment = deployment;
	}

	public PersistencePool getPool()
	{
		return pool;
	}

	public ItemDeployment getDeployment()
	{
		return deployment;
	}

	public String getTable()
	{
		return deployment.getDatabaseTableName();
	}

	/**
	 * @return the column of a field by its persistence name
	 */
	public String getColumn(final String persistenceName)
	{
		final ItemDeployment.Attribute attribute = deployment.getAttribute(persistenceName);
		if (attribute == null)
		{
			throw new HJMPException("deployment " + deployment.getName() + " has no field " + persistenceName);
		}
		return attribute.getColumnName(pool.getDataSource().getDatabaseName());
	}

	public abstract PK getPK();

	/**
	 * @return the name of the entity bean of the state
	 */
	public abstract String getFullBeanName();
}
