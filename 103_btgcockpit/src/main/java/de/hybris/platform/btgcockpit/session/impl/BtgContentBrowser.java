/*
 * Search content browser for the segment views. Its toolbar is the standard search toolbar given
 * its own CSS class. It can launch the segment creation wizard on the page's first root. It skips
 * its update when the request comes from another desktop.
 */
package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.btgcockpit.wizard.BTGSegmentCreationWizard;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSearchContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.SearchToolbarBrowserComponent;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.zk.ui.HtmlBasedComponent;

public class BtgContentBrowser extends DefaultSearchContentBrowser
{
	private static final String ADD_BTN = "/cmscockpit/images/add_btn.gif";

	@Override
	protected AbstractBrowserComponent createToolbarComponent()
	{
		return new SearchToolbarBrowserComponent(this.getModel(), this)
		{
			@Override
			protected HtmlBasedComponent createToolbar()
			{
				final HtmlBasedComponent toolbar = super.createToolbar();

				toolbar.setSclass("cms_catalog_browser_toolbar");
				return toolbar;
			}
		};
	}



	protected void showBTGSegmentCreationDialog()
	{
		// getPage must be non-null, so the browser has to be attached to a page before this is
		// called.
		final BTGSegmentCreationWizard itemWizard = new BTGSegmentCreationWizard(null, this.getPage().getFirstRoot());
		itemWizard.start();
	}


	@Override
	public boolean update()
	{
		boolean ret = false;
		// When the update is triggered from another desktop, nothing is redrawn and false is
		// returned.
		if (!UITools.isFromOtherDesktop(this))
		{
			ret = super.update();
		}
		return ret;
	}

}
