package de.hybris.platform.fenleno.hmc.jalo;

import de.hybris.platform.fenleno.hmc.constants.TalrilioConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link TalrilioManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedTalrilioManager extends Extension
{
	@Override
	public String getName()
	{
		return TalrilioConstants.EXTENSIONNAME;
	}
}
