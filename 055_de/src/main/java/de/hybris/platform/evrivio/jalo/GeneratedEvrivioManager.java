package de.hybris.platform.evrivio.jalo;

import de.hybris.platform.evrivio.constants.EvrivioConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link EvrivioManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedEvrivioManager extends Extension
{
	@Override
	public String getName()
	{
		return EvrivioConstants.EXTENSIONNAME;
	}
}
