package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.DefaultToolbarChip;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.util.search.AbstractSearchContainer;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.MenuEntry;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.hmc.webchips.event.WindowOpenEvent;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * A result list of the console: it runs its search container for one page at a time and shows a row for each item
 * found, with a toolbar above it and a menu of the list's events. Its page posts its fields as
 * <code>ID[event]</code> (see {@link DisplayState#dispatchEvents(Map)}): <code>selected</code> (the PKs of the
 * selected rows; the rows of the page not posted are deselected), <code>select_visible</code> (true or false: selects
 * or deselects all rows of the page), <code>page</code> (next or previous), <code>itemsperpage</code>,
 * <code>refresh</code>, <code>toggle</code> (shows or hides the rows), <code>open</code> and
 * <code>open_internal</code> (the first selected item's editor) and <code>searchresultaction</code> (the search
 * result action of the name posted, on the selected items).
 */
public class GenericItemSearchListChip extends AbstractChip
{
	/**
	 * The menu events that a list acts on (<code>remove</code> is its sub classes'); its page offers the menu entries
	 * of these only.
	 */
	public static final Set<String> MENU_EVENTS = Set.of("select_visible", "refresh", "open", "open_internal",
			"searchresultaction", "remove");

	private final AbstractSearchContainer searchContainer;
	private ComposedType itemType;
	private AdditionalColumnProvider additionalColumnProvider;
	private AbstractToolbarChip toolbar;
	private List<GenericItemListEntryChip> listEntries = new ArrayList<>();
	private List<SearchResultActionChip> searchResultActionChips;
	private boolean expanded = true;

	public GenericItemSearchListChip(final DisplayState displayState, final Chip parent,
			final AbstractSearchContainer searchContainer)
	{
		super(displayState, parent);
		this.searchContainer = searchContainer;
		searchContainer.setItemsPerPage(getMaxItemsPerPageDefault());
	}

	public AbstractSearchContainer getSearchContainer()
	{
		return searchContainer;
	}

	/**
	 * Runs the search for the current page and makes a row of each item found.
	 *
	 * @return whether the search gave a result
	 */
	public boolean update()
	{
		searchContainer.execute();
		for (final GenericItemListEntryChip entry : listEntries)
		{
			entry.dispose();
		}
		listEntries = new ArrayList<>();
		if (searchContainer.getSearchResult() == null)
		{
			return false;
		}
		for (final Object item : searchContainer.getSearchResult().getResult())
		{
			listEntries.add(new GenericItemListEntryChip(getDisplayState(), this, (Item) item));
		}
		return true;
	}

	/**
	 * @return the type of the list's items: the one set, else the search container's
	 */
	public ComposedType getItemType()
	{
		return itemType == null ? searchContainer.getComposedType() : itemType;
	}

	public void setItemType(final ComposedType itemType)
	{
		this.itemType = itemType;
	}

	public AdditionalColumnProvider getAdditionalColumnProvider()
	{
		return additionalColumnProvider;
	}

	/**
	 * Gives the list a column of its own after the item's (null for none).
	 */
	public void setAdditionalColumnProvider(final AdditionalColumnProvider additionalColumnProvider)
	{
		this.additionalColumnProvider = additionalColumnProvider;
	}

	/**
	 * @return the toolbar above the list, created at the first call (see {@link #createToolbar()})
	 */
	public AbstractToolbarChip getToolbar()
	{
		if (toolbar == null)
		{
			toolbar = createToolbar();
			// a new toolbar shows whether the rows are shown
			setExpanded(expanded);
		}
		return toolbar;
	}

	/**
	 * @return a new toolbar of the list; a plain one unless a sub class makes its own
	 */
	public AbstractToolbarChip createToolbar()
	{
		return new DefaultToolbarChip(this);
	}

	@Override
	public AbstractToolbarChip getHeaderToolbar()
	{
		return getToolbar();
	}

	/**
	 * @return the number of items that the whole search found
	 */
	public int getItemCount()
	{
		return searchContainer.getSearchResult() == null ? 0 : searchContainer.getSearchResult().getTotalCount();
	}

	/**
	 * @return the rows of the current page
	 */
	public List<GenericItemListEntryChip> getListEntries()
	{
		return Collections.unmodifiableList(listEntries);
	}

	public int getListEntryCount()
	{
		return listEntries.size();
	}

	public List<GenericItemListEntryChip> getSelectedListEntries()
	{
		final List<GenericItemListEntryChip> selected = new ArrayList<>();
		for (final GenericItemListEntryChip entry : listEntries)
		{
			if (entry.isSelected())
			{
				selected.add(entry);
			}
		}
		return selected;
	}

	/**
	 * Takes the row off the list (its item was removed, say).
	 */
	public void removeListEntry(final GenericItemListEntryChip entry)
	{
		if (listEntries.remove(entry))
		{
			entry.dispose();
		}
	}

	/**
	 * Selects or deselects all rows of the page.
	 */
	public void setSelectVisible(final boolean select)
	{
		for (final GenericItemListEntryChip entry : listEntries)
		{
			entry.setSelected(select);
		}
	}

	/**
	 * @return the number of items a page holds at first: the first of the setting <code>hmc.result.ranges</code>
	 */
	public int getMaxItemsPerPageDefault()
	{
		return getItemsPerPageAsInt(Config.getString("hmc.result.ranges", "20,50,100,500,1000,*").split("[,\\s]+")[0]);
	}

	/**
	 * @return the number of items per page of the text of a page size list: a number, or <code>*</code> for all
	 */
	public int getItemsPerPageAsInt(final String itemsPerPage)
	{
		return "*".equals(itemsPerPage.trim()) ? Integer.MAX_VALUE : Integer.parseInt(itemsPerPage.trim());
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	/**
	 * Shows (true) or hides the list's rows.
	 */
	protected void setExpanded(final boolean expanded)
	{
		this.expanded = expanded;
	}

	/**
	 * @return whether the list can be sorted by the attribute: the list's type has it
	 */
	public boolean isSortable(final String qualifier)
	{
		return getItemType().getAttributeDescriptor(qualifier) != null;
	}

	/**
	 * @return whether the rows' items can be edited from the list
	 */
	public boolean isEditable()
	{
		return true;
	}

	/**
	 * @return whether the list shows the values of an attribute (it sits in an attribute's editor)
	 */
	public boolean isPartOfAttribute()
	{
		for (Chip chip = getParent(); chip != null; chip = chip.getParent())
		{
			if (chip instanceof AbstractAttributeEditorChip)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the entries of the list's menu: refreshing it, selecting and deselecting all rows
	 */
	public List getMenuEntries()
	{
		final List<MenuEntry> entries = new ArrayList<>();
		entries.add(new MenuEntry(getLocalizedString("list.menu.select.all"), "select_visible", "true", true));
		entries.add(new MenuEntry(getLocalizedString("list.menu.deselect.all"), "select_visible", "false", true));
		entries.add(new MenuEntry(getLocalizedString("list.menu.refresh"), "refresh", true));
		return entries;
	}

	/**
	 * @return the search result actions that the structures give the list's type, created once
	 */
	public List<SearchResultActionChip> getSearchResultActionChips()
	{
		if (searchResultActionChips == null)
		{
			searchResultActionChips = new ArrayList<>();
			for (final HMCExtensionRegistry.Entry entry : HMCExtensionRegistry.getInstance().getEntries(getItemType(),
					"searchaction"))
			{
				searchResultActionChips.add(new SearchResultActionChip(getDisplayState(), this, entry, getItemType()));
			}
		}
		return searchResultActionChips;
	}

	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		GenericItemListEntryChip.takeSelection(listEntries, events);
		getToolbar().processEvents(events);
		if (events.containsKey("select_visible"))
		{
			setSelectVisible(Boolean.parseBoolean(events.get("select_visible").get(0)));
		}
		if (events.containsKey("itemsperpage"))
		{
			searchContainer.setItemsPerPage(getItemsPerPageAsInt(events.get("itemsperpage").get(0)));
			searchContainer.setRangeStart(0);
			update();
		}
		if (events.containsKey("page"))
		{
			final int step = "previous".equals(events.get("page").get(0)) ? -searchContainer.getItemsPerPage()
					: searchContainer.getItemsPerPage();
			if (searchContainer.getRangeStart() + step >= 0 && searchContainer.getRangeStart() + step < getItemCount())
			{
				searchContainer.setRangeStart(searchContainer.getRangeStart() + step);
			}
			update();
		}
		if (isButtonPushed(events, "refresh"))
		{
			update();
		}
		if (isButtonPushed(events, "toggle"))
		{
			setExpanded(!isExpanded());
		}
		if ((isButtonPushed(events, "open") || isButtonPushed(events, "open_internal")) && !getSelectedListEntries().isEmpty())
		{
			final Window window = new Window(getDisplayState(), "editor");
			window.redirect("editor?pk=" + getSelectedListEntries().get(0).getItem().getPK());
			window.open(new WindowOpenEvent(window, "editor"));
		}
		if (events.containsKey("searchresultaction"))
		{
			performSearchResultAction(events.get("searchresultaction").get(0));
		}
	}

	private void performSearchResultAction(final String name)
	{
		final List<Item> selected = new ArrayList<>();
		for (final GenericItemListEntryChip entry : getSelectedListEntries())
		{
			selected.add(entry.getItem());
		}
		for (final SearchResultActionChip chip : getSearchResultActionChips())
		{
			if (chip.getName().equals(name) && chip.isActive())
			{
				chip.perform(selected);
			}
		}
	}

	/**
	 * @return the search that a search result action of the list runs on: the list's type and the items selected
	 */
	public SearchResultAction.Selection createSelection(final ComposedType type, final List selectedItems)
	{
		return new SearchResultAction.Selection(type, null, Collections.emptyMap(), selectedItems);
	}

	/**
	 * @return the chip that the events of the list's search result actions come from: the screen given, through which
	 *         they open items and wizards
	 */
	public Chip getActionEventSource(final Chip screen)
	{
		return screen;
	}

	@Override
	public String getJSPURI()
	{
		return "/WEB-INF/jsp/genericItemSearchListChip.jsp";
	}

	@Override
	public void dispose()
	{
		for (final GenericItemListEntryChip entry : listEntries)
		{
			entry.dispose();
		}
		if (toolbar != null)
		{
			toolbar.dispose();
		}
		super.dispose();
	}
}
