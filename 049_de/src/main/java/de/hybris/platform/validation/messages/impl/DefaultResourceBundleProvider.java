/*
 * Builds one merged validation-message bundle per locale from a default bundle and each
 * extension's ValidationMessages bundle, and caches it in a concurrent map. getResourceBundle
 * checks the cache first; on a miss it calls loadAllExtensionBundle, which loads each bundle
 * through loadBundle using the control from getControl. That control reads only .properties files
 * as UTF-8 and never falls back to the default locale. Bundles that are missing are skipped, and
 * the list is reversed so extension bundles come ahead of the default one.
 */
package de.hybris.platform.validation.messages.impl;

import de.hybris.platform.servicelayer.i18n.impl.CompositeResourceBundle;
import de.hybris.platform.util.Utilities;
import de.hybris.platform.validation.messages.ResourceBundleProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.Logger;

/**
 * Default provider of resource bundles. Returns {@link CompositeResourceBundle} which consists of ValidationMessages
 * from {@value #DEFAULT_RESOURCE_BUNDLE} and all ValidationMessages from all extensions. Extensions bundles are
 * prioritized over default.
 * <p/>
 * ValidationMessages of an extension are loaded from the bundle $EXTENSION_NAME.ValidationMessages
 */
public class DefaultResourceBundleProvider implements ResourceBundleProvider
{

	private static final Logger LOG = Logger.getLogger(DefaultResourceBundleProvider.class);

	private static final String DEFAULT_RESOURCE_BUNDLE = "org.hibernate.validator.ValidationMessages";
	private static final String RESOURCEBUNDLE_NAME = "ValidationMessages";

	/**
	 * Cache of loaded bundles per locale
	 */
	private final ConcurrentMap<Locale, ResourceBundle> bundlesMap = new ConcurrentHashMap<Locale, ResourceBundle>(16, 0.75f, 1);

	@Override
	public ResourceBundle getResourceBundle(final Locale locale)
	{
		ResourceBundle result = bundlesMap.get(locale);

		if (result == null)
		{
			result = loadAllExtensionBundle(locale);
			// Two threads may load the same locale at once; putIfAbsent keeps the first stored
			// bundle, and the other thread drops its copy, so all callers share one instance per
			// locale.
			final ResourceBundle existed = bundlesMap.putIfAbsent(locale, result);
			if (existed != null)
			{
				result = existed;
			}
		}
		return result;
	}

	protected ResourceBundle loadAllExtensionBundle(final Locale locale)
	{
		final Collection<String> extensions = Utilities.getExtensionNames();
		// Capacity is one slot per extension plus one for the default bundle.
		final List<ResourceBundle> bundles = new ArrayList<ResourceBundle>(extensions.size() + 1);


		//Load the default one
		try
		{
			// The default bundle is added first, so after the reversal below it sits last in the
			// list.
			bundles.add(loadBundle(locale, DEFAULT_RESOURCE_BUNDLE));
		}
		catch (final MissingResourceException mre)
		{
			LOG.warn("Can't load default resource bundle " + DEFAULT_RESOURCE_BUNDLE + ", reason: " + mre.getMessage());
		}


		for (final String extension : extensions)
		{
			try
			{
				// For an extension named core this loads the bundle core.ValidationMessages.
				final ResourceBundle resourceBundle = loadBundle(locale, extension + "." + RESOURCEBUNDLE_NAME);
				bundles.add(resourceBundle);
			}
			catch (final MissingResourceException mre)
			{
				// Don't care
				if (LOG.isDebugEnabled())
				{
					LOG.debug(extension + "/" + RESOURCEBUNDLE_NAME + " is not available");
				}
			}
		}
		//prioritize extensions
		Collections.reverse(bundles);
		// The list is reversed before this, so [default, extA, extB] is passed as [extB, extA,
		// default].
		return new CompositeResourceBundle(bundles);
	}

	/**
	 * Loads resource bundle for given locale
	 * @param locale locale
	 * @param resourceKey bundle name
	 * @return loaded bundle
	 * @see ResourceBundle#getBundle(java.lang.String, java.util.Locale, java.util.ResourceBundle.Control) for details
	 */
	protected ResourceBundle loadBundle(final Locale locale, final String resourceKey)
	{
		// Throws MissingResourceException when no candidate exists; loadAllExtensionBundle catches
		// it and skips that bundle.
		return ResourceBundle.getBundle(resourceKey, locale, getControl());
	}

	/**
	 * Returns {@link java.util.ResourceBundle.Control} object used by {@link #loadBundle(java.util.Locale, java.lang.String)}
	 * @return control object
	 */
	protected ResourceBundle.Control getControl()
	{
		// A new control is created on each call.
		return new PropertyOnlyNoFallbackUTF8LoadingControl();
	}

	/**
	 * Custom Control for bundle loading, using UTF-8 and with no fallback.
	 */
	private static class PropertyOnlyNoFallbackUTF8LoadingControl extends ResourceBundle.Control
	{

		@Override
		public ResourceBundle newBundle(final String baseName, final Locale locale, final String format,
										final ClassLoader loader, final boolean reload) throws IllegalAccessException,
				InstantiationException, IOException
		{

			// For the base name core.ValidationMessages and Locale.GERMAN, toBundleName gives
			// core.ValidationMessages_de, and toResourceName turns that into
			// core/ValidationMessages_de.properties.
			final String resourceName = toResourceName(toBundleName(baseName, locale), "properties");
			final InputStream stream = getStream(resourceName, reload, loader);
			if (stream != null)
			{
				try
				{
					// The stream can be closed in finally because the PropertyResourceBundle
					// constructor reads all entries immediately.
					return new PropertyResourceBundle(new InputStreamReader(stream, "UTF-8"));
				}
				finally
				{
					stream.close();
				}
			}
			// Returning null tells ResourceBundle that this candidate locale has no file, so it
			// tries the next candidate.
			return null;
		}

		private InputStream getStream(final String resourceName, final boolean reloadFlag, final ClassLoader loader)
				throws IOException
		{
			try
			{
				return AccessController.doPrivileged(new PrivilegedExceptionAction<InputStream>()
				{

					@Override
					public InputStream run() throws IOException
					{
						InputStream is = null;
						if (reloadFlag)
						{
							// On reload the URL connection is opened with caching turned off, so a
							// changed file is read again instead of reusing a cached stream.
							final URL url = loader.getResource(resourceName);
							if (url != null)
							{
								final URLConnection connection = url.openConnection();
								if (connection != null)
								{
									connection.setUseCaches(false);
									is = connection.getInputStream();
								}
							}
						}
						else
						{
							is = loader.getResourceAsStream(resourceName);
						}
						return is;
					}
				});
			}
			catch (final PrivilegedActionException e)
			{
				// The cast holds because run declares only IOException as a checked exception.
				throw (IOException) e.getException();
			}
		}

		@Override
		public Locale getFallbackLocale(final String baseName, final Locale locale)
		{
			// With a null fallback, only the candidates derived from the requested locale are
			// tried, down to the base bundle, and the JVM default locale is never consulted.
			return null;
		}

		@Override
		public List<String> getFormats(final String baseName)
		{
			// Limiting formats to properties means class-based bundles are never looked up.
			return FORMAT_PROPERTIES;
		}
	}
}
