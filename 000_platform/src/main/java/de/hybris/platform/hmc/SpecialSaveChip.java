package de.hybris.platform.hmc;

/**
 * A chip that stores its own changes when the editor it belongs to saves its item.
 */
public interface SpecialSaveChip
{
	/**
	 * Stores the chip's changes; the editor calls it once the item's values are stored.
	 */
	void save();
}
