package de.hybris.platform.fensabex.jalo;

import de.hybris.platform.fensabex.constants.FensabexConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link FensabexManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedFensabexManager extends Extension
{
	@Override
	public String getName()
	{
		return FensabexConstants.EXTENSIONNAME;
	}
}
