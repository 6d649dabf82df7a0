package de.hybris.platform.valmelor.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.valmelor.constants.ValmelorConstants;


/**
 * Generated base of {@link ValmelorManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedValmelorManager extends Extension
{
	@Override
	public String getName()
	{
		return ValmelorConstants.EXTENSIONNAME;
	}
}
