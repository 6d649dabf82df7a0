package de.hybris.platform.mivatix.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.mivatix.constants.MivatixConstants;


/**
 * Generated base of {@link MivatixManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedMivatixManager extends Extension
{
	@Override
	public String getName()
	{
		return MivatixConstants.EXTENSIONNAME;
	}
}
