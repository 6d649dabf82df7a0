/*
 * Reacts to search browser model events for one content browser in the overall print view. When
 * items change, it sends a focus event for the model to the current perspective and then refreshes
 * the browser. View-mode changes only refresh the browser's view mode.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.events.impl.FocusEvent;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractBrowserArea;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModelListener;
import de.hybris.platform.cockpit.util.UITools;

import org.apache.log4j.Logger;

public class PrintOverallSerachBrowserModelListener extends DefaultSearchBrowserModelListener
{
	private static final Logger LOG = Logger.getLogger(PrintOverallSerachBrowserModelListener.class);

	/**
	 * This is the browser given at construction; both callbacks update it.
	 */
	private final AbstractContentBrowser searchContentBrowser;

	public PrintOverallSerachBrowserModelListener(final AbstractBrowserArea area, final AbstractContentBrowser searchContentBrowser)
	{
		super(area);
		this.searchContentBrowser = searchContentBrowser;
	}

	@Override
	public void itemsChanged(final BrowserModel browserModel)
	{
		// A null model skips the focus event, but the browser refresh below still runs.
		if (browserModel != null)
		{
			try
			{
				// Errors while dispatching the focus event are caught and logged, so a failing
				// perspective handler never stops the browser refresh that follows.
				UISessionUtils.getCurrentSession().getCurrentPerspective()
						.onCockpitEvent(new FocusEvent(browserModel, browserModel.getArea()));
			}
			catch (final Exception e)
			{
				LOG.error("An error occurred while trying to dispatch focus event.", e);
			}
		}
		// The refresh is skipped when the browser belongs to a different ZK desktop than the
		// current one.
		if (!UITools.isFromOtherDesktop(this.searchContentBrowser))
		{
			this.searchContentBrowser.update();
		}
	}

	@Override
	public void viewModeChanged(final AdvancedBrowserModel browserModel)
	{
		this.searchContentBrowser.updateViewMode();
	}
}
