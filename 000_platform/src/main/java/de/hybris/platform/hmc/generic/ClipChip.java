package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * A section of an editor tab that can be folded.
 */
public abstract class ClipChip extends AbstractChip
{
	protected ClipChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}
}
