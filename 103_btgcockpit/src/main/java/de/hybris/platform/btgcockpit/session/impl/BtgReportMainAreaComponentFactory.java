package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;


/**
 * The report view mode of a segment modeling browser ({@value #VIEW_MODE_ID}): the segment's reports as a portal of
 * report widgets ({@link BtgReportMainAreaComponent}).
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
		return new BtgReportMainAreaComponent(getBrowserModel(), model, contentBrowser);
	}
}
