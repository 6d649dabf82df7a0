package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UIBrowserArea;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * The browsers of a perspective's browser area, in the order they were opened, and the one in front. A subclass opens
 * its first browsers in {@link #initialize(Map)}, once: {@link #initialized} tells whether that happened.
 */
public abstract class AbstractBrowserArea implements UIBrowserArea
{
	protected List<BrowserModel> browsers = new ArrayList<BrowserModel>();
	protected boolean initialized;
	private BrowserModel focusedBrowser;

	/**
	 * Opens no browser: the browsers of this area are opened by its perspective's actions.
	 */
	@Override
	public void initialize(final Map<String, Object> params)
	{
		initialized = true;
	}

	@Override
	public List<BrowserModel> getBrowsers()
	{
		return Collections.unmodifiableList(browsers);
	}

	@Override
	public List<BrowserModel> getVisibleBrowsers()
	{
		return getBrowsers();
	}

	@Override
	public void show(final BrowserModel browserModel)
	{
		addVisibleBrowser(browserModel, true);
	}

	/**
	 * Opens the browser beside the others; it comes to the front only if no other browser is there.
	 */
	public void addVisibleBrowser(final BrowserModel browserModel)
	{
		addVisibleBrowser(browserModel, false);
	}

	/**
	 * Opens the browser beside the others; it comes to the front if asked or if no other browser is there.
	 */
	@Override
	public void addVisibleBrowser(final BrowserModel browserModel, final boolean focus)
	{
		if (browserModel == null)
		{
			throw new IllegalArgumentException("no browser to open");
		}
		if (!browsers.contains(browserModel))
		{
			browsers.add(browserModel);
			holdBrowser(browserModel);
		}
		if (focus || focusedBrowser == null)
		{
			focusedBrowser = browserModel;
		}
	}

	@Override
	public BrowserModel getFocusedBrowser()
	{
		return focusedBrowser;
	}

	/**
	 * Puts the browser in front; a browser that isn't open is opened first.
	 */
	@Override
	public void setFocusedBrowser(final BrowserModel browserModel)
	{
		if (browserModel != null && !browsers.contains(browserModel))
		{
			browsers.add(browserModel);
			holdBrowser(browserModel);
		}
		focusedBrowser = browserModel;
	}

	@Override
	public void close(final BrowserModel browserModel)
	{
		if (browsers.remove(browserModel))
		{
			if (browserModel == focusedBrowser)
			{
				focusedBrowser = browsers.isEmpty() ? null : browsers.get(browsers.size() - 1);
			}
			if (browserModel instanceof AdvancedBrowserModel)
			{
				((AdvancedBrowserModel) browserModel).onClose();
				((AdvancedBrowserModel) browserModel).setArea(null);
			}
		}
	}

	@Override
	public void update()
	{
		for (final BrowserModel browserModel : new ArrayList<BrowserModel>(browsers))
		{
			browserModel.updateItems();
		}
	}

	@Override
	public boolean isBrowserMinimized(final BrowserModel browserModel)
	{
		return browsers.contains(browserModel) && browserModel != focusedBrowser;
	}

	/**
	 * Tells a browser that is opened here that this area holds it.
	 */
	private void holdBrowser(final BrowserModel browserModel)
	{
		if (browserModel instanceof AdvancedBrowserModel)
		{
			((AdvancedBrowserModel) browserModel).setArea(this);
		}
	}
}
