package de.hybris.platform.validation.messages;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provider of resource bundles. Implementation is responsible for returning bundle depending on the given locale
 */
public interface ResourceBundleProvider
{
	/**
	 * Returns resource bundle for provided locale.
	 * @param locale
	 *           locale
	 * @return resource bundle, never <code>null</code>
	 */
	ResourceBundle getResourceBundle(final Locale locale);
}
