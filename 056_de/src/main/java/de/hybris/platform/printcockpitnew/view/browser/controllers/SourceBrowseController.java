/*
 * Concrete browser that fills the layout's center with a content Div and its south with a
 * collapsible HTML preview, and attaches a context menu that shares the controller's clipboard.
 * After the base setup it registers a select listener on each navigator and shows the first one.
 * An "onUser" event on the content Div whose data is a navigator swaps that navigator in. Copy
 * gathers the values of the active navigator's selected tree or list items.
 */
package de.hybris.platform.printcockpitnew.view.browser.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.printcockpit.view.context.GlobalKeyEvent;
import de.hybris.platform.printcockpit.view.context.KeyBinding;
import de.hybris.platform.printcockpitnew.navigators.SourceNavigator;
import de.hybris.platform.printcockpitnew.view.browser.menus.SourceBrowserContextMenu;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Borderlayout;
import org.zkoss.zul.Center;
import org.zkoss.zul.Div;
import org.zkoss.zul.Html;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.South;
import org.zkoss.zul.Treeitem;

public class SourceBrowseController extends BrowseController
{
	private static final Logger LOG = Logger.getLogger(SourceBrowseController.class.getName());

	@Override
	public void viewCreated(final Borderlayout borderlayout)
	{
		// super runs first; its createBrowserParent clears the layout's children. A preview built
		// earlier would therefore be removed, which is why it is created afterwards.
		super.viewCreated(borderlayout);

		createPreviewArea(borderlayout);

		// With no navigators the preview is still built, but nothing is shown.
		if (navigators.isEmpty())
		{
			return;
		}

		for (final SourceNavigator navigator : navigators)
		{
			// The listener registered here is the no-op field of this class.
			navigator.addEventListener("onSelect", selectEventListener);
		}

		// initially show the first navigator
		activeNavigator = navigators.get(0);
		activeNavigator.show();
	}

	@Override
	public Div createBrowserParent(final Borderlayout parentLayout)
	{
		// Clearing the whole layout removes any earlier regions. The base viewCreated then finds
		// no "buttonsToolbar" and creates a new one.
		parentLayout.getChildren().clear();
		final Center centerArea = new Center();
		centerArea.setFlex(true);
		centerArea.setBorder("none");
		centerArea.setParent(parentLayout);

		final Div browserParent = new Div();
		browserParent.setParent(centerArea);

		// onUser signals a change of the source navigator
		browserParent.addEventListener("onUser", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Only a SourceNavigator payload switches the view; any other event data is
				// ignored.
				final Object target = event.getData();
				if (target instanceof SourceNavigator)
				{
					activeNavigator = (SourceNavigator) target;
					browserParent.setSclass("div_child_height_100");

					// the context menu stays attached: the rows refer to it by its UUID, which ZK renews when it is
					// attached again
					for (final Object child : new ArrayList<Object>(browserParent.getChildren()))
					{
						// The loop runs over a copy because detaching changes the live children
						// list.
						if (child != contextMenu)
						{
							((Component) child).detach();
						}
					}
					browserParent.appendChild(activeNavigator);
					// The Div is registered as the focus target after the new navigator is in
					// place.
					setFocusableComponent(browserParent);
				}
			}
		});

		return browserParent;
	}


	/**
	 * Adds a 30% south region that can be collapsed and resized. It holds an Html component with
	 * id "preview_html_area" so that it can be found by id.
	 */
	public void createPreviewArea(final Borderlayout parentLayout)
	{
		final South previewArea = new South();
		previewArea.setParent(parentLayout);
		previewArea.setHeight("30%");
		previewArea.setCollapsible(true);
		previewArea.setFlex(true);
		previewArea.setSplittable(true);
		previewArea.setBorder("none");
		previewArea.setStyle("padding:0px");

		final Div productPreview = new Div();
		productPreview.setSclass("product_preview");
		productPreview.setParent(previewArea);

		final Html previewHtmlArea = new Html();
		previewHtmlArea.setId("preview_html_area");
		previewHtmlArea.setParent(productPreview);
	}

	/**
	 * No-op selection handler, registered on every navigator in viewCreated.
	 */
	protected EventListener selectEventListener = new EventListener()
	{
		@Override
		public void onEvent(final Event event)
		{
		}
	};

	@Override
	protected void createBrowserContextMenu(final Div browserParent)
	{
		// The clipboard is handed over when the menu is made, so setClipboard must precede
		// viewCreated. Later calls do not reach this menu.
		final SourceBrowserContextMenu sourcecontextMenu = new SourceBrowserContextMenu();
		sourcecontextMenu.setClipboard(clipboard);
		sourcecontextMenu.setParent(browserParent);
		contextMenu = sourcecontextMenu;
	}

	@Override
	protected void performPaste(final List content, final int action)
	{
	}

	@Override
	protected void otherKeyPressed(final KeyBinding kb, final GlobalKeyEvent evt)
	{
	}

	@Override
	protected void performDelete(final List content)
	{
	}

	@Override
	protected List getContentToCopy()
	{
		// Only Treeitem and Listitem selections count, and their values are cast to TypedObject.
		// Other selected objects are skipped, and an empty selection gives an empty list.
		final List<TypedObject> exportData = new ArrayList<TypedObject>();
		for (final Object object : activeNavigator.getSelectedItems())
		{

			if (object instanceof Treeitem)
			{
				exportData.add((TypedObject) ((Treeitem) object).getValue());
			}
			else if (object instanceof Listitem)
			{
				exportData.add((TypedObject) ((Listitem) object).getValue());
			}
		}

		return exportData;
	}
}
