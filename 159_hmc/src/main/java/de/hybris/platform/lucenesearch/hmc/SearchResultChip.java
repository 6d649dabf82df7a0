/*
 * Holds one faceted search over a single LuceneIndex for a fixed pattern. Facet providers are
 * registered first. The first call to a getter runs init, which queries the providers' initial
 * facets and builds one navigation chip per returned facet. init then calls update, which builds
 * the result list chips from the selected facet values and sub-values. gatherSubValues expands one
 * facet value into its children with a fresh facet query. Query errors are stored in failure
 * rather than thrown, and getFailureMessage turns them into a localized message.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.lucenesearch.jalo.Facet;
import de.hybris.platform.lucenesearch.jalo.IndexAccessException;
import de.hybris.platform.lucenesearch.jalo.LuceneIndex;
import de.hybris.platform.lucenesearch.jalo.NoneLanguageForIndexFoundException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.lucene.search.BooleanQuery;

/**
 * Shows searchresults inside the content chip
 * 
 */
public class SearchResultChip extends AbstractChip
{
	private static final Logger log = Logger.getLogger(SearchResultChip.class);

	private final LuceneIndex index;
	private final String searchPattern;
	private List<SearchResultListChip> resultListChips;

	private final Language searchLanguage;

	private List<SearchResultNavigationChip> navigations;

	private Map<String, FacetProvider> facetProviders;


	private Exception failure;

	private boolean initialized = false;

	public SearchResultChip(final DisplayState displayState, final AbstractLuceneSearchChip parent, final LuceneIndex index,
			final String searchPattern, final List searchGroups)
	{
		super(displayState, parent);

		this.index = index;
		this.searchPattern = searchPattern;

		// Captured when the chip is created, so later session language changes do not affect this
		// result.
		searchLanguage = getJaloSession().getSessionContext().getLanguage();
	}

	public void addFacetProvider(final FacetProvider provider)
	{
		// Providers must all be added before the first getter call triggers init.
		if (isInitialized())
		{
			throw new JaloSystemException("Chip is already initialized");
		}
		if (facetProviders == null)
		{
			facetProviders = new LinkedHashMap<String, FacetProvider>();
		}

		// Keyed by facet code, so a provider with a code already present replaces the earlier one;
		// insertion order is kept.
		facetProviders.put(provider.getFacetCode(), provider);
	}

	protected void init()
	{
		if (facetProviders == null)
		{
			// With no providers, init takes the no-facet branch and builds a single unfiltered
			// result list.
			facetProviders = Collections.emptyMap();
		}

		final Set<Facet> originalFacets = new LinkedHashSet<Facet>();
		for (final FacetProvider provider : facetProviders.values())
		{
			final Facet originalFacet = provider.getInitialFacet();
			if (originalFacet != null)
			{
				originalFacets.add(originalFacet);

				// Iterating a copy lets getSubFacet change the facet's values without disturbing
				// this loop.
				final List<Facet.FacetValue> list = new ArrayList<Facet.FacetValue>(originalFacet.getValues());
				for (final Facet.FacetValue value : list)
				{
					provider.getSubFacet(value);
				}
			}
		}

		try
		{
			if (!originalFacets.isEmpty())
			{
				// One query parses the pattern and returns the given facets with hit counts;
				// navigation chips follow the order of the returned set.
				final Set<Facet> queriedFacets = index.queryFacets(getJaloSession().getSessionContext(), index.parseQuery(
						getJaloSession().getSessionContext(), searchPattern), null, originalFacets);
				navigations = new LinkedList<SearchResultNavigationChip>();
				for (final Facet facet : queriedFacets)
				{
					final SearchResultNavigationChip navigation = new SearchResultNavigationChip(getDisplayState(), this, facet);
					navigations.add(navigation);
					navigation.update(facet);
				}

				// The first navigation is passed as the initial chip, without re-querying
				// navigation counts.
				update(navigations.iterator().next(), false);
			}
			else
			{
				navigations = Collections.EMPTY_LIST;

				update(null, false);
			}

			// Set only on success; after a failure, every later getter call runs init again.
			initialized = true;
		}
		catch (final IndexAccessException iae)
		{
			failure = iae;
			log.error(HMCHelper.getXSSFilter().filter(iae.toString()));
		}
		catch (final Exception e)
		{
			failure = e;
			log.error(HMCHelper.getXSSFilter().filter(e.toString()), e);
		}
	}

	/**
	 * Builds a fresh facet per navigation holding only its selected value as a filter. For the
	 * facet owning value, it adds value and asks the provider for its sub-facet, then queries all
	 * these facets. The child codes, queries and hit counts found under value are copied into
	 * value's own facet. Returns the queried facet, or value's original facet when the query fails
	 * or no facet matches.
	 */
	public Facet gatherSubValues(final Facet.FacetValue value)
	{
		if (log.isDebugEnabled())
		{
			log.debug("gatherSubValues start: " + value.getCode());
		}


		final Set<Facet> newFacets = new HashSet<Facet>();
		for (final SearchResultNavigationChip curNavigation : navigations)
		{
			final Facet.FacetValue selectedValue = curNavigation.getSelectedValue();

			// rebuild query

			final Facet newFacet = new Facet(curNavigation.getFacet().getCode());
			if (selectedValue != null)
			{
				final Facet.FacetValue newValue = newFacet.addValue(selectedValue.getCode(), selectedValue.getQuery());
				newValue.setUseAsFilter(true);
			}

			if (curNavigation.getFacet().getCode().equals(value.getFacet().getCode()))
			{
				final Facet.FacetValue newValue;
				// Identity comparison: the selected value was already added above, so it is looked
				// up rather than added twice.
				if (value == selectedValue)    // if the expanded node is the selected one than there's nothing to do here
				{
					newValue = newFacet.getValue(value.getCode());
				}
				else
				{
					newValue = newFacet.addValue(value.getCode(), value.getQuery());
				}

				facetProviders.get(newFacet.getCode()).getSubFacet(newValue);
			}

			newFacets.add(newFacet);
		}

		// perform query for the rebuilt facets
		Set<Facet> queriedFacets = null;
		try
		{
			queriedFacets = index.queryFacets(getJaloSession().getSessionContext(), index.parseQuery(getJaloSession()
					.getSessionContext(), searchPattern), null, newFacets);
			for (final Facet queriedFacet : queriedFacets)
			{
				if (queriedFacet.getCode().equals(value.getFacet().getCode()))
				{
					final Facet.FacetValue myValue = queriedFacet.getValue(value.getCode());
					for (final Facet.FacetValue childValue : myValue.getSubValues())
					{
						final Facet.FacetValue newChildValue = value.getFacet()
								.addValue(value, childValue.getCode(), childValue.getQuery());
						newChildValue.setHitCount(childValue.getHitCount());
					}
					if (log.isDebugEnabled())
					{
						log.debug("gatherSubValues end: " + value.getCode());
					}
					return queriedFacet;
				}
			}
		}
		catch (final Exception e)
		{
			failure = e;
			log.error(e, e);
		}
		// Reached when the query threw or no queried facet had value's facet code.
		log.warn("No sub values gathered for value " + value.getCode());
		return value.getFacet();

	}


	/**
	 * With updateNavigation true, all facets are queried again with their selected values as
	 * filters and each navigation chip is refreshed. Result lists are then rebuilt: one per
	 * selected sub-value of chip with hits, or else one filtered by chip's selected value, or else
	 * one unfiltered.
	 */
	public void update(final SearchResultNavigationChip chip, final boolean updateNavigation)
	{
		long startTime = 0, endTime = 0;
		if (log.isDebugEnabled())
		{
			startTime = System.currentTimeMillis();
			log.debug("update start: " + (chip != null ? chip.getFacet().getCode() : "null"));
		}
		if (updateNavigation)
		{
			final Set<Facet> newFacets = new HashSet<Facet>();
			for (final SearchResultNavigationChip navigation : navigations)
			{
				newFacets.add(navigation.getFacet());
				if (navigation.getSelectedValue() != null)
				{
					// Marked as filters so the counts reflect the current selections.
					navigation.getSelectedValue().setUseAsFilter(true);
				}
			}

			Set<Facet> queriedFacets = null;
			try
			{
				queriedFacets = index.queryFacets(getJaloSession().getSessionContext(), index.parseQuery(getJaloSession()
						.getSessionContext(), searchPattern), null, newFacets);
				for (final Facet queriedFacet : queriedFacets)
				{
					for (final SearchResultNavigationChip navigation : navigations)
					{
						if (queriedFacet.getCode().equals(navigation.getFacet().getCode()))
						{
							if (navigation.getSelectedValue() != null)
							{
								final Facet.FacetValue facetValue = queriedFacet.getValue(navigation.getSelectedValue().getCode());
								if (facetValue != null)
								{
									// The filter flag is cleared on the queried copy before it is
									// handed to the navigation chip.
									facetValue.setUseAsFilter(false);
								}
							}
							navigation.update(queriedFacet);
						}
					}
				}
			}
			catch (final Exception e)
			{
				failure = e;
				log.error(e, e);
			}
		}

		resultListChips = new ArrayList<SearchResultListChip>();

		// prepare filters
		final Set<Facet> newFacets = new HashSet<Facet>();
		// Each navigation contributes a fresh facet carrying at most its selected value, as a
		// filter.
		for (final SearchResultNavigationChip navigation : navigations)
		{
			final Facet newFacet = new Facet(navigation.getFacet().getCode());
			final Facet.FacetValue selectedValue = navigation.getSelectedValue();
			if (selectedValue != null)
			{
				final Facet.FacetValue newValue = newFacet.addValue(selectedValue.getCode(), selectedValue.getQuery());
				newValue.setUseAsFilter(true);
			}
			newFacets.add(newFacet);
		}


		final List<Facet.FacetValue> subValues = chip == null ? Collections.<Facet.FacetValue> emptyList() : chip
				.getSelectedSubValues();
		// Selected sub-values take precedence over the selected value of chip.
		if (!subValues.isEmpty())
		{
			for (final Facet.FacetValue subValue : subValues)
			{
				// Sub-values without hits get no list; for example, selected sub-values with hit
				// counts 5, 0 and 2 produce two result lists.
				if (subValue.getHitCount() > 0)
				{
					// Each result list gets its own cloned facet set, so changing filters here
					// does not touch the other lists.
					final Set<Facet> childFacets = new HashSet<Facet>(index.cloneFacets(newFacets));

					// find facet in clone
					Facet newFacet = null;
					for (final Facet childFacet : childFacets)
					{
						if (childFacet.getCode().equals(chip.getFacet().getCode()))
						{
							newFacet = childFacet;
							break;
						}
					}
					if (chip.getSelectedValue() != null)
					{
						// The parent value stops filtering, so the sub-value added below is the
						// filter for this facet.
						newFacet.getValue(chip.getSelectedValue().getCode()).setUseAsFilter(false);
					}

					// add sub value to clone
					final Facet.FacetValue newValue = newFacet.addValue(subValue.getCode(), subValue.getQuery());
					newValue.setUseAsFilter(true);

					final LuceneSearchContainer container = new LuceneSearchContainer(getDisplayState(), index, searchPattern,
							null);
					container.setFacets(childFacets);
					resultListChips.add(new SearchResultListChip(getDisplayState(), this, index, searchPattern, null, container));
				}
			}
		}
		else if (chip != null && chip.getSelectedValue() != null)
		{
			final Set<Facet> childFacets = new HashSet<Facet>(index.cloneFacets(newFacets));

			// find facet in clone
			Facet newFacet = null;
			for (final Facet childFacet : childFacets)
			{
				if (childFacet.getCode().equals(chip.getFacet().getCode()))
				{
					newFacet = childFacet;
				}
			}

			// find value in clone
			final Facet.FacetValue newValue = newFacet.getValue(chip.getSelectedValue().getCode());
			newValue.setUseAsFilter(true);

			childFacets.add(newFacet);
			final LuceneSearchContainer container = new LuceneSearchContainer(getDisplayState(), index, searchPattern, null);
			container.setFacets(childFacets);
			resultListChips.add(new SearchResultListChip(getDisplayState(), this, index, searchPattern, null, container));

		}
		else
		{
			// No chip, or no selection on it, gives a single list over the plain pattern.
			final LuceneSearchContainer container = new LuceneSearchContainer(getDisplayState(), index, searchPattern, null);
			resultListChips.add(new SearchResultListChip(getDisplayState(), this, index, searchPattern, null, container));
		}


		if (log.isDebugEnabled())
		{
			endTime = System.currentTimeMillis();
			log.debug("update end: " + (chip != null ? chip.getFacet().getCode() : "null") + " in " + (endTime - startTime)
					+ "ms");
		}
	}

	@Override
	public void processEvents(final Map evts)
	{
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/lucenesearch/SearchResultChip.jsp";
	}

	public List<SearchResultListChip> getResultListChips()
	{
		if (!isInitialized())
		{
			init();
		}
		return resultListChips;
	}

	protected boolean isInitialized()
	{
		return initialized;
	}

	public List<SearchResultNavigationChip> getNavigationChips()
	{
		if (!isInitialized())
		{
			init();
		}
		return navigations;
	}

	public Language getSearchLanguage()
	{
		return searchLanguage;
	}

	public String getSearchPattern()
	{
		return searchPattern;
	}

	/**
	 * Appends the query of each selected value to the pattern with a space; for example, pattern
	 * shirt with one selected value whose query is q gives "shirt q".
	 */
	public String getFacetedSearchPattern()
	{
		final StringBuilder ret = new StringBuilder(getSearchPattern());
		for (final SearchResultNavigationChip navigation : navigations)
		{
			final Facet.FacetValue selectedValue = navigation.getSelectedValue();
			if (selectedValue != null)
			{
				ret.append(" ").append(selectedValue.getQuery());
			}
		}
		return ret.toString();
	}

	public String getEncodedFacetedSearchPattern()
	{
		try
		{
			// UTF-8 is a charset every Java platform must support, so the catch branch is not
			// expected to run.
			return URLEncoder.encode(getFacetedSearchPattern(), "UTF-8");
		}
		catch (final UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}


	@Override
	public void checkValid()
	{
		// Valid only while the parent is valid and the index exists and is alive.
		setValid(super.isValid() && index != null && index.isAlive());

	}

	public String getFailureMessage()
	{
		if (!isInitialized())
		{
			init();
		}

		if (failure != null)
		{
			// Checked in this order: an index never rebuilt, then an index without attributes,
			// then too many query clauses, then missing languages, then a generic message with the
			// filtered exception text.
			if (index.getRebuildEndTimestamp() == null)
			{
				return DisplayState.getCurrent().getLocalizedString("lucenesearch.result.indexnotcomputed",
						new Object[]
						{ index.getCode() });

			}
			if (!index.hasAttributes())
			{

				return HMCHelper.getLocalizedString("lucenesearch.result.indexlacksattributes");

			}
			if (failure instanceof BooleanQuery.TooManyClauses)
			{
				return HMCHelper.getLocalizedString("lucenesearch.searchmessage.tomanyclauses");
			}
			if (failure instanceof NoneLanguageForIndexFoundException)
			{
				return HMCHelper.getLocalizedString("lucenesearch.result.indexlackslanguages");
			}
			return HMCHelper.getLocalizedString("lucenesearch.result.unknownfailure") + ": "
					+ HMCHelper.getXSSFilter("img").filter(failure.getMessage());

		}
		// Null means init succeeded and no query has failed since.
		return null;
	}

	@Override
	public void dispose()
	{
		// Both lists may still be null if init never ran or failed before they were built.
		if (resultListChips != null)
		{
			for (SearchResultListChip resultListChip : resultListChips)
			{
				resultListChip.dispose();
				resultListChip = null;
			}
		}

		if (navigations != null)
		{
			for (SearchResultNavigationChip navigation : navigations)
			{
				navigation.dispose();
				navigation = null;
			}
		}
		super.dispose();
	}
}
