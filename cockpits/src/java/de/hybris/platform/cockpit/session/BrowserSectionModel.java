package de.hybris.platform.cockpit.session;

/**
 * A section of a browser that shows a list of items (for example the segments of the BTG cockpit).
 */
public interface BrowserSectionModel
{
	/**
	 * Reads the section's items again, for example after one was created.
	 */
	void update();
}
