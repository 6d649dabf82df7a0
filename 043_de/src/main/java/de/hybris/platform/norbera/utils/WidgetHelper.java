/*
 * Shows, opens, focuses and closes browsers in the browser area of the current session's
 * perspective. Browsers are matched by browser code through contains and indexOf, not by object
 * identity, so a different WidgetBrowserModel instance with the same code counts as already open.
 * After opening or closing a browser, a BaseUICockpitPerspective is updated so the change appears
 * on screen.
 */
package de.hybris.platform.norbera.utils;

import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.ConfigurableBrowserArea;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.widgets.browsers.WidgetBrowserModel;

import java.util.List;

public class WidgetHelper
{

	/**
	 * Does nothing when no browser model is found for the code; focusing the widget only happens
	 * for widget browser models.
	 */
	public void focusWidget(final String browserCode, final String widgetCode)
	{
		final BrowserModel browserModel = getBrowserModel(browserCode);
		if (browserModel != null)
		{
			getBrowserArea().show(browserModel);
			if (browserModel instanceof WidgetBrowserModel)
			{
				((WidgetBrowserModel) browserModel).focusWidget(widgetCode);
			}
		}
	}

	/**
	 * Returns a model only when the area is a ConfigurableBrowserArea; any other area gives null.
	 */
	protected BrowserModel getBrowserModel(final String code)
	{
		BrowserModel browserModel = null;
		if ((getBrowserArea() instanceof ConfigurableBrowserArea))
		{
			browserModel = ((ConfigurableBrowserArea) getBrowserArea()).getBrowserModel(code);
		}
		return browserModel;
	}

	protected UIBrowserArea getBrowserArea()
	{
		return UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea();
	}

	/**
	 * If a browser with the same code is already present, it is neither added nor focused, but the
	 * perspective is still updated.
	 */
	public void openAndFocusBrowser(final WidgetBrowserModel model)
	{
		final UICockpitPerspective cockpitPerspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		if (cockpitPerspective != null && model != null)
		{
			final UIBrowserArea uiBrowserArea = cockpitPerspective.getBrowserArea();
			if (!contains(uiBrowserArea.getBrowsers(), model))
			{
				uiBrowserArea.addVisibleBrowser(model, false);
				uiBrowserArea.setFocusedBrowser(model);
			}
			if (cockpitPerspective instanceof BaseUICockpitPerspective)
			{
				((BaseUICockpitPerspective) cockpitPerspective).update();
			}
		}
	}

	/**
	 * The browser closed is the instance already in the area at the matched position, which may
	 * differ from the model argument.
	 */
	public void closeBrowser(final WidgetBrowserModel model)
	{
		final UICockpitPerspective cockpitPerspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		if (cockpitPerspective != null && model != null)
		{
			final UIBrowserArea uiBrowserArea = cockpitPerspective.getBrowserArea();
			final List<BrowserModel> browserModelList = uiBrowserArea.getBrowsers();
			if (contains(browserModelList, model))
			{
				final int index = indexOf(browserModelList, model);
				if (index >= 0)
				{
					uiBrowserArea.close(browserModelList.get(index));
					if (cockpitPerspective instanceof BaseUICockpitPerspective)
					{
						((BaseUICockpitPerspective) cockpitPerspective).update();
					}
				}
			}
		}
	}

	protected boolean contains(final List<BrowserModel> browsers, final WidgetBrowserModel model)
	{
		if (browsers == null || model == null)
		{
			return false;
		}
		for (final BrowserModel m : browsers)
		{
			// Browsers that are not widget browser models never match; the comparison calls equals
			// on the listed browser's code.
			if (m instanceof WidgetBrowserModel && ((WidgetBrowserModel) m).getBrowserCode().equals(model.getBrowserCode()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Position of the first browser with the same browser code, or -1 for null input or when
	 * nothing matches.
	 */
	protected int indexOf(final List<BrowserModel> browsers, final WidgetBrowserModel model)
	{
		if (browsers == null || model == null)
		{
			return -1;
		}
		for (int index = 0; index < browsers.size(); index++)
		{
			final BrowserModel browserModel = browsers.get(index);
			if (browserModel instanceof WidgetBrowserModel
					&& ((WidgetBrowserModel) browserModel).getBrowserCode().equals(model.getBrowserCode()))
			{
				return index;
			}
		}
		return -1;
	}

}
