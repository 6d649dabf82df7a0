/*
 * Table variant of the source browser. It has no preview, and the search header and toolbar sit
 * above the content Div inside the center region. Each navigator selection is forwarded to a
 * linked TableAttributeBrowseController: the selected item, or null, becomes its source and its
 * search is re-run. The linked controller must be set before any select event fires. The select
 * listener field declared here hides the superclass field rather than overriding it, so
 * viewCreated swaps the listeners explicitly.
 */
package de.hybris.platform.printcockpitnew.view.browser.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.printcockpitnew.navigators.SourceNavigator;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Borderlayout;
import org.zkoss.zul.Center;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.North;
import org.zkoss.zul.Space;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Toolbar;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.Tree;

public class TableSourceBrowseController extends SourceBrowseController
{
	private static final Logger LOG = Logger.getLogger(TableSourceBrowseController.class.getName());

	/**
	 * Id of the header Div that createToolbar locates.
	 */
	private final String AREA_HEADER_ID = "tableControllerAreaHeader";

	private TableAttributeBrowseController tableAttributeBrowseController;

	@Override
	public void viewCreated(final Borderlayout borderlayout)
	{
		// super already registered SourceBrowseController's own no-op listener on each navigator
		// and showed the first one.
		super.viewCreated(borderlayout);

		if (navigators.isEmpty())
		{
			return;
		}

		// SourceBrowseController's code reads its own selectEventListener field, because the one
		// below only hides it. Every onSelect listener on the navigator is removed here, not only
		// that one, and then this class's listener is added.
		for (final SourceNavigator navigator : navigators)
		{
			// replace the select listeners registered by the superclass
			final Iterator listeners = navigator.getListenerIterator("onSelect");
			while (listeners.hasNext())
			{
				navigator.removeEventListener("onSelect", (EventListener) listeners.next());
			}

			navigator.addEventListener("onSelect", selectEventListener);
		}

		// initially show the first navigator
		activeNavigator = navigators.get(0);
		// show runs a second time, after the call made inside super.
		activeNavigator.show();
	}

	@Override
	public void createPreviewArea(final Borderlayout parentLayout)
	{
		// Skipping the preview leaves the layout with only the center region and the north toolbar
		// region.
		return; //override so there is no preview area
	}

	@Override
	public Div createBrowserParent(final Borderlayout parentLayout)
	{
		parentLayout.getChildren().clear();
		final Center centerArea = new Center();
		centerArea.setFlex(true);
		centerArea.setBorder("none");
		centerArea.setParent(parentLayout);

		final Div centerDiv = new Div();
		centerDiv.setParent(centerArea);
		// Full height so the header and content fill the center region.
		centerDiv.setHeight("100%");

		final Div areaHeader = new Div();
		areaHeader.setParent(centerDiv);
		// createToolbar finds this header by this id.
		areaHeader.setId(AREA_HEADER_ID);
		areaHeader.setSclass("area_header");

		final Div browserParent = new Div();
		browserParent.setParent(centerDiv);
		browserParent.setSclass("tableSrcBrowser");

		// onUser signals a change of the source navigator
		browserParent.addEventListener("onUser", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final Object target = event.getData();
				if (target instanceof SourceNavigator)
				{
					// Unlike SourceBrowseController, the content Div's sclass is left at
					// "tableSrcBrowser".
					activeNavigator = (SourceNavigator) target;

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
					setFocusableComponent(browserParent);
				}
			}
		});
		return browserParent;
	}

	@Override
	public Toolbar createToolbar(final North buttonsToolbar, final Div browserParent)
	{
		// The header is found from the content Div's parent. The buttonsToolbar North is ignored,
		// so the region the base class prepares stays empty.
		final Div areaHeader = (Div) browserParent.getParent().getFellowIfAny(AREA_HEADER_ID);

		final Div areaHeaderSearch = new Div();
		areaHeaderSearch.setSclass("area_header_search");
		areaHeaderSearch.setParent(areaHeader);

		final Textbox searchTextbox = new Textbox();
		searchTextbox.setSclass("search_text_box");
		searchTextbox.setParent(areaHeaderSearch);
		searchTextbox.addEventListener("onOK", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				performSearch(searchTextbox, browserParent);
			}
		});

		final Toolbarbutton searchButton = new Toolbarbutton();
		searchButton.setImage("/fenleno/images/toolbar_startsearch.gif");
		searchButton.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				performSearch(searchTextbox, browserParent);
			}
		});
		searchButton.setParent(areaHeaderSearch);

		final Toolbar browserToolbar = new Toolbar();
		browserToolbar.setParent(areaHeader);

		final Toolbarbutton refreshButton = new Toolbarbutton();
		refreshButton.setImage("/fenleno/images/icon_func_refresh_available.png");
		refreshButton.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				performRefresh();
			}
		});
		refreshButton.setParent(browserToolbar);

		final Space toolbarSpacer = new Space();
		toolbarSpacer.setBar(true);
		toolbarSpacer.setSpacing("2px");
		toolbarSpacer.setStyle("margin-left: 5px; margin-right: 5px;");
		toolbarSpacer.setParent(browserToolbar);

		return browserToolbar;
	}

	protected EventListener selectEventListener = new EventListener()
	{
		@Override
		public void onEvent(final Event event)
		{
			// The selected item's value is cast to TypedObject when the target is a Tree or
			// Listbox with a selection. Otherwise the value stays null.
			final Component target = event.getTarget();
			TypedObject typedObject = null;
			if (target instanceof Tree && ((Tree) target).getSelectedItem() != null)
			{
				typedObject = (TypedObject) ((Tree) target).getSelectedItem().getValue();
			}
			else if (target instanceof Listbox && ((Listbox) target).getSelectedItem() != null)
			{
				typedObject = (TypedObject) ((Listbox) target).getSelectedItem().getValue();
			}
			// Both branches re-run the attribute search with null arguments, so that controller
			// uses its stored Div and an empty term. A cleared selection passes a null source.
			if (typedObject != null)
			{
				tableAttributeBrowseController.setSelectedItemType(typedObject);
				tableAttributeBrowseController.performSearch(null, null);
			}
			else
			{
				tableAttributeBrowseController.setSelectedItemType(null);
				tableAttributeBrowseController.performSearch(null, null);
			}
		}
	};

	/**
	 * Must be set before the first select event, because the listener calls this controller
	 * without a null check.
	 */
	public void setTableAttributeBrowseController(final TableAttributeBrowseController tableAttributeBrowseController)
	{
		this.tableAttributeBrowseController = tableAttributeBrowseController;
	}

}
