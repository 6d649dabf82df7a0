/*
 * Shows the search and refresh-index buttons on the toolbar and handles their events. The Lucene
 * index they use is named by the config key hmc.lucenesearch.defaultindex. A search request
 * replaces the current explorer's content with a LucenesearchContentChip and runs a search on the
 * default index with the submitted pattern. A refresh request rebuilds that index. Enabled state
 * decides which images and labels the JSP gets. The pattern field keeps its value between event
 * rounds, so a search press without a new pattern reuses the last one.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.AbstractToolbarActionChip;
import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.ExplorerChip;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.lucenesearch.jalo.LuceneIndex;
import de.hybris.platform.lucenesearch.jalo.LucenesearchManager;
import de.hybris.platform.util.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * 
 * <b>LucenesearchToolbarActionChip</b> displays search button
 * 
 */
public class LucenesearchToolbarActionChip extends AbstractToolbarActionChip
{

	private static final Logger log = Logger.getLogger(LucenesearchToolbarActionChip.class.getName());

	public static final String URI = "/ext/lucenesearch/LucenesearchToolbarActionChip.jsp";

	public static final String LABEL = "lucenesearch.label";

	public static final String SEARCHIMAGE_URL = "images/ext/lucenesearch/startsearch.gif";
	public static final String SEARCHIMAGE_URL_INACTIVE = "images/ext/lucenesearch/startsearch_inactive.gif";

	public static final String INDEXIMAGE_URL = "images/ext/lucenesearch/refreshindex.gif";
	public static final String INDEXIMAGE_URL_INACTIVE = "images/ext/lucenesearch/refreshindex_inactive.gif";

	/**
	 * Read once, when the instance is created; a null or empty value disables both buttons.
	 */
	private final String DEFAULT_INDEX = Config.getParameter("hmc.lucenesearch.defaultindex");

	public static final String PATTERN = "pattern";
	public static final String START_SEARCH = "start_search";
	public static final String REFRESH_INDEX = "refresh_index";

	/**
	 * Starts empty, so a search press before any pattern has been submitted does nothing.
	 */
	private String pattern = "";

	private int size;

	private String value;

	public LucenesearchToolbarActionChip(final DisplayState displayState, final AbstractToolbarChip parent, final String label,
			final String javascript)
	{
		// The label and javascript arguments are ignored; the label is always the LABEL key and no
		// javascript is passed on.
		super(displayState, parent, label, null);
		setLabel(LABEL);
		setShowLabel(true);
	}

	public LucenesearchToolbarActionChip(final DisplayState displayState, final AbstractToolbarChip parent)
	{
		this(displayState, parent, null, null);
	}

	@Override
	public boolean isEnabled()
	{
		// Each call looks the index up again, so a missing index logs an error every time the
		// state is queried.
		if ((DEFAULT_INDEX == null) || (DEFAULT_INDEX.length() == 0) || (getDefaultLuceneIndex() == null))
		{
			return false;
		}
		return true;
	}

	public boolean isRefreshIndexEnabled()
	{
		// Short-circuit order: the change permission on the LuceneIndex type is only checked when
		// the chip is enabled.
		if (isEnabled()
				&& AccessManager.getInstance().canChange(TypeManager.getInstance().getComposedType(LuceneIndex.class)))
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns null, after logging an error, when the key is unset or no index has that name;
	 * callers guard with isEnabled first.
	 */
	private LuceneIndex getDefaultLuceneIndex()
	{
		if ((DEFAULT_INDEX == null) || (DEFAULT_INDEX.length() == 0))
		{
			log.error("Default LuceneIndex not set! Set correct Indexname in platform.properties with hmc.lucenesearch.defaultindex=your_index_name");
		}
		else
		{
			try
			{
				return LucenesearchManager.getInstance().getLuceneIndex(DEFAULT_INDEX);
			}
			catch (final JaloItemNotFoundException e)
			{
				log.error("LuceneIndex \"" + DEFAULT_INDEX
						+ "\" not found! Set correct Indexname in platform.properties with " + "hmc.lucenesearch.defaultindex"
						+ "=your_index_name");
			}
		}
		return null;
	}

	@Override
	public String getJSPURI()
	{
		return URI;
	}

	public int getSize()
	{
		return size;
	}

	public void setSize(final int size)
	{
		this.size = size;
	}

	public String getValue()
	{
		return value == null ? "" : value;
	}

	public void setValue(final String value)
	{
		this.value = value;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void processEvents(final Map events)
	{
		// find pattern
		if (events.containsKey(PATTERN))
		{
			// Only the first submitted value is used; the key is then removed from the event map
			// passed in.
			pattern = (String) ((List) events.get(PATTERN)).get(0);
			setValue(pattern);
			events.remove(PATTERN);
		}
		// start search
		if (isButtonPushed(events, START_SEARCH) && pattern.length() > 0)
		{
			events.remove(START_SEARCH);

			// replace the explorer content with the search chip
			final LucenesearchContentChip luceneContentChip = new LucenesearchContentChip(this.getDisplayState(), ExplorerChip
					.getCurrentExplorerChip(this.getDisplayState()).getContentSocket());
			ExplorerChip.getCurrentExplorerChip(this.getDisplayState()).setContent(luceneContentChip);

			luceneContentChip.getSearchAllChip().setLuceneIndex(getDefaultLuceneIndex());
			luceneContentChip.getSearchAllChip().setNextSearchPattern(pattern);
			luceneContentChip.getSearchAllChip().addFacetProvider(new TypeFacetProvider());
			// The index, the pattern and the facet provider must be set on the search chip before
			// executeSearch.
			luceneContentChip.getSearchAllChip().executeSearch();

		}
		// user wants to refresh index
		if (isButtonPushed(events, REFRESH_INDEX) && isRefreshIndexEnabled())
		{
			// isRefreshIndexEnabled has already looked the index up successfully, so this lookup
			// is not expected to return null.
			getDefaultLuceneIndex().rebuildIndex();
		}
	}


	@Override
	public Set getAcceptedEvents()
	{
		// Built lazily and then cached in the inherited accepted field.
		if (accepted == null)
		{
			accepted = new HashSet();
			accepted.add(PATTERN);
			accepted.add(START_SEARCH);
			accepted.add(REFRESH_INDEX);
		}
		return accepted;
	}



	public String getSearchImageURL()
	{
		return isEnabled() ? SEARCHIMAGE_URL : SEARCHIMAGE_URL_INACTIVE;
	}

	public String getIndexImageURL()
	{
		return isRefreshIndexEnabled() ? INDEXIMAGE_URL : INDEXIMAGE_URL_INACTIVE;
	}

	public String getSearchLabel()
	{
		if (isEnabled())
		{
			return getDisplayState().getLocalizedString("lucenesearch.hmc.searchbutton");
		}
		return getDisplayState().getLocalizedString("lucenesearch.hmc.errorbutton");
	}

	public String getIndexLabel()
	{
		if (isEnabled())
		{
			// Only isEnabled is checked here, not the refresh permission that getIndexImageURL
			// uses.
			return getDisplayState().getLocalizedString("lucenesearch.hmc.indexbutton");
		}
		return getDisplayState().getLocalizedString("lucenesearch.hmc.errorbutton");
	}


}
