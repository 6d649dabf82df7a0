package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;


/**
 * The report view mode of a segment modeling browser ({@value #VIEW_MODE_ID}): the segment's reports. Their main area
 * ({@link BtgReportMainAreaComponent}, on the cockpit's portal widgets) is not in the build: the mode makes none, and
 * the content browser shows the browser's sections instead.
 */
public class BtgReportMainAreaComponentFactory extends AbstractBtgViewModeFactory
{
	public static final String VIEW_MODE_ID = "segmentreport";

	public BtgReportMainAreaComponentFactory(final CustomerSegmentModelingBrowserModel browserModel)
	{
		super(browserModel, VIEW_MODE_ID);
	}

	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		return null;
	}
}
