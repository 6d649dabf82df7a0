package de.hybris.platform.tortebex.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.tortebex.constants.TortebexConstants;


/**
 * Generated base of {@link TortebexManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedTortebexManager extends Extension
{
	@Override
	public String getName()
	{
		return TortebexConstants.EXTENSIONNAME;
	}
}
