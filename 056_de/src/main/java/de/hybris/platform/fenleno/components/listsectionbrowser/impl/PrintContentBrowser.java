/*
 * Sets up a section search content browser whose toolbar depends on the browser model type, and
 * skips cleanup when the component belongs to another desktop.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSectionSearchContentBrowser;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.printcockpit.session.impl.PrintOverallBrowserModel;
import de.hybris.platform.printcockpit.session.impl.PrintSectionBrowserModel;

/**
 * Section search content browser using print specific toolbar components.
 */
public class PrintContentBrowser extends DefaultSectionSearchContentBrowser //NOSONAR
{
	/**
	 * @see de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent#createToolbarComponent()
	 */
	@Override
	protected AbstractBrowserComponent createToolbarComponent()
	{
		// A PrintSectionBrowserModel gets a PrintToolbarBrowserComponent, a
		// PrintOverallBrowserModel gets a PrintOverallBrowserToolbarComponent, and any other model
		// gets no toolbar (null).
		AbstractBrowserComponent ret = null;
		if (getModel() instanceof PrintSectionBrowserModel)
		{
			ret = new PrintToolbarBrowserComponent((PrintSectionBrowserModel) getModel(), this);
		}
		else if (getModel() instanceof PrintOverallBrowserModel)
		{
			ret = new PrintOverallBrowserToolbarComponent(getModel(), this);
		}
		return ret;
	}

	/**
	 * @see de.hybris.platform.cockpit.components.contentbrowser.AbstractComponentWidget#cleanup()
	 */
	@Override
	protected void cleanup()
	{
		// Cleanup runs only for components of the current desktop; a component from another
		// desktop is left untouched.
		if (!UITools.isFromOtherDesktop(this))
		{
			super.cleanup();
		}
	}

}
