/*
 * A toolbar toggle that shows or hides performance information in the page view. showPerfInfo
 * holds the state, and the icon shows the active image whenever it is true. A click flips the
 * state only when the main area is a PageToolbarActionExecutor. The new state is then passed to
 * the main area and mirrored in the icon.
 */
package de.hybris.platform.fenleno.components.contentbrowser.toolbar;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Toolbarbutton;

public class PerformanceInfoButton extends Toolbarbutton
{

	private static final String INFORMATION_IMG_ACTIVE_URI = "/fenleno/images/button_view_info_available_a.png";
	private static final String INFORMATION_IMG_INACTIVE_URI = "/fenleno/images/button_view_info_available_i.png";

	/**
	 * Toggle state; the icon is kept in step with it by the constructor and by updateImage.
	 */
	private boolean showPerfInfo;

	public PerformanceInfoButton(final AbstractBrowserComponent toolbar)
	{
		// Starts with the information hidden and the inactive icon.
		this(toolbar, false);
	}

	/**
	 * show sets the starting state, and the icon starts as active or inactive to match it.
	 */
	public PerformanceInfoButton(final AbstractBrowserComponent toolbar, final boolean show)
	{
		super(Labels.getLabel("some.key"), show ? INFORMATION_IMG_ACTIVE_URI : INFORMATION_IMG_INACTIVE_URI);
		showPerfInfo = show;

		setTooltiptext(Labels.getLabel("page.structure.toolbar.perfinfo.tooltip"));

		addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final AbstractBrowserComponent mainAreaComponent = toolbar.getContentBrowser().getMainAreaComponent();
				if (mainAreaComponent instanceof PageToolbarActionExecutor)
				{
					final PageToolbarActionExecutor mainArea = (PageToolbarActionExecutor) mainAreaComponent;
					// The flip happens inside the check, so clicks without a capable main area
					// change neither the state nor the icon.
					showPerfInfo = !showPerfInfo;
					mainArea.setShowPerformanceInfo(showPerfInfo);
					updateImage(showPerfInfo);
				}
			}
		});
	}

	private void updateImage(final boolean isActive)
	{
		setImage(isActive ? INFORMATION_IMG_ACTIVE_URI : INFORMATION_IMG_INACTIVE_URI);
	}

}
