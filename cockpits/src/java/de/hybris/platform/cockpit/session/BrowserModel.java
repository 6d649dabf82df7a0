package de.hybris.platform.cockpit.session;

/**
 * What a browser of a perspective's browser area shows (a widget screen, a search, a collection).
 */
public interface BrowserModel
{
	/**
	 * Fetches the browser's items anew (runs its search, reads its collection).
	 */
	void updateItems();

	/**
	 * Brings the browser to the front of the browser area of the session's current perspective.
	 */
	default void focus()
	{
		final UIBrowserArea area = UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea();
		if (area != null)
		{
			area.setFocusedBrowser(this);
		}
	}
}
