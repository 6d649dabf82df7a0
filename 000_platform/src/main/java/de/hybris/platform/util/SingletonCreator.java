package de.hybris.platform.util;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;


/**
 * Holds the singletons of a tenant, each created by its {@link Creator} on first request and destroyed with the
 * tenant.
 */
public class SingletonCreator
{
	private static final Logger LOG = Logger.getLogger(SingletonCreator.class.getName());

	private final Map<String, Object> singletons = new LinkedHashMap<>();
	private final Map<String, Creator<?>> creators = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public synchronized <T> T getSingleton(final Creator<T> creator)
	{
		final String id = creator.getID();
		T singleton = (T) singletons.get(id);
		if (singleton == null)
		{
			try
			{
				singleton = creator.create();
			}
			catch (final Exception e)
			{
				throw new SingletonCreateException("cannot create singleton " + id, e);
			}
			singletons.put(id, singleton);
			creators.put(id, creator);
		}
		return singleton;
	}

	/**
	 * Destroys every singleton created so far.
	 */
	@SuppressWarnings(
	{ "unchecked", "rawtypes" })
	public synchronized void destroy()
	{
		for (final Map.Entry<String, Object> entry : singletons.entrySet())
		{
			try
			{
				((Creator) creators.get(entry.getKey())).destroy(entry.getValue());
			}
			catch (final Exception e)
			{
				LOG.error("cannot destroy singleton " + entry.getKey(), e);
			}
		}
		singletons.clear();
		creators.clear();
	}

	/**
	 * Thrown when the creator of a singleton fails.
	 */
	public static class SingletonCreateException extends IllegalStateException
	{
		private static final long serialVersionUID = 1L;

		public SingletonCreateException(final String message, final Throwable cause)
		{
			super(message, cause);
		}
	}

	/**
	 * Creates and destroys one singleton, known by its ID.
	 */
	public abstract static class Creator<T>
	{
		protected abstract String getID();

		protected abstract T create() throws Exception;

		/**
		 * Releases what the singleton holds; it holds nothing to release unless a creator says otherwise.
		 */
		protected void destroy(final T singleton) throws Exception
		{
			// nothing to release
		}
	}
}
