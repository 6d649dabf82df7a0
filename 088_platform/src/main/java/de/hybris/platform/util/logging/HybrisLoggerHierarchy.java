package de.hybris.platform.util.logging;

import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Hierarchy;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerFactory;

/**
 * Replacement for log4j {@link org.apache.log4j.Hierarchy} in hybris. It extends the actual {@code Hierarchy} (which
 * conforms to synchronized-style log4j configuration) and adds a cache for retrieving {@code Logger}s.
 */
public class HybrisLoggerHierarchy extends Hierarchy
{

	private final LoggerFactory hybrisFactory;
	/**
	 * Caches all {@code Logger}s that have been obtained from {@link #getLogger(String)}.
	 */
	private final ConcurrentHashMap<String, Logger> loggerCache = new ConcurrentHashMap<String, Logger>();

	public HybrisLoggerHierarchy(final Logger root)
	{
		super(root);
		hybrisFactory = new HybrisLoggerFactory();
	}

	/**
	 * Will clear the loggerCache too.
	 */
	@Override
	public void clear()
	{
		// Clearing the cache along with the hierarchy (likewise in resetConfiguration and
		// shutdown) keeps exists() from returning loggers the hierarchy has dropped.
		loggerCache.clear();
		super.clear();
	}

	/**
	 * Will clear the loggerCache too.
	 */
	@Override
	public void resetConfiguration()
	{
		loggerCache.clear();
		super.resetConfiguration();
	}

	/**
	 * Will clear the loggerCache too.
	 */
	@Override
	public void shutdown()
	{
		loggerCache.clear();
		super.shutdown();
	}

	/**
	 * Returns already existing {@link Logger} instance with a given {@code name}. Will ask {@link Hierarchy} if it does no
	 * have cached.
	 * 
	 * @param name
	 *           the name of the {@code Logger}
	 * @return {@code Logger} with the name or {@code null} if it does not exist.
	 */
	@Override
	public Logger exists(final String name)
	{
		final Logger logger = loggerCache.get(name);
		// A cache miss falls back to the hierarchy, but a logger found there is not added to the
		// cache.
		return logger == null ? super.exists(name) : logger;
	}

	/**
	 * Returns reference to a {@code Logger} for a given name. If the {@code Logger} instance does not exist yet, it is
	 * created, cached and then returned.
	 * 
	 * @param name
	 *           the name of the {@code Logger}
	 * @return a newly or not yet created {@code Logger} instance with a given name.
	 */
	@Override
	public Logger getLogger(final String name)
	{
		// Two threads may both miss here. Both end in super.getLogger, which returns whichever
		// instance the hierarchy installed first, so the put stores the same logger either way.
		Logger logger = exists(name);
		if (logger == null)
		{
			logger = loadLoggerWhichDoesntExist(name);
			loggerCache.put(name, logger);
		}
		return logger;
	}

	/**
	 * Does what {@link #getLogger(String)} is doing if the {@code Logger} does not exist.
	 * <p>
	 * It creates it using hybris factory {@link HybrisLoggerFactory} outside of lock, assuring minimal number of
	 * synchronized block entries.
	 * 
	 * @param name
	 *           name of the {@code Logger} which does not exists
	 * 
	 * @return newly created {@code Logger}
	 */
	protected Logger loadLoggerWhichDoesntExist(final String name)
	{
		/* create Logger outside of synchronized block while installing this Logger only when still needed */
		final Logger loggerCreatedOutsideOfLock = hybrisFactory.makeNewLoggerInstance(name);
		// The hierarchy calls this factory only if the name is still absent under its lock;
		// otherwise the pre-built logger is discarded. The factory's name argument is ignored
		// because the logger was already built for name.
		return super.getLogger(name, new LoggerFactory()
		{
			public Logger makeNewLoggerInstance(final String ignoredName)
			{
				return loggerCreatedOutsideOfLock;
			}
		});
	}
}
