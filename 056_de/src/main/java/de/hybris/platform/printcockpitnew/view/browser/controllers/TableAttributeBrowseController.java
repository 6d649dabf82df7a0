/*
 * Attribute browser placed in a 350px south region, with its search header above the content Div
 * instead of in the north region. Searches are normally driven from outside: a caller sets the
 * selected source with setSelectedItemType and then calls performSearch(null, null). performSearch
 * pushes that source into each searchable AttributeListNavigator's model and resets the term. It
 * then re-initialises those navigators and shows the active one. There is no context menu, and
 * copy yields nothing.
 */
package de.hybris.platform.printcockpitnew.view.browser.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.printcockpit.view.context.GlobalKeyEvent;
import de.hybris.platform.printcockpit.view.context.KeyBinding;
import de.hybris.platform.printcockpitnew.navigators.SourceNavigator;
import de.hybris.platform.printcockpitnew.view.browser.navigation.models.AttributeListModel;
import de.hybris.platform.printcockpitnew.view.browser.navigation.navigators.AttributeListNavigator;

import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Borderlayout;
import org.zkoss.zul.Div;
import org.zkoss.zul.ListModel;
import org.zkoss.zul.North;
import org.zkoss.zul.South;
import org.zkoss.zul.Space;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Toolbar;
import org.zkoss.zul.Toolbarbutton;

public class TableAttributeBrowseController extends BrowseController
{
	public static final String ON_SELECTED_ITEM_CHANGE = "onSelectedItemChange";
	private static final Logger LOG = Logger.getLogger(TableAttributeBrowseController.class.getName());
	/**
	 * The source handed to every AttributeListModel on each search; null is passed on as is.
	 */
	private TypedObject selectedItemType = null;
	/**
	 * Id of the header Div, which createToolbar finds through a fellow lookup.
	 */
	private final String AREA_HEADER_ID = "attributeBrowserAreaHeader";

	/**
	 * Kept so that performSearch can fall back to it when called with a null parent.
	 */
	protected transient Div browserParent;

	@Override
	public void viewCreated(final Borderlayout borderlayout)
	{
		// The base class still prepares the north "buttonsToolbar" region. createToolbar here
		// ignores it, so that region gets no content.
		super.viewCreated(borderlayout); // this will create the browserparent

		if (navigators.isEmpty())
		{
			return;
		}

		// initially show the first navigator
		activeNavigator = navigators.get(0);
		activeNavigator.show();
	}

	@Override
	protected void createBrowserContextMenu(final Div browserParent)
	{
		// No context menu is created, so contextMenu stays null.
		return;
	}

	@Override
	protected Div createBrowserParent(final Borderlayout parentLayout)
	{
		// Unlike the source controllers, the layout is not cleared, so this south region is added
		// alongside whatever regions exist.
		final South attributeBrowser = new South();
		attributeBrowser.setParent(parentLayout);
		attributeBrowser.setHeight("350px");
		attributeBrowser.setFlex(true);
		attributeBrowser.setBorder("none");
		attributeBrowser.setStyle("padding:0px");

		final Div southDiv = new Div();
		southDiv.setParent(attributeBrowser);

		// hook for the toolbar
		final Div areaHeader = new Div();
		areaHeader.setParent(southDiv);
		// createToolbar later finds this header by this id.
		areaHeader.setId(AREA_HEADER_ID);
		areaHeader.setSclass("area_header");

		browserParent = new Div();
		browserParent.setParent(southDiv);
		browserParent.addEventListener("onUser", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final Object target = event.getData();
				if (target instanceof SourceNavigator)
				{
					activeNavigator = (SourceNavigator) target;
					browserParent.setSclass("div_child_child_height_250");

					// All children are removed; with no context menu there is nothing to keep.
					browserParent.getChildren().clear();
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
		// The header is looked up from the content Div's parent, which shares its id space. The
		// buttonsToolbar argument is ignored.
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
	public void performSearch(final Textbox searchTextbox, Div browserParent)
	{
		if (browserParent == null)
		{
			// Callers such as the table source browser pass null and rely on this stored Div.
			browserParent = this.browserParent;
		}

		for (final SourceNavigator navigator : navigators)
		{
			if (navigator.isSearchable())
			{
				if (navigator instanceof AttributeListNavigator)
				{
					final ListModel model = ((AttributeListNavigator) navigator).getModel();
					if (model instanceof AttributeListModel)
					{
						((AttributeListModel) model).setSelectedSource(selectedItemType);
					}
				}

				// A null textbox means an empty term. The navigators are searched with "" instead
				// of user input.
				if (searchTextbox == null)
				{
					navigator.setSearchTerm("");
				}
				else
				{
					navigator.setSearchTerm(searchTextbox.getValue().trim());
				}

				// When init is skipped here, the term and source are still set and show still
				// runs.
				if (!UITools.isFromOtherDesktop(browserParent))
				{
					navigator.init(browserParent);
				}

				// Once the active navigator is searchable it is kept; only a non-searchable one is
				// replaced.
				if (!activeNavigator.isSearchable())
				{
					activeNavigator = navigator;
				}
			}
		}

		activeNavigator.show();
	}

	@Override
	protected List getContentToCopy()
	{
		// Returns null rather than an empty list.
		return null;
	}

	/**
	 * @return the selectedItemType
	 */
	public TypedObject getSelectedItemType()
	{
		return selectedItemType;
	}

	/**
	 * @param selectedItemType
	 *           the selectedItemType to set
	 */
	public void setSelectedItemType(final TypedObject selectedItemType)
	{
		this.selectedItemType = selectedItemType;
	}
}
