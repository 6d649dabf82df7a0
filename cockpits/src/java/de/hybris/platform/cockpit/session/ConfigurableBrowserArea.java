package de.hybris.platform.cockpit.session;

/**
 * A browser area whose browsers are configured in advance, each under a code.
 */
public interface ConfigurableBrowserArea extends UIBrowserArea
{
	/**
	 * @return the configured browser of the code, null if there is none
	 */
	BrowserModel getBrowserModel(String code);
}
