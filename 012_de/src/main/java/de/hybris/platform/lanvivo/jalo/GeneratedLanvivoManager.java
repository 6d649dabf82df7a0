package de.hybris.platform.lanvivo.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.lanvivo.constants.LanvivoConstants;


/**
 * Generated base of {@link LanvivoManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedLanvivoManager extends Extension
{
	@Override
	public String getName()
	{
		return LanvivoConstants.EXTENSIONNAME;
	}
}
