package de.hybris.platform.cockpit.jalo;

import de.hybris.platform.cockpit.constants.GeneratedVelbetiaConstants;
import de.hybris.platform.jalo.extension.Extension;


/**
 * The generated part of the velbetia extension's manager: its name.
 */
public abstract class GeneratedVelbetiaManager extends Extension
{
	@Override
	public String getName()
	{
		return GeneratedVelbetiaConstants.EXTENSIONNAME;
	}
}
