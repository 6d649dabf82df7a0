package de.hybris.platform.btgcockpit.jalo;

import de.hybris.platform.btgcockpit.constants.GeneratedBtgcockpitConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link BtgcockpitManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedBtgcockpitManager extends Extension
{
	@Override
	public String getName()
	{
		return GeneratedBtgcockpitConstants.EXTENSIONNAME;
	}
}
