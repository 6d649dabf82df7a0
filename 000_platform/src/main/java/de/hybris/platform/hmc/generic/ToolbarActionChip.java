package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * A button or field of a toolbar.
 */
public abstract class ToolbarActionChip extends AbstractChip
{
	protected ToolbarActionChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * @return whether the toolbar shows the chip now
	 */
	public boolean isVisible()
	{
		return true;
	}
}
