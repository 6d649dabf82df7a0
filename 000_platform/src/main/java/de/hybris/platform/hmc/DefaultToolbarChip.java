package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.Chip;


/**
 * The plain toolbar of a chip: it shows the action chips added to it and those of the extensions.
 */
public class DefaultToolbarChip extends AbstractToolbarChip
{
	public DefaultToolbarChip(final Chip parent)
	{
		super(parent.getDisplayState(), parent);
	}
}
