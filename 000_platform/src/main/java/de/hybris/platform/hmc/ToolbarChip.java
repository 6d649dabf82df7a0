package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.Chip;


/**
 * A toolbar of the console: the chip that holds toolbar action chips, its own and those the extensions add (see
 * {@link de.hybris.platform.hmc.extension.HMCExtension#getToolbarActionChips}).
 */
public interface ToolbarChip extends Chip
{
	// a kind of chip that extensions test for
}
