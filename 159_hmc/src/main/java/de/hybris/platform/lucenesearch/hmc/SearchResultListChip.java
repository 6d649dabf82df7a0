/*
 * Shows Lucene search results as a read-only, unsortable item list with an extra column holding
 * each hit's relevance score. Scores are matched to rows by index. The constructor runs update()
 * so the custom toolbar gets a label built from each facet value used as filter, plus the item
 * count. A filtering value of the "Type" facet then narrows the list's item type. Menu entries are
 * built once and cached, but their enabled state is recomputed from the entry count and access
 * rights on each call. A pushed "remove" event is handled here by delete() and dropped from the
 * event map before the parent processes the rest.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.generic.AdditionalColumnProvider;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemListEntryChip;
import de.hybris.platform.hmc.generic.GenericItemSearchListChip;
import de.hybris.platform.hmc.generic.SearchResultActionChip;
import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.RemoveAction;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.MenuEntry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.lucenesearch.jalo.Facet;
import de.hybris.platform.lucenesearch.jalo.LuceneIndex;
import de.hybris.platform.lucenesearch.jalo.LuceneSearchResult;
import de.hybris.platform.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class SearchResultListChip extends GenericItemSearchListChip implements AdditionalColumnProvider
{
	private final static Logger LOG = Logger.getLogger(SearchResultListChip.class);

	/**
	 * Creates a new SearchResultListChip for <code>parent</code>. If the "Type" facet has a value used as filter, the
	 * item type of the list is set to that type.
	 */
	public SearchResultListChip(final DisplayState displayState, final SearchResultChip parent, final LuceneIndex index,
			final String searchPattern, final List searchGroups, final LuceneSearchContainer container)
	{
		super(displayState, parent, container);
		update();
		this.setAdditionalColumnProvider(this);

		// Without a search result no facet is read and the item type is left as it was.
		if (getSearchContainer().getSearchResult() != null)
		{
			final Set<Facet> facets = ((LuceneSearchResult) getSearchContainer().getSearchResult()).getFacets();
			for (final Facet typeFacet : facets)
			{
				// Only the facet coded "Type" is consulted, and only its first value marked as
				// filter sets the type. The outer break stops the facet scan once this facet is
				// handled, even if none of its values filtered.
				if (typeFacet.getCode().equals("Type"))
				{
					for (final Facet.FacetValue v : typeFacet.getValues())
					{
						if (v.useAsFilter())
						{
							String itemTypeCode = v.getCode();
							// Codes may carry a leading underscore that is stripped before the
							// type lookup, so "_Product" becomes "Product". An empty code makes
							// charAt(0) throw.
							if (itemTypeCode.charAt(0) == '_')
							{
								itemTypeCode = itemTypeCode.substring(1, itemTypeCode.length());
							}
							this.setItemType(TypeManager.getInstance().getComposedType(itemTypeCode));
							break;
						}
					}
					break;
				}
			}

		}

		if (LOG.isDebugEnabled())
		{
			LOG.debug("Created chip: " + this.getItemType().getCode() + "("
					+ (this.getSearchContainer().getSearchResult() != null ? String.valueOf(this.getSearchContainer()
							.getSearchResult().getTotalCount()) : "-") + ")");
		}
	}

	@Override
	public boolean isEditable()
	{
		return false;
	}

	/**
	 * Returns the relevance score for the given result.
	 */
	public float getScore(final int index)
	{
		// The index must lie inside the current result's score list, or get throws. A null element
		// would make the unboxing throw.
		return ((Float) getScores().get(index)).floatValue();
	}

	/**
	 * Returns the list of all relevance scores that correspond to the current result. To find out the concrete score use
	 * {@link #getScore(int)}
	 */
	private List<Float> getScores()
	{
		// Both casts assume the Lucene container and result types. A null search result here
		// throws NullPointerException before getScores is reached.
		final LuceneSearchContainer lsc = (LuceneSearchContainer) getSearchContainer();
		return ((LuceneSearchResult) lsc.getSearchResult()).getScores();
	}

	@Override
	public boolean update()
	{
		// The parent's return value is passed back unchanged, while the label is rebuilt from
		// scratch on every call.
		final boolean ret = super.update();
		final StringBuilder label = new StringBuilder();

		if (getSearchContainer().getSearchResult() != null)
		{
			final Set<Facet> facets = ((LuceneSearchResult) getSearchContainer().getSearchResult()).getFacets();
			// Unlike the constructor, this scans every facet, and every filtering value adds a
			// part in the set's iteration order. For example, Type "_Product" and Color "red" give
			// "Type: Product Color: red " with a trailing space.
			for (final Facet f : facets)
			{
				for (final Facet.FacetValue v : f.getValues())
				{
					if (v.useAsFilter())
					{
						String code = v.getCode();
						if (code.charAt(0) == '_')
						{
							code = code.substring(1, code.length()); //remove the _ in front of the itemtype
						}
						label.append(f.getCode() + ": " + code + " ");
					}
				}
			}
		}

		((SearchResultToolbarChip) getToolbar()).setLabelChip("lucenesearch.header.label", new Object[]
		{ label.toString(), Integer.valueOf(getItemCount()) });
		return ret;
	}

	/**
	 * creates our own toolbar class instead of the DefaultToolbar, which shows the filter label and the number of items
	 */
	@Override
	public AbstractToolbarChip createToolbar()
	{
		return new SearchResultToolbarChip(getDisplayState(), this);
	}

	/**
	 * the items per page default is the default page size of the search result toolbar.
	 */
	@Override
	public int getMaxItemsPerPageDefault()
	{
		// The string constant "5" is converted by the inherited getItemsPerPageAsInt, so the page
		// size matches the value the toolbar's selector is preset to.
		return getItemsPerPageAsInt(SearchResultToolbarChip.DEFAULT_PAGE_ITEMS);
	}

	/**
	 * Also keeps the toggle chip of the toolbar in sync with the expanded state.
	 */
	@Override
	protected void setExpanded(final boolean newValue)
	{
		super.setExpanded(newValue);
		((SearchResultToolbarChip) getToolbar()).setToggleChipExpanded(isExpanded());
	}

	/**
	 * returns the formatted relevance score of the entry at the given index.
	 */
	public String getAdditionalColumnValue(final int index)
	{
		// Row index goes straight to getScore, so the column is correct only while rows and scores
		// share the same order.
		return Utilities.getNumberInstance().format(getScore(index));
	}

	@Override
	public String getAdditionalColumnHeader()
	{
		return de.hybris.platform.hmc.HMCHelper.getLocalizedString("lucenesearch.result.score");
	}

	@Override
	public int getAdditionalColumnWidth()
	{
		return 80;
	}

	@Override
	public boolean isSortable(final String qualifier)
	{
		// Sorting is refused for every qualifier, so rows stay in the order of the search result
		// and keep matching the score list.
		return false;
	}

	/**
	 * Built on the first getMenuEntries call and then reused. The set of action chips is fixed at
	 * that moment, while each entry's name, enabled and icon state is computed again on each call.
	 */
	private List theMenuEntries;

	@Override
	public List getMenuEntries()
	{
		if (this.theMenuEntries == null)
		{
			this.theMenuEntries = createMenuEntries();
		}
		return theMenuEntries;

	}

	private List createMenuEntries()
	{
		final List entries = new ArrayList();

		// Each entry overrides getName to look up its label again on every call rather than keep
		// the string passed at construction.
		entries.add(new MenuEntry(getLocalizedString("list.menu.open.new"), "open", "true", true)
		{
			@Override
			public String getName()
			{
				return getLocalizedString("list.menu.open.new");
			}

			@Override
			public boolean isEnabled()
			{
				if (getListEntryCount() > 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}

			@Override
			public String getIcon()
			{
				return isEnabled() ? "images/icons/list_menu_open.gif" : "images/icons/list_menu_open_inactive.gif";
			}
		});
		entries.add(new MenuEntry(getLocalizedString("list.menu.open"), "open_internal", "true", true)
		{
			@Override
			public String getName()
			{
				return getLocalizedString("list.menu.open");
			}

			@Override
			public boolean isEnabled()
			{
				// Opening in place is blocked when the surrounding item chip holds a
				// WizardBusinessItem. Without an item chip, only the entry count matters.
				if (getListEntryCount() > 0
						&& (GenericHelper.getItemChip(SearchResultListChip.this) == null || !(GenericHelper.getItemChip(
								SearchResultListChip.this).getItem() instanceof WizardBusinessItem)))
				{
					return true;
				}
				else
				{
					return false;
				}
			}

			@Override
			public String getIcon()
			{
				return isEnabled() ? "images/icons/list_menu_open.gif" : "images/icons/list_menu_open_inactive.gif";
			}
		});
		entries.add(new MenuEntry(getLocalizedString("list.menu.remove"), "remove")
		{

			public String getName()
			{
				return getLocalizedString("list.menu.remove");
			}

			public boolean isEnabled()
			{
				// Removal is disabled when the list belongs to an attribute and the type is null
				// or not removable, when the list is empty, or when canRemove() denies the type.
				boolean isPartOfAttriubte = false;
				final ComposedType cType = getItemType();
				if (SearchResultListChip.this.isPartOfAttribute()
						&& (cType == null || !AccessManager.getInstance().canRemove(cType)))
				{
					isPartOfAttriubte = true;
				}
				if ((getListEntryCount() <= 0) || !canRemove() || isPartOfAttriubte)
				{
					return false;
				}
				return true;
			}

			public String getConfirmMessage()
			{
				return getDisplayState().getLocalizedString("reallydelete");
			}

			public String getIcon()
			{
				return isEnabled() ? "images/icons/list_menu_remove.gif" : "images/icons/list_menu_remove_inactive.gif";
			}
		});
		// Select all and deselect all share the event name select_visible and differ only in the
		// value "true" or "false".
		entries.add(new MenuEntry(getLocalizedString("list.menu.select.all"), "select_visible", "true", true)
		{
			@Override
			public String getName()
			{
				return getLocalizedString("list.menu.select.all");
			}

			@Override
			public boolean isEnabled()
			{
				if (getListEntryCount() > 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}

			@Override
			public String getIcon()
			{
				return isEnabled() ? "images/icons/list_menu_select_all.gif" : "images/icons/list_menu_select_all_inactive.gif";
			}
		});
		entries.add(new MenuEntry(getLocalizedString("list.menu.deselect.all"), "select_visible", "false", true)
		{
			@Override
			public String getName()
			{
				return getLocalizedString("list.menu.deselect.all");
			}

			@Override
			public boolean isEnabled()
			{
				if (getListEntryCount() > 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}

			@Override
			public String getIcon()
			{
				return isEnabled() ? "images/icons/list_menu_deselect_all.gif" : "images/icons/list_menu_deselect_all_inactive.gif";
			}
		});
		entries.add(new MenuEntry(getLocalizedString("list.menu.copy"), "copy", true)
		{
			@Override
			public String getName()
			{
				return getLocalizedString("list.menu.copy");
			}

			@Override
			public boolean isEnabled()
			{
				if (getListEntryCount() > 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}

			@Override
			public String getIcon()
			{
				return isEnabled() ? "images/icons/list_menu_copy.gif" : "images/icons/list_menu_copy_inactive.gif";
			}
		});
		// Refresh has no isEnabled override, so it keeps whatever MenuEntry decides by default.
		entries.add(new MenuEntry(getLocalizedString("list.menu.refresh"), "refresh", true)
		{
			@Override
			public String getName()
			{
				return getLocalizedString("list.menu.refresh");
			}

			@Override
			public String getIcon()
			{
				return "images/icons/list_menu_refresh.gif";
			}
		});

		// Search result actions go into one submenu after a splitter, added only when at least one
		// action chip exists.
		if (!getSearchResultActionChips().isEmpty())
		{
			entries.add(MenuEntry.getSplitter());
			final List<MenuEntry> theSearchResultActionEntries = new ArrayList<MenuEntry>();
			for (final Iterator<SearchResultActionChip> it = getSearchResultActionChips().iterator(); it.hasNext();)
			{
				final SearchResultActionChip actionChip = it.next();
				// The wizard shortcut icon is replaced by null for the menu entry; any other icon
				// is kept.
				final String icon = !"images/icons/e_shortcut_wizzard.gif".equals(actionChip.getIcon()) ? actionChip.getIcon() : null;
				// The chip's name is both the localization key and the event value, so the fired
				// searchresultaction event names the chosen chip.
				theSearchResultActionEntries.add(new MenuEntry(getLocalizedString(actionChip.getName()), "searchresultaction",
						actionChip.getName(), true, icon)
				{
					@Override
					public String getName()
					{
						return getLocalizedString(actionChip.getName());
					}

					@Override
					public boolean isEnabled()
					{
						return actionChip.isActive();
					}

					@Override
					public boolean isVisible()
					{
						return super.isVisible() && actionChip.isVisible();
					}

					@Override
					public String getConfirmMessage()
					{
						return actionChip.getConfirmationMessage();
					}

				});
			}
			final MenuEntry searchResultActions = new MenuEntry(getLocalizedString("list.menu.searchresultactions"), null, null,
					true, null, theSearchResultActionEntries)
			{
				@Override
				public String getName()
				{
					return getLocalizedString("list.menu.searchresultactions");
				}
			};
			searchResultActions.setSubMenuBottomAlign(true);
			entries.add(searchResultActions);
		}

		return entries;
	}

	public boolean canRemove()
	{
		// getItemType() may already be narrowed by the Type facet filter, so the permission check
		// follows that narrowed type.
		return AccessManager.getInstance().canRemove(getItemType());
	}

	//the remove menu action is handled here before the default event processing
	@Override
	public void processEvents(Map<String, List<String>> events)
	{
		// Selection is cleared after deleting. Removing the key keeps the parent's processEvents
		// from handling "remove" a second time.
		if (isButtonPushed(events, "remove"))
		{
			delete();
			setSelectVisible(false);
			events.remove("remove");
		}
		super.processEvents(events);
	}

	/**
	 * Deletes all selected list entries.
	 */
	protected void delete()
	{
		boolean nopermission = false;
		// Iterates over a copy of the selection, so the loop is unaffected if removeListEntry
		// changes the underlying lists.
		for (final Iterator<GenericItemListEntryChip> it = new ArrayList<GenericItemListEntryChip>(getSelectedListEntries())
				.iterator(); it.hasNext();)
		{
			final GenericItemListEntryChip entry = it.next();
			final Item item = entry.getItem();
			// Items without remove permission are skipped and reported by one message after the
			// loop, however many there are.
			if (AccessManager.getInstance().canRemoveInstance(item))
			{
				final RemoveAction remover = StructureLoader.getRemoveAction();
				if (remover == null)
				{
					// A missing RemoveAction aborts the whole deletion with an unchecked
					// exception. Entries removed earlier in the loop stay removed.
					throw new JaloSystemException("RemoveAction not found!");
				}
				ActionResult result = null;
				try
				{
					final Item.ItemAttributeMap map = new Item.ItemAttributeMap();
					// Current values of each attribute declared on the list's item type are passed
					// as initial values. Attributes whose read throws are left out of the map.
					final Set qualifiers = this.getItemType().getAttributeDescriptors();
					for (final Iterator qit = qualifiers.iterator(); qit.hasNext();)
					{
						final AttributeDescriptor ad = (AttributeDescriptor) qit.next();
						try
						{
							map.put(ad.getQualifier(), item.getAttribute(ad.getQualifier()));
						}
						catch (final Exception e)
						{
							//ignore attributes that cannot be read
						}
					}
					final Map data = new HashMap();
					data.put("itemtype", this.getItemType());
					data.put("item", item);
					data.put("displaystate", this.getDisplayState());
					data.put("initialvalues", map);
					result = remover.perform(new ActionEvent(data, this));
				}
				catch (final JaloBusinessException e)
				{
					postErrorMessage(e.getMessage());
				}
				// A JaloBusinessException leaves result null, so after its message is posted the
				// entry is kept and the loop moves on.
				if (result == null)
				{
					continue;
				}
				// Result code 0 removes the entry from the list. Any other code keeps the entry
				// and posts the action's own message.
				if (result.getResult() == 0)
				{
					removeListEntry(entry);
				}
				else
				{
					postErrorMessage(result.getMessage());
				}
			}
			else
			{
				nopermission = true;
			}
		}
		if (nopermission)
		{
			postErrorMessage(getDisplayState().getLocalizedString("removefailedaccess"));
		}
	}

}
