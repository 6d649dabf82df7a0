/*
 * Builds a search-and-browse area inside a ZK Borderlayout and shows pluggable navigators in it.
 * viewCreated first asks the subclass for the content Div. It then reuses or creates the north
 * "buttonsToolbar" region, builds the search and refresh toolbar, and lets the subclass attach a
 * context menu. Last, it instantiates each configured navigator class by reflection, binding it to
 * the content Div and letting it add toolbar buttons. The search and refresh handlers then work on
 * the shared navigators list and activeNavigator field, which subclasses set once the base setup
 * returns. The injected values must be set before viewCreated runs.
 */
package de.hybris.platform.printcockpitnew.view.browser.controllers;

import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.fenleno.view.misc.Clipboard;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.printcockpit.view.context.AbstractKeyEnabledController;
import de.hybris.platform.printcockpit.view.context.GlobalInputDispatcher;
import de.hybris.platform.printcockpitnew.navigators.SourceNavigator;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Borderlayout;
import org.zkoss.zul.Div;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.North;
import org.zkoss.zul.Space;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Toolbar;
import org.zkoss.zul.Toolbarbutton;

public abstract class BrowseController extends AbstractKeyEnabledController
{
	private static final Logger LOG = Logger.getLogger(BrowseController.class.getName());

	/**
	 * Built by the subclass in createBrowserContextMenu. It is transient, so Java serialization of
	 * the controller leaves it out.
	 */
	protected transient Menupopup contextMenu;

	/** A clipboard for the copy and paste operations */
	protected Clipboard clipboard;

	/**
	 * Read only in viewCreated, so it must be set before that call. Each class needs an accessible
	 * no-argument constructor, and classes that are not SourceNavigator are skipped without a log
	 * entry.
	 */
	protected List<Class> navigatorClasses = new ArrayList<Class>();

	/** List of all available navigators for the given model */
	protected final List<SourceNavigator> navigators = new ArrayList<SourceNavigator>();

	/** currently displayed/selected navigator */
	protected SourceNavigator activeNavigator;

	protected LayoutService layoutService;

	protected TypeService typeService;

	protected void viewCreated(final Borderlayout borderlayout)
	{
		final Borderlayout parentLayout = borderlayout;
		// This must come first, because the toolbar's search handlers and every navigator's init
		// work against this Div.
		final Div browserParent = createBrowserParent(parentLayout);

		// create toolbar
		North buttonsToolbar = (North) parentLayout.getFellowIfAny("buttonsToolbar");
		// The region is looked up by id so that it is reused and emptied rather than added twice.
		// A subclass whose createBrowserParent clears the layout leaves nothing to find, so a
		// fresh region is created.
		if (buttonsToolbar == null)
		{
			buttonsToolbar = new North();
			buttonsToolbar.setId("buttonsToolbar");
			buttonsToolbar.setParent(parentLayout);
		}
		else
		{
			buttonsToolbar.getChildren().clear();
		}

		final Toolbar browserToolbar = createToolbar(buttonsToolbar, browserParent);

		createBrowserContextMenu(browserParent);

		// Navigators from an earlier call are dropped. activeNavigator stays null until a subclass
		// picks one.
		navigators.clear();
		activeNavigator = null;

		for (final Class clazz : navigatorClasses)
		{
			try
			{
				// Class.newInstance; if this fails, the class is logged and skipped, and the loop
				// goes on with the rest.
				final Object instance = clazz.newInstance();

				if (instance instanceof SourceNavigator)
				{
					((SourceNavigator) instance).init(browserParent);
					((SourceNavigator) instance).addButtons(browserToolbar);
					navigators.add((SourceNavigator) instance);
				}
			}
			catch (final InstantiationException e)
			{
				// Only the class name is logged, not the exception.
				LOG.error("InstantiationException for class " + clazz.getName());
			}
			catch (final IllegalAccessException e)
			{
				LOG.error("IllegalAccessException for class " + clazz.getName());
			}
		}
	}

	protected abstract Div createBrowserParent(Borderlayout parentLayout);

	protected abstract void createBrowserContextMenu(final Div browserParent);

	/**
	 * Search falls back to the first searchable navigator in list order. For example, with [A not
	 * searchable, B searchable, C searchable] and A active, B becomes active. The trimmed term is
	 * set, and the navigator is then re-initialised and shown. If none is searchable,
	 * activeNavigator is left unchanged and only a warning is logged.
	 */
	public void performSearch(final Textbox searchTextbox, final Div browserParent)
	{
		// Without a content Div there is nothing to initialise the navigator against, so the call
		// does nothing.
		if (browserParent == null)
		{
			return;
		}

		if (!activeNavigator.isSearchable())
		{
			// switch to the first searchable navigator available
			for (final SourceNavigator navigator : navigators)
			{
				if (navigator.isSearchable())
				{
					activeNavigator = navigator;
					break;
				}
			}
		}

		if (activeNavigator.isSearchable())
		{
			// Surrounding blanks are removed, so "  shoes " is searched as "shoes".
			activeNavigator.setSearchTerm(searchTextbox.getValue().trim());
			// init runs before show so the navigator is rebuilt against the current term.
			activeNavigator.init(browserParent);
			activeNavigator.show();
		}
		else
		{
			LOG.warn("No searchable navigator is defined!");
		}
	}

	/**
	 * Every navigator is reloaded, not only the active one.
	 */
	public void performRefresh()
	{
		for (final SourceNavigator navigator : navigators)
		{
			navigator.reload();
		}
	}

	public void gainFocus(final Div browserParent)
	{
		// Registers the content Div with the global input dispatcher, so its key handling applies
		// to this area.
		GlobalInputDispatcher.getInstance().setFocused(browserParent);
	}

	/**
	 * Creates the toolbar. It has buttons for all modes (search, refresh), and dynamic buttons which are added by the
	 * navigators.
	 * 
	 * @param buttonsToolbar
	 *           - the area the toolbar header is placed in
	 * @param browserParent
	 * 
	 * @see {@link SourceNavigator#addButtons(Toolbar)}
	 */
	public Toolbar createToolbar(final North buttonsToolbar, final Div browserParent)
	{
		final Div areaHeader = new Div();
		areaHeader.setSclass("area_header");
		areaHeader.setParent(buttonsToolbar);

		final Div areaHeaderSearch = new Div();
		areaHeaderSearch.setSclass("area_header_search");
		areaHeaderSearch.setParent(areaHeader);

		final Textbox searchTextbox = new Textbox();
		searchTextbox.setSclass("search_text_box");
		searchTextbox.setParent(areaHeaderSearch);
		// The Enter key (onOK) and the search button both run the same search with the
		// browserParent captured here.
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

		// This toolbar is returned so that viewCreated can pass it to each navigator's addButtons.
		// Navigator buttons therefore appear after the refresh button and the spacer.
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

	/**
	 * Sets the clipboard used for copy and paste operations
	 */
	@Override
	public void setClipboard(final Clipboard clipboard)
	{
		this.clipboard = clipboard;
	}

	@Override
	public Clipboard getClipboard()
	{
		return clipboard;
	}

	/**
	 * The list reference is stored as given, not copied.
	 */
	public void setNavigatorClasses(final List<Class> navigatorClasses)
	{
		this.navigatorClasses = navigatorClasses;
	}

	public void setLayoutService(final de.hybris.platform.printcockpit.model.layout.LayoutService layoutService)
	{
		this.layoutService = layoutService;
	}

	public void setTypeService(final de.hybris.platform.cockpit.services.meta.TypeService typeService)
	{
		this.typeService = typeService;
	}

	public Menupopup getContextMenu()
	{
		return contextMenu;
	}
}
