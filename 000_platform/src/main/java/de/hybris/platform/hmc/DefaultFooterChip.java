package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * The plain footer of a chip: a toolbar below it.
 */
public class DefaultFooterChip extends AbstractToolbarChip
{
	public DefaultFooterChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
		setToolbarType(1);
	}
}
