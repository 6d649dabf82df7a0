package de.hybris.platform.syvito.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.syvito.constants.SyvitoConstants;


/**
 * Generated base of {@link SyvitoManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedSyvitoManager extends Extension
{
	@Override
	public String getName()
	{
		return SyvitoConstants.EXTENSIONNAME;
	}
}
