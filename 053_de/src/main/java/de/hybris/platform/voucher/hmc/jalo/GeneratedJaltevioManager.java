package de.hybris.platform.voucher.hmc.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.voucher.hmc.constants.JaltevioConstants;


/**
 * Generated base of {@link JaltevioManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedJaltevioManager extends Extension
{
	@Override
	public String getName()
	{
		return JaltevioConstants.EXTENSIONNAME;
	}
}
