package de.hybris.platform.btg.jalo;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link BtgManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedBtgManager extends Extension
{
	@Override
	public String getName()
	{
		return GeneratedBtgConstants.EXTENSIONNAME;
	}
}
