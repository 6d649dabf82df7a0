/*
 * Sets up a search browser area with one injected default browser, which becomes the visible and
 * focused browser and loads its items. The inherited initialized flag turns later initialize calls
 * into no-ops. The default browser must be set beforehand.
 */
package de.hybris.platform.mcc.session.impl;

import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserArea;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Custom browser area for MCC links. Initializes only the default browser.
 * 
 */
public class MccBrowserArea extends DefaultSearchBrowserArea
{
	private static final Logger LOG = Logger.getLogger(MccBrowserArea.class);
	private BrowserModel defaultBrowser;

	@Override
	public void initialize(final Map<String, Object> params)
	{
		if (!initialized)
		{
			addVisibleBrowser(getDefaultBrowser());
			setFocusedBrowser(getDefaultBrowser());
			final BrowserModel browser = getDefaultBrowser();
			browser.updateItems();
			initialized = true;
		}
	}

	public BrowserModel getDefaultBrowser()
	{
		return defaultBrowser;
	}

	public void setDefaultBrowser(final BrowserModel defaultBrowser)
	{
		this.defaultBrowser = defaultBrowser;
	}
}
