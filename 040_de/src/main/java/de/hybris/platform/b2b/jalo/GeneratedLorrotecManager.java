package de.hybris.platform.b2b.jalo;

import de.hybris.platform.b2b.constants.LorrotecConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link LorrotecManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedLorrotecManager extends Extension
{
	@Override
	public String getName()
	{
		return LorrotecConstants.EXTENSIONNAME;
	}
}
