package de.hybris.platform.cache;

import de.hybris.platform.util.SingletonCreator;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


/**
 * The tenant's cache of computed values (entity states, finder results), by key. A key is an array of objects; an
 * invalidation drops every entry whose key starts with the first elements of the given key.
 */
public class Cache
{
	public static final String CACHEKEY_HJMP = "__HJMP__";
	public static final String CACHEKEY_ENTITY = "__ENTITY__";

	private final Map<List<Object>, Object> entries = new ConcurrentHashMap<>();
	private final SingletonCreator staticContent = new SingletonCreator();
	private final String tenantId;

	public Cache(final String tenantId)
	{
		this.tenantId = tenantId;
	}

	/**
	 * @return the ID of the tenant whose cache it is
	 */
	public String getTenantId()
	{
		return tenantId;
	}

	/**
	 * @return the static content of the creator's ID, created by it at the first request; invalidations and
	 *         {@link #clear()} leave it
	 */
	public <T> T getStaticCacheContent(final SingletonCreator.Creator<T> creator)
	{
		return staticContent.getSingleton(creator);
	}

	/**
	 * @return the value of the unit's key, computed by the unit and kept when the unit supports caching
	 */
	Object get(final AbstractCacheUnit unit) throws Exception
	{
		if (!unit.isCachingSupported())
		{
			return unit.compute();
		}
		final List<Object> key = Arrays.asList(unit.createKey());
		final Object cached = entries.get(key);
		if (cached != null)
		{
			return cached;
		}
		final Object value = unit.compute();
		if (value != null)
		{
			entries.put(key, value);
		}
		return value;
	}

	void put(final Object[] key, final Object value)
	{
		if (value != null)
		{
			entries.put(Arrays.asList(key), value);
		}
	}

	/**
	 * Drops the entries whose key starts with the first <code>depth</code> elements of the given key.
	 */
	public void invalidate(final Object[] key, final int depth)
	{
		final List<Object> prefix = Arrays.asList(key).subList(0, Math.min(depth, key.length));
		for (final Iterator<List<Object>> it = entries.keySet().iterator(); it.hasNext();)
		{
			final List<Object> entryKey = it.next();
			if (entryKey.size() >= prefix.size() && entryKey.subList(0, prefix.size()).equals(prefix))
			{
				it.remove();
			}
		}
	}

	public void clear()
	{
		entries.clear();
	}
}
