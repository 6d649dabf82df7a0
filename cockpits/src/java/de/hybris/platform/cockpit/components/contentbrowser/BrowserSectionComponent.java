package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.BrowserSectionModel;


/**
 * A browser component that draws one section of a section browser.
 */
public interface BrowserSectionComponent extends BrowserComponent
{
	/**
	 * @return the section that the component draws
	 */
	BrowserSectionModel getSectionModel();
}
