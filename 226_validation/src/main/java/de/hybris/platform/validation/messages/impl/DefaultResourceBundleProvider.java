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

/**
 * Loads resource bundles from extensions, combined with the default resource bundle
 * (org.hibernate.validator.ValidationMessages).
 */
public class DefaultResourceBundleProvider implements ResourceBundleProvider
{
	private static final Logger LOG = Logger.getLogger(DefaultResourceBundleProvider.class);

	// resource bundle to be used a default
	private static final String DEFAULT_RESOURCE_BUNDLE = "org.hibernate.validator.ValidationMessages";
	// resource bundle names to be loaded dynamically by the class loader
	private static final String RESOURCEBUNDLE_NAME = "ValidationMessages";

	/**
	 * Entries are never removed, so each locale's bundles are read once for the life of this
	 * provider.
	 */
	private final ConcurrentMap<Locale, ResourceBundle> bundlesMap = new ConcurrentHashMap<Locale, ResourceBundle>(16, 0.75F, 1);

	@Override
	public ResourceBundle getResourceBundle(final Locale locale)
	{
		ResourceBundle result = bundlesMap.get(locale);
		if (result == null)
		{
			result = loadAllExtensionBundle(locale);
			// Two threads may both build a bundle for the same locale; only the first stored one
			// is kept and returned to everyone, so callers always share one instance per locale.
			final ResourceBundle existing = bundlesMap.putIfAbsent(locale, result);
			if (existing != null)
			{
				result = existing;
			}
		}
		return result;
	}


	/**
	 * Loads the resource bundle file provided by each of the extensions having such a file. Each of these files provides
	 * messages templates or overrides the ones provided by default (e.g. by Hibernate).
	 * 
	 * 
	 * @return combined resource bundle containing bundles from all extensions
	 */
	protected ResourceBundle loadAllExtensionBundle(final Locale locale)
	{
		final Collection<String> extensions = Utilities.getExtensionNames();
		// One extra slot for the default bundle.
		final List<ResourceBundle> bundles = new ArrayList<ResourceBundle>(extensions.size() + 1);

		try
		{
			bundles.add(loadBundle(locale, DEFAULT_RESOURCE_BUNDLE));
		}
		catch (final MissingResourceException e)
		{
			LOG.warn("Can't load default resource bundle " + DEFAULT_RESOURCE_BUNDLE + ", reason: " + e.getMessage());
		}

		for (final String extension : extensions)
		{
			try
			{
				// For "catalog" this reads catalog/ValidationMessages.properties, since dots
				// become slashes in the resource name.
				bundles.add(loadBundle(locale, extension + "." + RESOURCEBUNDLE_NAME));
			}
			catch (final MissingResourceException e)
			{
				// An extension without the file is normal, hence only debug output.
				if (LOG.isDebugEnabled())
				{
					LOG.debug(extension + "/" + RESOURCEBUNDLE_NAME + " is not available");
				}
			}
		}
		// reverse the order so the default bundle comes last
		Collections.reverse(bundles);
		return new CompositeResourceBundle(bundles);
	}

	/**
	 * Loads bundle using class loader from the jar file.
	 * 
	 * @param resourceKey
	 *           key identifying resource to be loaded
	 *           <ul>
	 *           <li><tt>${extension name}.ValidationMessages</tt> e.g.
	 *           catalog.ValidationMessages for catalog extensions</li>
	 *           <li><tt>org.hibernate.validator.ValidationMessages</tt> for default resource bundle file</li>
	 *           </ul>
	 */
	protected ResourceBundle loadBundle(final Locale locale, final String resourceKey)
	{
		return ResourceBundle.getBundle(resourceKey, locale, getControl());
	}

	protected ResourceBundle.Control getControl()
	{
		return new PropertyOnlyNoFallbackUTF8LoadingControl();
	}

	private static class PropertyOnlyNoFallbackUTF8LoadingControl extends ResourceBundle.Control
	{
		@Override
		public ResourceBundle newBundle(final String baseName, final Locale localeMapped, final String format,
				final ClassLoader loader, final boolean reload) throws IllegalAccessException, InstantiationException, IOException
		{
			final String bundleName = toBundleName(baseName, localeMapped);
			final String resourceName = toResourceName(bundleName, "properties");

			final InputStream stream = getStream(resourceName, reload, loader);
			if (stream != null)
			{
				try
				{
					// An explicit UTF-8 reader is used instead of the ISO-8859-1 decoding
					// PropertyResourceBundle applies to a raw stream; the finally block closes the
					// stream even when parsing fails.
					return new PropertyResourceBundle(new InputStreamReader(stream, "UTF-8"));
				}
				finally
				{
					stream.close();
				}
			}
			else
			{
				// Null tells ResourceBundle there is no file for this candidate, so it moves to
				// the next, less specific one.
				return null;
			}
		}

		@Override
		public String toBundleName(final String baseName, final Locale locale)
		{
			Preconditions.checkNotNull(locale);

			// Former ISO codes are replaced by their mapped code so files named with it are found;
			// other locales keep standard naming, e.g. base "catalog.ValidationMessages" with
			// de_DE gives "catalog.ValidationMessages_de_DE".
			if (I18NUtils.isFormerISOCode(locale.toString()))
			{
				return baseName + "_" + I18NUtils.mapFormerISOCodeToActual(locale.toString());
			}
			else
			{
				return super.toBundleName(baseName, locale);
			}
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
				// run() can only throw IOException, so this cast holds.
				throw (IOException) e.getException();
			}
		}

		@Override
		public Locale getFallbackLocale(final String baseName, final Locale locale)
		{
			// Returning null stops the lookup from falling back to the JVM default locale; only
			// the candidate chain of the requested locale and the base bundle is searched.
			return null;
		}

		@Override
		public List<String> getFormats(final String baseName)
		{
			// Only properties files are accepted; class-based bundles are never loaded.
			return FORMAT_PROPERTIES;
		}
	}
}
