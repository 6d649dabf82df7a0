package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMultiViewToolbarBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSectionSearchContentBrowser;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Label;


/**
 * The content browser of a segment modeling browser: a toolbar with a button for each of the browser's view modes
 * (edit, report, membership) and the browser's label, above the main area of the current view mode.
 */
public class CustomerSegmentContentBrowser extends DefaultSectionSearchContentBrowser
{
	@Override
	protected AbstractBrowserComponent createToolbarComponent()
	{
		return new AbstractMultiViewToolbarBrowserComponent(getModel(), this)
		{
			@Override
			protected HtmlBasedComponent createRightToolbarContent()
			{
				final Label label = new Label(getModel().getLabel());
				label.setSclass("segmentBrowserLabel");
				return label;
			}
		};
	}

	/**
	 * Draws the browser anew, only from its own desktop (an update sent from another one is ignored).
	 */
	@Override
	public boolean update()
	{
		return !UITools.isFromOtherDesktop(this) && super.update();
	}
}
