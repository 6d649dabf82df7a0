package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * A tab of an item editor.
 */
public abstract class EditorTabChip extends AbstractChip
{
	protected EditorTabChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * @return the label of the tab
	 */
	public abstract String getName();
}
