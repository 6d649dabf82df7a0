package de.hybris.platform.fenleno.session.impl;

import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.printcockpit.session.impl.PrintOverallBrowserModel;


/**
 * The search of the overall print browser's placements section: the placements on the pages (of the chapters, or of
 * the publication) that the overall browser was opened on, that the user may read (bean
 * <code>placementSearchProvider</code>).
 */
public class PlacementsSearchBrowserModel extends AbstractOverallSectionSearchBrowserModel
{
	public PlacementsSearchBrowserModel(final PrintOverallBrowserModel overallBrowser)
	{
		super(overallBrowser, GeneratedPrintConstants.TC.PLACEMENT, "placementSearchProvider");
	}
}
