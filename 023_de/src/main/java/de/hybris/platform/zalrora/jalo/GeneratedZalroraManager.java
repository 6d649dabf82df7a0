package de.hybris.platform.zalrora.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.zalrora.constants.ZalroraConstants;


/**
 * Generated base of {@link ZalroraManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedZalroraManager extends Extension
{
	@Override
	public String getName()
	{
		return ZalroraConstants.EXTENSIONNAME;
	}
}
