package de.hybris.platform.dalrovan.jalo;

import de.hybris.platform.dalrovan.constants.DalroVanConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * Generated base of {@link DalroVanManager}: names the extension it is registered under.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedDalroVanManager extends Extension
{
	@Override
	public String getName()
	{
		return DalroVanConstants.EXTENSIONNAME;
	}
}
