package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;


/**
 * Draws a section of a section browser: makes the component that shows the section's items.
 */
public interface BrowserSectionRenderer
{
	/**
	 * @return a new component that draws the section
	 */
	BrowserComponent createSectionView(BrowserSectionModel sectionModel);
}
