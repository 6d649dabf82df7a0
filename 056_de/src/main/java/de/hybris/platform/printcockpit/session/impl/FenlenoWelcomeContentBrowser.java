/*
 * Shows the welcome screen: the main area is built from the welcome model, and getModel is
 * narrowed so every model lookup goes through the cast to FenlenoWelcomeBrowserModel.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultAdvancedContentBrowser;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.util.UITools;

public class FenlenoWelcomeContentBrowser extends DefaultAdvancedContentBrowser
{
	protected AbstractBrowserComponent createMainAreaComponent()
	{
		return new FenlenoWelcomeMainAreaBrowserComponent(getWelcomeModel(), this);
	}

	public FenlenoWelcomeBrowserModel getWelcomeModel()
	{
		// Assumes the assigned model is a FenlenoWelcomeBrowserModel; any other model makes
		// this cast throw.
		return (FenlenoWelcomeBrowserModel) super.getModel();
	}

	@Override
	protected void cleanup()
	{
		// The base cleanup runs only when UITools.isFromOtherDesktop returns false for this
		// component.
		if (!UITools.isFromOtherDesktop(this))
		{
			super.cleanup();
		}
	}

	@Override
	public AdvancedBrowserModel getModel()
	{
		return getWelcomeModel();
	}
}
