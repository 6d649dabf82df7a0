package de.hybris.platform.btg.result;

import java.io.Serializable;

/**
 * Simple wrapper for a Map. Necessary for session bound resultCache
 * 
 * @param <M>
 *           is a serializable map
 */
public class BTGResultSessionCacheHolder<M extends Serializable> implements Serializable
{
	/**
	 * The holder itself is Serializable, so it can be stored in the session. The bound on M
	 * ensures the wrapped map is serializable too.
	 */
	private final M sessionCache;

	/**
	 * @param map
	 */
	public BTGResultSessionCacheHolder(final M map)
	{
		sessionCache = map;
	}

	/**
	 * @return the sessionCache
	 */
	public M getSessionCache()
	{
		return sessionCache;
	}
}
