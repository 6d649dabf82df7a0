/*
 * Maps one browser section model to its screen component, building a
 * CMSContentEditorSectionComponent around content editor sections and refusing every other kind.
 */
package de.hybris.platform.cmscockpit.session.impl;

import de.hybris.platform.cmscockpit.components.contentbrowser.CMSContentEditorSectionComponent;
import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;


/**
 * Draws a content editor section ({@link ContentEditorBrowserSectionModel}) as a {@link CMSContentEditorSectionComponent}.
 */
public class CMSContentEditorSectionRenderer implements BrowserSectionRenderer
{
	@Override
	public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
	{
		if (sectionModel instanceof ContentEditorBrowserSectionModel)
		{
			return new CMSContentEditorSectionComponent((ContentEditorBrowserSectionModel) sectionModel);
		}
		// Null also lands here, since instanceof is false for null, so this renderer may only be
		// attached to content editor sections.
		throw new IllegalArgumentException("Section model not of type 'ContentEditorBrowserSectionModel'.");
	}
}
