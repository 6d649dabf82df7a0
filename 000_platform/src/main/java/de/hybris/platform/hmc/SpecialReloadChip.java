package de.hybris.platform.hmc;

/**
 * A chip that reads its own values anew when the editor it belongs to reloads its item.
 */
public interface SpecialReloadChip
{
	/**
	 * Reads the chip's values anew; the editor calls it once the item's values are read.
	 */
	void reload();
}
