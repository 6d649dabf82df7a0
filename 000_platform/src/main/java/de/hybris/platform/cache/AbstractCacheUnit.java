package de.hybris.platform.cache;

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
