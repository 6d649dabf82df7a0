package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * The essentials section of an item editor, the part of it that stays above its tabs (see
 * {@link de.hybris.platform.hmc.AbstractEditorMenuChip#getEssentials()}). The console's editor shows its fields on its
 * tabs only, so its chips name this section without reading from it.
 */
public class GenericEssentialsEditorChip extends AbstractChip
{
	public GenericEssentialsEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}
}
