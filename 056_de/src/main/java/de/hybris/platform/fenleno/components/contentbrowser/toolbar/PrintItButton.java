/*
 * A toolbar button that opens the page-structure print dialog page in a new browser window. The
 * static printPagesStructures works from the focused browser of the current perspective and looks
 * up its content browser. It clones that browser's main area and clears the fixed width and height
 * on the copy. It then gives the copy the printMainAreaCnt style class, appends it to the given
 * window and asks the client browser to print.
 */
package de.hybris.platform.fenleno.components.contentbrowser.toolbar;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractBrowserArea;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Div;
import org.zkoss.zul.Toolbarbutton;

public class PrintItButton extends Toolbarbutton
{
	public PrintItButton()
	{
		setImage("/fenleno/images/toolbar_printer.png");
		setClass("toolimg");
		setTooltiptext(Labels.getLabel("page.structure.toolbar.print"));
		addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// The "_blank" target opens a new window and leaves the cockpit page in place.
				Executions.getCurrent().sendRedirect("/fenleno/dialog/printPagesStructure.zul", "_blank");
			}
		});
	}

	public static void printPagesStructures(final Component window)
	{
		final BrowserModel browserModel = UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea()
				.getFocusedBrowser();

		final UIBrowserArea browserArea = UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea();

		// Only an AbstractBrowserArea can map the focused browser model to its content browser;
		// for other areas nothing is appended or printed.
		if (browserArea instanceof AbstractBrowserArea)
		{
			final AbstractContentBrowser contentBrowser = ((AbstractBrowserArea) browserArea)
					.getCorrespondingContentBrowser(browserModel);

			// A clone is appended so the live main area stays in the cockpit page; the cast
			// requires the main area component to be a Div.
			final Div clonedMainArea = (Div) contentBrowser.getMainAreaComponent().clone();

			// Passing null clears the fixed sizes, so the copy takes the size of its content.
			clonedMainArea.setWidth(null);
			clonedMainArea.setHeight(null);
			clonedMainArea.setSclass("printMainAreaCnt");

			window.appendChild(clonedMainArea);

			Clients.print();
		}

	}
}
