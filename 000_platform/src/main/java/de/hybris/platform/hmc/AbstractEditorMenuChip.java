package de.hybris.platform.hmc;

import de.hybris.platform.hmc.generic.GenericEssentialsEditorChip;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * The tab menu of an editor: the editor's tabs hang below it.
 */
public abstract class AbstractEditorMenuChip extends AbstractChip
{
	protected AbstractEditorMenuChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * @return the essentials section of the editor whose tabs hang below the menu
	 */
	public abstract GenericEssentialsEditorChip getEssentials();
}
