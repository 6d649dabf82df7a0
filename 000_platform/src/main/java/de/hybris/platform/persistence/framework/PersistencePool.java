package de.hybris.platform.persistence.framework;

import de.hybris.platform.cache.Cache;
import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.jdbcwrapper.HybrisDataSource;
import de.hybris.platform.persistence.GenericItemEJB;
import de.hybris.platform.persistence.ItemEJB;
import de.hybris.platform.persistence.hjmp.HJMPException;
import de.hybris.platform.persistence.property.JDBCValueMappings;
import de.hybris.platform.persistence.type.ComposedTypeRemote;
import de.hybris.platform.util.jeeapi.YNoSuchEntityException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;


/**
 * The container of a tenant's entity beans: it creates the bean of each item (one per PK, kept until the item is
 * removed or a transaction rolls back), loads it and hands it out. The bean class of a deployment is its generated
 * wrapper <code>&lt;deployment name&gt;_HJMPWrapper</code>, else its bean <code>&lt;deployment name&gt;EJB</code>,
 * else that of its parent deployment, else {@link GenericItemEJB}.
 */
public class PersistencePool
{
	private final Tenant tenant;
	private final Map<PK, ItemEJB> beans = new ConcurrentHashMap<>();
	private final Map<String, Class<? extends ItemEJB>> beanClasses = new ConcurrentHashMap<>();
	private final Set<String> verifiedTables = ConcurrentHashMap.newKeySet();

	public PersistencePool(final Tenant tenant)
	{
		this.tenant = tenant;
	}

	public Tenant getTenant()
	{
		return tenant;
	}

	public HybrisDataSource getDataSource()
	{
		return tenant.getDataSource();
	}

	public Cache getCache()
	{
		return tenant.getCache();
	}

	public JDBCValueMappings getJDBCValueMappings()
	{
		return JDBCValueMappings.getInstance();
	}

	/**
	 * Checks once per table that the deployment's table exists.
	 */
	public void verifyTableExistenceIfNeeded(final Connection connection, final ItemDeployment deployment) throws SQLException
	{
		final String table = deployment.getDatabaseTableName();
		if (table == null)
		{
			throw new HJMPException("deployment " + deployment.getName() + " has no table");
		}
		if (!verifiedTables.contains(table))
		{
			try (ResultSet rs = connection.getMetaData().getTables(null, null, table.toUpperCase(), null))
			{
				if (!rs.next())
				{
					throw new HJMPException("table " + table + " of deployment " + deployment.getName() + " does not exist");
				}
			}
			verifiedTables.add(table);
		}
	}

	/**
	 * Told after the row of a new entity was inserted; a dropped table must be verified again.
	 */
	public void notifyEntityCreation(final PK pk)
	{
		// the bean of the new entity is registered by whoever created it
	}

	/**
	 * @return the bean of the item, loaded
	 * @throws YNoSuchEntityException
	 *            if the item doesn't exist
	 */
	public ItemEJB getEntity(final PK pk)
	{
		ItemEJB bean = beans.get(pk);
		if (bean == null)
		{
			final ItemDeployment deployment = tenant.getPersistenceManager().getItemDeployment(pk.getTypeCode());
			if (deployment == null)
			{
				throw new YNoSuchEntityException("no deployment of type code " + pk.getTypeCode() + " for " + pk, pk);
			}
			bean = newBean(deployment);
			bean.setEntityContext(new EntityContext(this, deployment, pk, null));
			bean.ejbLoad();
			final ItemEJB other = beans.putIfAbsent(pk, bean);
			if (other != null)
			{
				bean = other;
			}
		}
		return bean;
	}

	/**
	 * @return the bean of the item, or null if it doesn't exist
	 */
	public ItemEJB findEntity(final PK pk)
	{
		try
		{
			return getEntity(pk);
		}
		catch (final YNoSuchEntityException e)
		{
			return null;
		}
	}

	/**
	 * @return a new bean for a new item of the type; the caller calls its ejbCreate and ejbPostCreate, then
	 *         {@link #register(ItemEJB)}
	 */
	public ItemEJB newEntity(final ItemDeployment deployment, final PK pk, final ComposedTypeRemote type)
	{
		final ItemEJB bean = newBean(deployment);
		bean.setEntityContext(new EntityContext(this, deployment, pk, type));
		return bean;
	}

	/**
	 * Creates an item of a type through its deployment's bean.
	 */
	public ItemEJB createEntity(final ComposedTypeRemote type)
	{
		final ItemDeployment deployment = type.getDeployment();
		if (deployment == null || deployment.getDatabaseTableName() == null)
		{
			throw new HJMPException("type " + type.getCode() + " has no deployment with a table");
		}
		final ItemEJB bean = newEntity(deployment, PK.createUUIDPK(deployment.getTypeCode()), type);
		bean.ejbCreate();
		bean.ejbPostCreate();
		return register(bean);
	}

	public ItemEJB register(final ItemEJB bean)
	{
		beans.put(bean.getPK(), bean);
		return bean;
	}

	/**
	 * @return a bean of the deployment without item, which serves its finders
	 */
	public ItemEJB getHome(final ItemDeployment deployment)
	{
		final ItemEJB bean = newBean(deployment);
		bean.setEntityContext(new EntityContext(this, deployment, null, null));
		return bean;
	}

	/**
	 * Forgets the bean of a removed item.
	 */
	public void forget(final PK pk)
	{
		beans.remove(pk);
	}

	/**
	 * Forgets every bean, e.g. after a rollback.
	 */
	public void clear()
	{
		beans.clear();
		verifiedTables.clear();
	}

	private ItemEJB newBean(final ItemDeployment deployment)
	{
		try
		{
			return beanClasses.computeIfAbsent(deployment.getName(), name -> findBeanClass(deployment)).getDeclaredConstructor()
					.newInstance();
		}
		catch (final ReflectiveOperationException e)
		{
			throw new HJMPException("cannot create bean of deployment " + deployment.getName(), e);
		}
	}

	private Class<? extends ItemEJB> findBeanClass(final ItemDeployment deployment)
	{
		for (ItemDeployment current = deployment; current != null; current = current.getParent())
		{
			for (final String className : new String[]
			{ current.getName() + "_HJMPWrapper", current.getName() + "EJB" })
			{
				try
				{
					final Class<?> beanClass = Class.forName(className);
					if (ItemEJB.class.isAssignableFrom(beanClass) && !java.lang.reflect.Modifier.isAbstract(beanClass.getModifiers()))
					{
						return beanClass.asSubclass(ItemEJB.class);
					}
				}
				catch (final ClassNotFoundException e)
				{
					// try the next name
				}
			}
		}
		return GenericItemEJB.class;
	}
}
