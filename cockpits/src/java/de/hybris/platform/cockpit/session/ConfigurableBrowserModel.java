package de.hybris.platform.cockpit.session;

/**
 * A browser configured in advance under a code, by which a {@link ConfigurableBrowserArea} finds it.
 */
public interface ConfigurableBrowserModel extends BrowserModel
{
	String getBrowserCode();
}
