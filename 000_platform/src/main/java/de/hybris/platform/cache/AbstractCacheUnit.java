package de.hybris.platform.cache;

import de.hybris.platform.regioncache.key.RegistrableCacheKey;
import de.hybris.platform.regioncache.key.legacy.AbstractLegacyRegistrableCacheKey;


/**
 * A value of the cache: its key, how to compute it, and how deep an invalidation of it reaches.
 */
public abstract class AbstractCacheUnit
{
	private final Cache cache;

	protected AbstractCacheUnit(final Cache cache)
	{
		this.cache = cache;
	}

	public abstract Object[] createKey();

	public abstract Object compute() throws Exception;

	/**
	 * @return the unit's key with the cache's tenant; the value depends on the first element of the key
	 */
	public RegistrableCacheKey getKey()
	{
		final Object[] key = createKey();
		return new AbstractLegacyRegistrableCacheKey(key, cache.getTenantId())
		{
			@Override
			public Object[] getDependentTypes()
			{
				return new Object[]
				{ key[0] };
			}
		};
	}

	public int getInvalidationTopicDepth()
	{
		return createKey().length;
	}

	public boolean isCachingSupported()
	{
		return true;
	}

	/**
	 * @return the cached value, computed first if the cache doesn't hold it
	 */
	public Object get() throws Exception
	{
		return cache.get(this);
	}

	/**
	 * Puts a value computed elsewhere into the cache under this unit's key.
	 */
	public void hintValue(final Object value)
	{
		if (isCachingSupported())
		{
			cache.put(createKey(), value);
		}
	}
}
