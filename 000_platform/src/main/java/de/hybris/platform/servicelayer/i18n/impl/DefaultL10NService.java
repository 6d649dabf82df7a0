package de.hybris.platform.servicelayer.i18n.impl;

import de.hybris.platform.servicelayer.i18n.L10NService;
import de.hybris.platform.util.localization.Localization;


/**
 * Reads the messages through {@link Localization}: the class path resources
 * <code>localization/*locales_&lt;iso code&gt;.properties</code>.
 */
public class DefaultL10NService implements L10NService
{
	@Override
	public String getLocalizedString(final String key)
	{
		return Localization.getLocalizedString(key);
	}

	@Override
	public String getLocalizedString(final String key, final Object[] arguments)
	{
		return Localization.getLocalizedString(key, arguments);
	}
}
