package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.webchips.Chip;


/**
 * A section chip that an extension's structure places into an editor beside its fields (a <code>&lt;chip&gt;</code>
 * entry of a class that is no {@link de.hybris.platform.hmc.CustomChip}): the editor creates it with its display state
 * and itself as the parent, hands it the posted form values, and reloads ({@link de.hybris.platform.hmc.SpecialReloadChip})
 * and saves ({@link de.hybris.platform.hmc.SpecialSaveChip}) it with its item.
 */
public interface ClipChip extends Chip
{
	// a marker: the editor reaches the chip through the chip classes it extends
}
