/*
 * Supplies validation message bundles per locale by joining the Hibernate Validator default
 * messages with each extension's ValidationMessages properties into one composite bundle. Results
 * are cached per locale in a concurrent map. Every bundle is loaded through a custom control that
 * reads only properties files as UTF-8, maps former ISO codes in locale names and turns off the
 * fallback to the JVM default locale.
 */
package de.hybris.platform.validation.messages.impl;

import com.google.common.base.Preconditions;

import de.hybris.platform.servicelayer.i18n.impl.CompositeResourceBundle;
import de.hybris.platform.servicelayer.i18n.util.I18NUtils;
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

public class DefaultResourceBundleProvider implements ResourceBundleProvider
{
	private static final Logger LOG = Logger.getLogger(DefaultResourceBundleProvider.class);

	private static final String DEFAULT_RESOURCE_BUNDLE = "org.hibernate.validator.ValidationMessages";

	private static final String RESOURCEBUNDLE_NAME = "ValidationMessages";

	/**
	 * Concurrency level 1; one entry per distinct locale requested, and nothing in this class
	 * removes entries.
	 */
	private final ConcurrentMap<Locale, ResourceBundle> bundlesMap = new ConcurrentHashMap<>(16, 0.75F, 1);

	/**
	 * @param locale
	 * @return resource bundle forselected locale.
	 */
	@Override
	public ResourceBundle getResourceBundle(final Locale locale)
	{
		ResourceBundle result = bundlesMap.get(locale);

		// Two threads may both miss and both load; putIfAbsent keeps the first stored bundle, so
		// every caller receives the same instance and the extra load is dropped.
		if (result == null)
		{
			result = loadAllExtensionBundle(locale);
			final ResourceBundle existing = bundlesMap.putIfAbsent(locale, result);
			if (existing != null)
			{
				result = existing;
			}
		}
		return result;
	}

	/**
	 * @param locale
	 * @return resource bundle for selected locale
	 */
	protected ResourceBundle loadAllExtensionBundle(final Locale locale)
	{
		final Collection<String> extensions = Utilities.getExtensionNames();

		// One slot per extension plus one for the Hibernate default bundle.
		final List<ResourceBundle> bundles = new ArrayList<>(extensions.size() + 1);// NOSONAR
		try
		{
			bundles.add(loadBundle(locale, DEFAULT_RESOURCE_BUNDLE));
		}
		catch (final MissingResourceException ex)
		{
			// A missing default bundle is only logged; the composite is then built from extension
			// bundles alone.
			LOG.warn("Can't load default resource bundle " + DEFAULT_RESOURCE_BUNDLE + ", reason: " + ex.getMessage());
		}

		for (final String extension : extensions)
		{
			try
			{
				// Dots in the base name become slashes, so an extension named core resolves to
				// core/ValidationMessages_<locale>.properties on the class path.
				bundles.add(loadBundle(locale, extension + "." + RESOURCEBUNDLE_NAME));
			}
			catch (final MissingResourceException ex)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(extension + "/" + RESOURCEBUNDLE_NAME + " is not available");
				}
			}
		}
		// Reversal puts the last extension first and the Hibernate default last in the list handed
		// to the composite.
		Collections.reverse(bundles);

		return new CompositeResourceBundle(bundles);
	}

	protected ResourceBundle loadBundle(final Locale locale, final String resourceKey)
	{
		return ResourceBundle.getBundle(resourceKey, locale, getControl());
	}

	protected ResourceBundle.Control getControl()
	{
		return new PropertyOnlyNoFallbackUTF8LoadingControl();
	}

	/**
	 * Hybris specific resource bundle control implementation designed to disable locale fallback, support properties
	 * only format and in large degree similar to DefaultControl implementation from JDK except missing resource bundle
	 * caching mechanism
	 */
	private static class PropertyOnlyNoFallbackUTF8LoadingControl extends ResourceBundle.Control
	{
		@Override
		public ResourceBundle newBundle(final String baseName, final Locale locale, final String format, final ClassLoader loader,
				final boolean reload) throws IllegalAccessException, InstantiationException, IOException
		{
			// getBundle calls this once per candidate locale; a null return means no file for that
			// candidate.
			final String bundleName = toBundleName(baseName, locale);
			final String resourceName = toResourceName(bundleName, "properties");

			ResourceBundle bundle = null;

			final InputStream stream = getStream(resourceName, reload, loader);
			if (stream != null)
			{
				try
				{
					// The stream is decoded as UTF-8 whatever the platform default, and the
					// finally block closes it even if parsing throws.
					bundle = new PropertyResourceBundle(new InputStreamReader(stream, "UTF-8"));
				}
				finally
				{
					stream.close();
				}
			}
			return bundle;
		}

		@Override
		public List<String> getFormats(final String baseName)
		{
			// Only properties are tried, so class-based bundles are never looked up.
			return ResourceBundle.Control.FORMAT_PROPERTIES;
		}

		@Override
		public String toBundleName(final String baseName, final Locale locale)
		{
			// A null locale fails here with NullPointerException.
			final Locale safeLocale = Preconditions.checkNotNull(locale);
			if (I18NUtils.isFormerISOCode(safeLocale.toString()))
			{
				// The whole locale string, country included, is passed through the former-code
				// mapping instead of the standard name building.
				return baseName + "_" + I18NUtils.mapFormerISOCodeToActual(safeLocale.toString());
			}
			else
			{
				return super.toBundleName(baseName, locale);
			}
		}

		/**
		 * Method that try to get resource stream in doPirveleged block
		 * 
		 * @param resourceName
		 *           specified resource name
		 * @param reloadFlag
		 *           true to reload stream
		 * @param loader
		 *           {@link ClassLoader} used to reload resource stream
		 * @return {@link InputStream} referred by specified resourceName.
		 * @throws IOException
		 *            is thrown when resource input stream can't be obtained.
		 */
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
							// On reload the resource is opened through its URL so that connection
							// caching can be switched off.
							final URL url = loader.getResource(resourceName);
							if (url != null)
							{
								final URLConnection connection = url.openConnection();
								if (connection != null)
								{
									// Disable caches to get fresh data for
									// reloading.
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
				// run() throws only IOException, so this cast holds.
				throw (IOException) e.getException();
			}
		}

		@Override
		public Locale getFallbackLocale(final String baseName, final Locale locale)
		{
			// Returning null stops getBundle from trying the JVM default locale. Parent candidates
			// of the requested locale, such as de for de_DE and then the base name, are still
			// searched.
			return null;
		}
	}
}
