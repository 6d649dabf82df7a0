package de.hybris.platform.persistence.hjmp;

import de.hybris.platform.cache.AbstractCacheUnit;
import de.hybris.platform.cache.Cache;
import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.persistence.framework.PersistencePool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/**
 * The cached result of one finder call of a deployment. Its key starts with the keys of the entity states of the
 * deployment's type code, so that writing an entity of the type code invalidates it.
 */
public abstract class FinderResult extends AbstractCacheUnit
{
	protected final PersistencePool pool;
	private final ItemDeployment deployment;
	private final Object[] key;

	protected FinderResult(final PersistencePool pool, final ItemDeployment deployment, final String typeCode,
			final String finderName, final Object[] arguments)
	{
		super(pool.getCache());
		this.pool = pool;
		this.deployment = deployment;
		final List<Object> keyElements = new ArrayList<>(Arrays.asList(Cache.CACHEKEY_HJMP, Cache.CACHEKEY_ENTITY, typeCode,
				finderName));
		keyElements.addAll(Arrays.asList(arguments));
		this.key = keyElements.toArray();
	}

	@Override
	public Object[] createKey()
	{
		return key.clone();
	}

	@Override
	public int getInvalidationTopicDepth()
	{
		return 3;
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
}
