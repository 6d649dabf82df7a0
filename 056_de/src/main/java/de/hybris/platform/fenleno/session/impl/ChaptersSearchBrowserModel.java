package de.hybris.platform.fenleno.session.impl;

import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.printcockpit.session.impl.PrintOverallBrowserModel;


/**
 * The search of the overall print browser's chapters section: the chapters of the publication (or below the
 * chapters) that the overall browser was opened on, that the user may read (bean <code>chapterSearchProvider</code>).
 */
public class ChaptersSearchBrowserModel extends AbstractOverallSectionSearchBrowserModel
{
	public ChaptersSearchBrowserModel(final PrintOverallBrowserModel overallBrowser)
	{
		super(overallBrowser, GeneratedPrintConstants.TC.CHAPTER, "chapterSearchProvider");
	}
}
