/*
 * A toolbar toggle that switches the page view between single-page and double-page display. On
 * construction it looks up the page currently shown by the print page browser model. If that page
 * has a fixed mode other than SEQUENCE, the button is disabled and shows an inactive icon matching
 * the page's own mode. Otherwise it shows the icon for the starting mode given by turnedOn. Each
 * click that reaches a page-capable main area flips doubleMode, swaps the icon, pushes the mode to
 * the main area and records it for the current page in the print browser area; findActiveItem
 * supplies the current page to all three helpers.
 */
package de.hybris.platform.fenleno.components.contentbrowser.toolbar;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.printcockpit.components.contentbrowser.PrintPageContentBrowser;
import de.hybris.platform.printcockpit.session.impl.PrintBrowserArea;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Toolbarbutton;

public class DoublePageButton extends Toolbarbutton
{
	/**
	 * Icons for the enabled button, one per mode; the click handler swaps between them.
	 */
	private static String doublePageImagePath = "/fenleno/images/button_view_doublepage_available_i.png";
	private static String singlePageImagePath = "/fenleno/images/button_view_singlepage_available_i.png";

	/**
	 * Icons for the disabled button, chosen by the current page's own mode rather than by
	 * doubleMode.
	 */
	private static String singlePageImagePathInactive = "/fenleno/images/button_view_singlepage_unavailable.png";
	private static String doublePageImagePathInactive = "/fenleno/images/button_view_doublepage_unavailable.png";

	/**
	 * Current toggle state; it starts from turnedOn and flips on every click that passes the main
	 * area check.
	 */
	private boolean doubleMode;

	/**
	 * Computed once in the constructor and not re-evaluated when the displayed page changes.
	 */
	private boolean active;


	public DoublePageButton(final AbstractBrowserComponent toolbar, final boolean turnedOn)
	{
		this.doubleMode = turnedOn;

		// Decided before the icon is set, because a disabled button takes its icon from the page
		// rather than from doubleMode.
		active = checkActive(toolbar);
		setTooltiptext(Labels.getLabel("show_double_pages"));
		if (!active)
		{
			setImage(getUnavailablePageImagePath(toolbar));
		}
		else
		{
			if (doubleMode)
			{
				setImage(doublePageImagePath);
			}
			else
			{
				setImage(singlePageImagePath);
			}
		}
		setSclass("toolimg");
		setVisible(true);
		setDisabled(!active);


		addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final String eventName = event.getName();
				if (eventName.equals(Events.ON_CLICK))
				{
					final AbstractContentBrowser contentBrowser = toolbar.getContentBrowser();
					final AbstractBrowserComponent mainAreaComponent = contentBrowser.getMainAreaComponent();
					// The toggle only happens when the main area can execute page toolbar actions;
					// otherwise state and icon stay unchanged.
					if (!(mainAreaComponent instanceof PageToolbarActionExecutor))
					{
						return;
					}

					// toggle between single and double page view
					doubleMode = !doubleMode;
					if (doubleMode)
					{
						setImage(doublePageImagePath);
					}
					else
					{
						setImage(singlePageImagePath);
					}
					final PageToolbarActionExecutor mainArea = (PageToolbarActionExecutor) mainAreaComponent;
					mainArea.setDoublePageMode(doubleMode);

					// Runs after the view is updated, so the remembered preview mode always equals
					// the mode just applied; nothing is stored when no current page is found.
					cacheUserSelectionForPreviewMode(toolbar);
				}
			}

		});
	}

	/**
	 * Returns the double-page inactive icon only for a current PageModel whose mode is DOUBLE; no
	 * current item, a non-page object or any other mode all give the single-page inactive icon.
	 */
	private String getUnavailablePageImagePath(final AbstractBrowserComponent toolbar)
	{
		final TypedObject activeItemTO = findActiveItem(toolbar);
		if (activeItemTO != null)
		{
			final Object activeItem = activeItemTO.getObject();
			if (activeItem instanceof PageModel)
			{
				final PageModel page = (PageModel) activeItem;
				// Calling equals on the constant means a page with a null mode falls through to
				// the single-page icon.
				if (PageMode.DOUBLE.equals(page.getPageMode()))
				{
					return doublePageImagePathInactive;
				}
			}
		}
		return singlePageImagePathInactive;
	}

	private void cacheUserSelectionForPreviewMode(final AbstractBrowserComponent toolbar)
	{
		final TypedObject activeItemTO = findActiveItem(toolbar);
		if (activeItemTO != null)
		{
			final UIBrowserArea browserArea = UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea();
			((PrintBrowserArea) browserArea).setPreviewPageMode((PublicationComponentModel) activeItemTO.getObject(), doubleMode);
		}
	}

	/**
	 * Enabled when there is no current item, when it is not a PageModel, or when the page mode is
	 * SEQUENCE; any other mode, null included, disables the button.
	 */
	private boolean checkActive(final AbstractBrowserComponent toolbar)
	{
		final TypedObject activeItemTO = findActiveItem(toolbar);
		if (activeItemTO != null)
		{
			final Object activeItem = activeItemTO.getObject();
			if (activeItem instanceof PageModel)
			{
				final PageModel page = (PageModel) activeItem;
				if (page.getPageMode() == PageMode.SEQUENCE)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns null unless the content browser is a PrintPageContentBrowser whose model is a
	 * PrintPageBrowserModel; in that case it returns that model's current page object.
	 */
	private TypedObject findActiveItem(final AbstractBrowserComponent toolbar)
	{
		final AbstractContentBrowser contentBrowser = toolbar.getContentBrowser();
		if (contentBrowser instanceof PrintPageContentBrowser)
		{
			final BrowserModel browserModel = contentBrowser.getModel();
			if (browserModel instanceof PrintPageBrowserModel)
			{
				return ((PrintPageBrowserModel) browserModel).getCurrentPageObject();
			}
		}
		return null;
	}

}
