package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.session.BrowserModel;


/**
 * The listener of a search browser area on its browsers: the first item selected in the search browser in front of the
 * area opens in the editor area of the session's current perspective ({@link DefaultSearchBrowserModelListener}); a
 * selection in another of its browsers leaves the editor area as it is.
 */
public class DefaultSearchContextBrowserModelListener extends DefaultSearchBrowserModelListener
{
	public DefaultSearchContextBrowserModelListener(final AbstractBrowserArea browserArea)
	{
		super(browserArea);
	}

	@Override
	public void selectionChanged(final BrowserModel browserModel)
	{
		if (getArea().getFocusedBrowser() == browserModel)
		{
			super.selectionChanged(browserModel);
		}
	}
}
