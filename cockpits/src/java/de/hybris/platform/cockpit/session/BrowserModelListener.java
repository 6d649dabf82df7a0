package de.hybris.platform.cockpit.session;

/**
 * Listens to a browser model: told when its items were read anew and when it shows them in another view mode.
 */
public interface BrowserModelListener
{
	/**
	 * The browser's items changed (its search ran, its collection was read).
	 */
	void itemsChanged(BrowserModel browserModel);

	/**
	 * The browser shows its items in another view mode.
	 */
	void viewModeChanged(AdvancedBrowserModel browserModel);

	/**
	 * The browser's selected items changed; a listener that doesn't follow the selection leaves this as it is.
	 */
	default void selectionChanged(final BrowserModel browserModel)
	{
		// this listener doesn't follow the selection
	}
}
