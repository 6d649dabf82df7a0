/*
 * Runs a text search over the Lucene indexes a subclass supplies and keeps one SearchResultChip
 * per index as the result. processEvents stores the submitted pattern; when the search button is
 * pushed, executeSearch disposes the old result chips, rewrites the pattern with optimizeQuery and
 * builds new chips, each given every registered FacetProvider. A failed search leaves no result
 * chips and a failure message in their place. Grouping chips are built separately and lazily, from
 * the instances of the composed types that the indexes' grouping attributes point to, with a cap
 * on instances per type.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.lucenesearch.jalo.IndexConfiguration;
import de.hybris.platform.lucenesearch.jalo.LuceneIndex;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Chip for searching on Lucene Indexes.
 */
public abstract class AbstractLuceneSearchChip extends AbstractChip
{
	private static final long serialVersionUID = 2119142094056691776L;

	private static final Logger LOG = Logger.getLogger(AbstractLuceneSearchChip.class.getName());

	/**
	 * Event name to set the text String that should be searched for.
	 */
	public static final String SEARCH_PATTERN = "SEARCH_PATTERN";

	/**
	 * Event name to search for the specified text String.
	 */
	public static final String SEARCH_COMMAND = "SEARCH_COMMAND";

	/**
	 * Session language taken at the start of each executeSearch; null until the first search.
	 */
	private Language searchLanguage;
	/**
	 * Pattern of the last search that built all its chips; null after reset or after a failed
	 * search. nextSearchPattern holds what the user last submitted.
	 */
	protected String previousSearchPattern = null;
	protected String nextSearchPattern = "";

	protected List<SearchResultChip> searchResultChips = new ArrayList<SearchResultChip>();
	/**
	 * Built on the first call to getSearchGroupChips; groupingTypesWithTooManyInstances stays null
	 * until then.
	 */
	private List<SearchGroupChip> searchGroupChips;
	private List<ComposedType> groupingTypesWithTooManyInstances;

	/**
	 * HTML-escaped message of the last failed search, cleared by reset.
	 */
	private String failureMessage;

	public AbstractLuceneSearchChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * Created on the first addFacetProvider call; providers only reach result chips built by later
	 * searches.
	 */
	private List<FacetProvider> facetProviders;

	public void addFacetProvider(final FacetProvider provider)
	{
		if (facetProviders == null)
		{
			facetProviders = new LinkedList<FacetProvider>();
		}
		facetProviders.add(provider);
	}

	/**
	 * Returns the maximum number of instances which will be accepted.
	 */
	private static int getMaxGroupingInstanceCount()
	{
		// Reads the cap from configuration and falls back to 10 when the key is absent or not an
		// integer, e.g. a value of "abc" logs a warning and yields 10.
		final String value = Config.getParameter("lucenesearch.hmc.maxgroupinginstances");
		if (value == null)
		{
			return 10;
		}
		try
		{
			return Integer.parseInt(value);
		}
		catch (final NumberFormatException e)
		{
			LOG.warn("illegal value '" + value + "' in lucenesearch.hmc.maxgroupinginstances");
			return 10;
		}
	}

	protected abstract Collection<LuceneIndex> getLuceneIndexes();

	/**
	 * The pattern is stored before the button is checked, so a request that carries both a new
	 * pattern and the search command searches with the new pattern.
	 */
	@Override
	public void processEvents(final Map events)
	{
		if (events.containsKey(SEARCH_PATTERN))
		{
			// The event value must be a collection of exactly one element, otherwise singleElement
			// throws.
			setNextSearchPattern((String) singleElement((Collection) events.get(SEARCH_PATTERN)));
		}

		if (isButtonPushed(events, SEARCH_COMMAND))
		{
			executeSearch();
		}
	}

	/**
	 * Performs the search without checking if a search is already in progress.
	 */
	public void executeSearch()
	{
		// Disposes the previous result chips before new ones are built.
		reset();
		// No search groups are passed, so each result chip searches its whole index.
		final List selectedSearchGroups = null;
		searchLanguage = getJaloSession().getSessionContext().getLanguage();
		try
		{
			final String query = optimizeQuery(getNextSearchPattern());

			for (final LuceneIndex nextIndex : getLuceneIndexes())
			{
				final SearchResultChip src = new SearchResultChip(getDisplayState(), this, nextIndex, query, selectedSearchGroups);
				if (facetProviders != null)
				{
					for (final FacetProvider provider : facetProviders)
					{
						src.addFacetProvider(provider);
					}
				}
				searchResultChips.add(src);
			}
			// Only reached when every index got its chip, so getSearchPattern reflects a completed
			// search.
			previousSearchPattern = getNextSearchPattern();
		}
		catch (final Exception e)
		{
			LOG
					.error(new StringBuilder().append(HMCHelper.getLocalizedString("lucenesearch.searchmessage.message")).append(":\n")
							.append(e.getMessage()).toString(), e);
			// Reset again to dispose the chips built before the failure, so no partial result set
			// remains.
			reset();
			failureMessage = Utilities.escapeHTML(e.getMessage());
			// When escaping yields null, as for an exception without a message, the exception
			// class name is shown instead.
			if (failureMessage == null)
			{
				failureMessage = e.getClass().getName();
			}
		}
	}

	/**
	 * Transforms a user-given query to a Lucene optimized query string.
	 */
	protected String optimizeQuery(final String query)
	{
		// Null input and a lone tilde both become an empty query.
		if (query == null)
		{
			return "";
		}
		else if ("~".equals(query.trim()))
		{
			return "";
		}
		else
		{
			final StringBuilder rewritten = new StringBuilder();
			final StringTokenizer st = new StringTokenizer(query, " ", false);
			while (st.hasMoreTokens())
			{
				final String token = st.nextToken();
				// A token with none of these Lucene syntax characters, and that is not an operator
				// word, is widened into a prefix term and a fuzzy term; any other token is passed
				// through as typed.
				if (token.indexOf('~') == -1 && token.indexOf('?') == -1 && token.indexOf('*') == -1 && token.indexOf('+') == -1
						&& token.indexOf('-') == -1 && token.indexOf('(') == -1 && token.indexOf(')') == -1 && token.indexOf('[') == -1 && token.indexOf('"') == -1
						&& token.indexOf(':') == -1 && !"AND".equals(token) && !"OR".equals(token) && !"NOT".equals(token))
				{
					// For example "red shirt" becomes " red* red~ shirt* shirt~", while
					// "title:red" stays " title:red".
					rewritten.append(" ").append(token).append("*");
					rewritten.append(" ").append(token).append("~");
				}
				else
				{
					rewritten.append(" ").append(token);
				}
			}
			// When the query held at least one token, the result starts with a space.
			return rewritten.toString();
		}
	}

	/**
	 * Clears the last pattern, disposes the result chips and clears the failure; nextSearchPattern
	 * and the group chips are kept.
	 */
	protected void reset()
	{
		previousSearchPattern = null;
		clearSearchResultChips();
		failureMessage = null;
	}

	public Language getSearchLanguage()
	{
		return searchLanguage;
	}

	/**
	 * Returns the current search pattern.
	 */
	public String getSearchPattern()
	{
		return previousSearchPattern;
	}

	public String getNextSearchPattern()
	{
		return nextSearchPattern;
	}

	public void setNextSearchPattern(final String nextSearchPattern)
	{
		this.nextSearchPattern = nextSearchPattern;
	}

	public String getFailureMessage()
	{
		return failureMessage;
	}


	/**
	 * Returns a List of all available {@link SearchResultChip}s.
	 */
	public List<SearchResultChip> getSearchResultChips()
	{
		// Each chip is revalidated, and invalid ones are removed from the stored list itself, so
		// they are gone for later calls too.
		final Iterator<SearchResultChip> it = searchResultChips.iterator();
		while (it.hasNext())
		{
			final SearchResultChip resultChip = it.next();
			resultChip.checkValid();
			if (!resultChip.isValid())
			{
				it.remove();
			}
		}
		// Callers get a read-only view of the live list.
		return Collections.unmodifiableList(searchResultChips);
	}


	private void clearSearchResultChips()
	{
		for (final Iterator iter = searchResultChips.iterator(); iter.hasNext();)
		{
			final SearchResultChip nextChip = (SearchResultChip) iter.next();
			nextChip.dispose();
		}
		searchResultChips.clear();
	}

	public List<SearchGroupChip> getSearchGroupChips()
	{
		// Built only once; later calls return the same chips without rescanning the grouping
		// types.
		if (searchGroupChips == null)
		{
			updateSearchGroupChips();
		}
		return Collections.unmodifiableList(searchGroupChips);
	}

	private void updateSearchGroupChips()
	{
		if (searchGroupChips == null)
		{
			searchGroupChips = new ArrayList<SearchGroupChip>();
		}
		// Recomputed on each update, so it lists only the types that overflowed in this run.
		groupingTypesWithTooManyInstances = new ArrayList<ComposedType>();
		// Maps each existing chip's group item to its chip. Entries still non-null after the scan
		// belong to items that were not reached, and their chips are removed at the end.
		final Map<Item, SearchGroupChip> oldSearchGroups = new HashMap<Item, SearchGroupChip>();

		for (final Iterator iter = searchGroupChips.iterator(); iter.hasNext();)
		{
			final SearchGroupChip nextSearchGroupChip = (SearchGroupChip) iter.next();
			oldSearchGroups.put(nextSearchGroupChip.getGroup(), nextSearchGroupChip);
		}
		for (final Iterator typeiter = getGroupingTypes().iterator(); typeiter.hasNext();)
		{
			final ComposedType nextComposedType = (ComposedType) typeiter.next();
			int count = 0;
			for (final Item nextItem : (Collection<Item>) nextComposedType.getAllInstances())
			{
				// At most the configured cap of instances is taken per type; with the default 10,
				// the eleventh instance marks the type as having too many and stops its scan.
				if (count >= getMaxGroupingInstanceCount())
				{
					groupingTypesWithTooManyInstances.add(nextComposedType);
					break;
				}
				// An existing chip is kept by nulling its map entry; an item without a chip gets a
				// new one.
				if (oldSearchGroups.containsKey(nextItem))
				{
					oldSearchGroups.put(nextItem, null);
				}
				else
				{
					searchGroupChips.add(new SearchGroupChip(getDisplayState(), this, nextItem));
				}
				count++;
			}
		}
		for (final SearchGroupChip nextSearchGroupChip : oldSearchGroups.values())
		{
			if (nextSearchGroupChip != null)
			{
				searchGroupChips.remove(nextSearchGroupChip);
			}
		}
	}

	public List<ComposedType> getGroupingTypesWithTooManyInstances()
	{
		// Null until getSearchGroupChips has run.
		return groupingTypesWithTooManyInstances;
	}

	/**
	 * Collects the distinct composed types of the grouping attributes across all index
	 * configurations; a collection-typed attribute contributes its element type, and non-composed
	 * types are skipped.
	 */
	private Collection<Type> getGroupingTypes()
	{
		Type groupingType;
		final Set<Type> types = new HashSet<Type>();
		for (final LuceneIndex nextLuceneIndex : getLuceneIndexes())
		{
			for (final IndexConfiguration config : nextLuceneIndex.getIndexConfigurations())
			{
				if (config.getGroupingAttribute() != null)
				{
					groupingType = config.getGroupingAttribute().getAttributeType();
					if (groupingType instanceof CollectionType)
					{
						groupingType = ((CollectionType) groupingType).getElementType();
					}
					if (groupingType instanceof ComposedType)
					{
						types.add(groupingType);
					}
				}
			}
		}
		return types;
	}

	private Object singleElement(final Collection collection)
	{
		// Returns the only element and throws for an empty or multi-element collection.
		if (collection.size() == 1)
		{
			return collection.iterator().next();
		}
		else
		{
			throw new RuntimeException(new StringBuilder().append("cannot get single element from ").append(collection).toString());
		}
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/lucenesearch/AbstractLuceneSearchChip.jsp";
	}

}
