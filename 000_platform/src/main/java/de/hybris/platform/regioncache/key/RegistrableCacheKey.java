package de.hybris.platform.regioncache.key;

/**
 * The key of a cached value, with the types whose change invalidates it.
 */
public interface RegistrableCacheKey
{
	/**
	 * @return the invalidation topics (type codes or other names) that the value depends on
	 */
	Object[] getDependentTypes();
}
