package de.hybris.platform.fenleno.view.misc;

/**
 * Interface that can be implemented by component that want to get notified when a list selection changed.
 */
public interface ListSelectionListener
{

	/**
	 * Invoked when a value has been cleared from selection.
	 * 
	 * @param val
	 *           value entry.
	 */
	void valueSelectionCleared(int val);

	/**
	 * Invoked when a value has been added to selection.
	 * 
	 * @param val
	 *           value entry.
	 */
	void valueSelected(int val);

}
