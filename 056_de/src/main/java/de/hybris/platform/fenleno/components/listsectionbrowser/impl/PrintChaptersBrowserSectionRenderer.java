package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;

/**
 * Renders list browser sections as full-width PrintChaptersListBrowserSectionComponent views and
 * rejects any other section model type with an IllegalArgumentException.
 */
public class PrintChaptersBrowserSectionRenderer implements BrowserSectionRenderer
{

	@Override
	public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
	{
		if (sectionModel instanceof ListBrowserSectionModel)
		{
			final BrowserComponent sectionView = new PrintChaptersListBrowserSectionComponent((ListBrowserSectionModel) sectionModel);
			sectionView.setWidth("100%");
			return sectionView;
		}
		else
		{
			throw new IllegalArgumentException("Section model must be a list browser section model.");
		}
	}

}
