package de.hybris.platform.belrevio.jalo;

import de.hybris.platform.belrevio.constants.BelrevioConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * The generated part of the belrevio extension's manager: its name.
 */
public abstract class GeneratedBelrevioManager extends Extension
{
	@Override
	public String getName()
	{
		return BelrevioConstants.EXTENSIONNAME;
	}
}
