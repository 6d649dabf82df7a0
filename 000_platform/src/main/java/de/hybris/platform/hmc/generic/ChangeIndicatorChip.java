package de.hybris.platform.hmc.generic;

/**
 * A chip of an editor that tells whether it holds changes that saving the editor would store.
 */
public interface ChangeIndicatorChip
{
	/**
	 * @return whether the chip holds changes since it last read its values
	 */
	boolean isChanged();
}
