/*
 * Renders list browser section models as PrintPagesListBrowserSectionComponent views at full
 * width. Any other section model type raises IllegalArgumentException.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;

public class PrintPagesBrowserSectionRenderer implements BrowserSectionRenderer
{

	@Override
	public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
	{
		if (sectionModel instanceof ListBrowserSectionModel)
		{
			final BrowserComponent sectionView = new PrintPagesListBrowserSectionComponent((ListBrowserSectionModel) sectionModel);
			sectionView.setWidth("100%");
			return sectionView;
		}
		throw new IllegalArgumentException("Section model must be a list browser section model.");
	}

}
