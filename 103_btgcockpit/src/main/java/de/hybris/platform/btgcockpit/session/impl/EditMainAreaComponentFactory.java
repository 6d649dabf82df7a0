package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSectionMainAreaBrowserComponent;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;


/**
 * The edit view mode of a segment modeling browser ({@value #VIEW_MODE_ID}): the browser's sections (the segment's
 * rules and output actions, the content editor of the one selected) one below the other.
 */
public class EditMainAreaComponentFactory extends AbstractBtgViewModeFactory
{
	public static final String VIEW_MODE_ID = "editsegment";

	public EditMainAreaComponentFactory(final CustomerSegmentModelingBrowserModel browserModel)
	{
		super(browserModel, VIEW_MODE_ID);
	}

	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		return new DefaultSectionMainAreaBrowserComponent(getBrowserModel(), contentBrowser);
	}
}
