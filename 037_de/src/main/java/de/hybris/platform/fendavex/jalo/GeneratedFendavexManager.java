package de.hybris.platform.fendavex.jalo;

import de.hybris.platform.fendavex.constants.FendavexConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link FendavexManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedFendavexManager extends Extension
{
	@Override
	public String getName()
	{
		return FendavexConstants.EXTENSIONNAME;
	}
}
