package de.hybris.platform.cmscockpit.components.listsectionbrowser.impl;

import de.hybris.platform.cmscockpit.session.impl.CmsListBrowserSectionModel;
import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;


/**
 * Draws a section of the CMS page browser (a content slot at a position of the page) as a
 * {@link CmsListBrowserSectionComponent}.
 */
public class CMSStructListBrowserSectionRenderer implements BrowserSectionRenderer
{
	/**
	 * @throws IllegalArgumentException
	 *            for a section that is not a CMS list section
	 */
	@Override
	public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
	{
		if (!(sectionModel instanceof CmsListBrowserSectionModel))
		{
			throw new IllegalArgumentException("Section model must be a CMS list browser section model.");
		}
		final CmsListBrowserSectionComponent view = new CmsListBrowserSectionComponent((CmsListBrowserSectionModel) sectionModel);
		view.setWidth("100%");
		return view;
	}
}
