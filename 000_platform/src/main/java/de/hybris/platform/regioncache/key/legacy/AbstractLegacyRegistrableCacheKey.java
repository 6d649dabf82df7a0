package de.hybris.platform.regioncache.key.legacy;

import de.hybris.platform.regioncache.key.RegistrableCacheKey;


/**
 * A cache key made of a legacy key (the object array of {@link de.hybris.platform.cache.AbstractCacheUnit#createKey()})
 * and the tenant it belongs to.
 */
public abstract class AbstractLegacyRegistrableCacheKey implements RegistrableCacheKey
{
	protected final Object[] key;
	protected final String tenantId;

	protected AbstractLegacyRegistrableCacheKey(final Object[] key, final String tenantId)
	{
		this.key = key;
		this.tenantId = tenantId;
	}

	public Object[] getLegacyKey()
	{
		return key;
	}
}
