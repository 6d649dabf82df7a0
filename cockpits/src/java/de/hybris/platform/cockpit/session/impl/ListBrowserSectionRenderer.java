package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.ListBrowserSectionComponent;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;


/**
 * Draws a list section of a section browser as a list view of its items ({@link ListBrowserSectionComponent}).
 */
public class ListBrowserSectionRenderer implements BrowserSectionRenderer
{
	/**
	 * @throws IllegalArgumentException
	 *            for a section that is not a list section
	 */
	@Override
	public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
	{
		if (!(sectionModel instanceof ListBrowserSectionModel))
		{
			throw new IllegalArgumentException("Section model must be a list browser section model.");
		}
		final ListBrowserSectionComponent view = new ListBrowserSectionComponent((ListBrowserSectionModel) sectionModel);
		view.setWidth("100%");
		return view;
	}
}
