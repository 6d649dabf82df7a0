/*
 * A toolbar button that scales the page view to fit the visible main area, using a round trip to
 * the client. The click handler runs JavaScript in the browser that reads the main area element's
 * clientWidth and clientHeight and sends them back as an onUser event to this same component,
 * found by its UUID. The onUser handler passes the two sizes to the main area's fitToPage. It then
 * hands the resulting scale to the subclass through changeScale and stores it in the session under
 * "userSelectedScale". Both handlers do nothing when the main area is not a
 * PageToolbarActionExecutor.
 */
package de.hybris.platform.fenleno.components.contentbrowser.toolbar;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Toolbarbutton;

public abstract class FitToPageButton extends Toolbarbutton
{

	private static final String FIT_TO_PAGE_IMG_URI = "/fenleno/images/button_view_page_fullsize_i.png";


	public FitToPageButton(final AbstractBrowserComponent toolbar)
	{

		setImage(FIT_TO_PAGE_IMG_URI);
		setSclass("toolimg");
		setTooltiptext(Labels.getLabel("page.structure.toolbar.fittopage"));

		addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final AbstractBrowserComponent mainAreaComponent = toolbar.getContentBrowser().getMainAreaComponent();
				if (mainAreaComponent instanceof PageToolbarActionExecutor)
				{
					final PageToolbarActionExecutor mainArea = (PageToolbarActionExecutor) mainAreaComponent;
					// The client sends clientWidth and clientHeight back to this component,
					// for example [800, 600] as the event data.
					Clients.evalJavaScript(new StringBuilder("zAu.send(new zk.Event(zk.Widget.$('").append(getUuid()).append("'),'onUser',[")
							.append("document.getElementById('").append(mainArea.getMainAreaId()).append("').clientWidth,")
							.append("document.getElementById('").append(mainArea.getMainAreaId()).append("').clientHeight]))")
							.toString());
				}

			}
		});
		// Expects an array with width at index 0 and height at index 1, as sent by the click
		// handler.
		addEventListener("onUser", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				Integer resultingScale = null;
				// The client numbers become strings through String.valueOf, e.g. 800 becomes
				// "800", because fitToPage takes its dimensions as strings.
				final String width = String.valueOf(((Object[]) event.getData())[0]);
				final String height = String.valueOf(((Object[]) event.getData())[1]);

				final AbstractBrowserComponent mainAreaComponent = toolbar.getContentBrowser().getMainAreaComponent();
				if (mainAreaComponent instanceof PageToolbarActionExecutor)
				{
					final PageToolbarActionExecutor mainArea = (PageToolbarActionExecutor) mainAreaComponent;
					resultingScale = mainArea.fitToPage(width, height);
					changeScale(resultingScale);
					// Same key as ScaleCombobox.USER_SELECTED_SCALE, so a fitted scale and a
					// picked scale overwrite the same remembered value.
					JaloSession.getCurrentSession().setAttribute("userSelectedScale", resultingScale);
				}

			}
		});
	}

	/**
	 * Subclass hook that receives the scale computed by fitToPage; it is called before the session
	 * attribute is written.
	 */
	public abstract void changeScale(Integer scale);

}
