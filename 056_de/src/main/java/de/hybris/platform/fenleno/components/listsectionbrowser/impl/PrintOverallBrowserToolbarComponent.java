/*
 * Provides a multi-view toolbar whose right-hand content is the content browser's own caption
 * component rather than newly built controls.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMultiViewToolbarBrowserComponent;
import de.hybris.platform.cockpit.session.BrowserModel;

import org.zkoss.zk.ui.HtmlBasedComponent;

public class PrintOverallBrowserToolbarComponent extends AbstractMultiViewToolbarBrowserComponent
{
	public PrintOverallBrowserToolbarComponent(final BrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
	}

	@Override
	protected HtmlBasedComponent createRightToolbarContent()
	{
		return getContentBrowser().getCaptionComponent();
	}
}
