/*
 * Gives each configured key its own reference-counted StorageElementsContainer kept in the current
 * session. All instances share one session attribute holding a map from containerMapAttributeKey
 * to container. Instances with different keys therefore stay apart within a session, while
 * instances with the same key share data. The container is looked up on every operation, so stored
 * elements follow whichever session is active at call time.
 */
package de.hybris.platform.btg.rule.impl;

import de.hybris.platform.btg.result.BTGResultSessionCacheHolder;
import de.hybris.platform.servicelayer.session.SessionService;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * This class is responsible for storing and retrieving information needed to be stored inside the session. 
 */
public class JaloSessionRuleDataContainer<T extends Serializable> extends AbstractRuleDataContainer<T>
{

	/**
	 * The session attribute key for saving this cache inside current session.
	 */
	protected static final String SESSION_ATTRIBUTE_KEY = "RULE_DATA_STORAGE_CONTAINER_MAP";


	/**
	 * getOrLoadAttribute uses this to create a holder with an empty map the first time a session
	 * lacks the attribute.
	 */
	private final SessionService.SessionAttributeLoader<BTGResultSessionCacheHolder<HashMap<String, StorageElementsContainer<T>>>> sessionCacheLoader = new SessionService.SessionAttributeLoader<BTGResultSessionCacheHolder<HashMap<String, StorageElementsContainer<T>>>>()
	{
		@Override
		public BTGResultSessionCacheHolder<HashMap<String, StorageElementsContainer<T>>> load()
		{
			return new BTGResultSessionCacheHolder<HashMap<String, StorageElementsContainer<T>>>(
					new HashMap<String, StorageElementsContainer<T>>());
		}
	};

	/**
	 * Key of this instance's container inside the shared session map.
	 */
	protected String containerMapAttributeKey;

	protected SessionService sessionService;

	@Required
	public void setContainerMapAttributeKey(final String containerMapAttributeKey)
	{
		this.containerMapAttributeKey = containerMapAttributeKey;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	@Override
	protected StorageElementsContainer<T> getStorageElementsContainer()
	{
		final Map<String, StorageElementsContainer<T>> storageMap = getSessionStorageMap();
		final StorageElementsContainer<T> sec;
		// Locking the map makes the check and create step atomic. Without it, concurrent requests
		// in one session could each create a separate container for the same key, and elements
		// added to the losing container would be lost.
		synchronized (storageMap)
		{
			if (storageMap.containsKey(containerMapAttributeKey))
			{
				sec = storageMap.get(containerMapAttributeKey);
			}
			else
			{
				sec = new StorageElementsContainer<>();
				storageMap.put(containerMapAttributeKey, sec);
			}
		}
		return sec;
	}

	protected Map<String, StorageElementsContainer<T>> getSessionStorageMap()
	{
		final BTGResultSessionCacheHolder<HashMap<String, StorageElementsContainer<T>>> sessionCacheHolder = sessionService
				.getOrLoadAttribute(SESSION_ATTRIBUTE_KEY, sessionCacheLoader);
		return sessionCacheHolder.getSessionCache();
	}
}
