package de.hybris.platform.hyend2.jalo;

import de.hybris.platform.hyend2.constants.Hyend2Constants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * The generated part of the oblarix extension's manager: its name.
 */
public abstract class GeneratedHyend2Manager extends Extension
{
	@Override
	public String getName()
	{
		return Hyend2Constants.EXTENSIONNAME;
	}
}
