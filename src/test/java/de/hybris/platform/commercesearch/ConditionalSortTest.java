/*
 * Builds four sorts and then asks the conditionalSortFilteringIndexedTypePopulator bean which of
 * them a search of a given category keeps. The four sorts are a plain price sort, two conditional
 * sorts rooted at the shirts category (one of them inverse), and one sort marked not visible.
 * conditionalSort saves a category condition and attaches it to a new conditional sort.
 * offeredSorts runs the populator on a request without a sort and reads the codes left on the
 * request's indexed type, with the test suffix stripped.
 */
package de.hybris.platform.commercesearch;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.commercesearch.model.ConditionalSolrSortModel;
import de.hybris.platform.commercesearch.model.SelectedCategoryHierarchySolrSortConditionModel;
import de.hybris.platform.commercesearch.search.solrfacetsearch.populators.ConditionalSortFilteringIndexedTypePopulator;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.model.config.SolrSortModel;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;


/**
 * Conditional sorts: a sort whose condition names a root category is offered in a search of a category below that
 * root, and left out of the indexed type's sorts elsewhere; an inverse condition offers it everywhere else; a sort
 * that is not visible is never offered.
 */
public class ConditionalSortTest extends AbstractCommerceSearchTest
{
	@Test
	public void conditionalSortOfferedOnlyBelowItsRootCategory() throws Exception
	{
		// This plain sort has no condition, so it is expected in both category searches.
		sort(SolrSortModel.class, "price", false);
		conditionalSort("shirtsOnly", false);
		conditionalSort("notShirts", true);
		final SolrSortModel hidden = sort(SolrSortModel.class, "hidden", false);
		// Visibility is set after the sort is created and is then saved again. The hidden sort
		// must be absent from both lists.
		modelService.setAttributeValue(hidden, SolrSortModel.VISIBLE, Boolean.FALSE);
		save(hidden);

		// In shirts, the non-inverse condition matches and the inverse one does not, giving price
		// and shirtsOnly. In shoes it is the other way round, giving price and notShirts. The
		// order of each list follows the order of the indexed type's sorts.
		assertEquals(Arrays.asList("price", "shirtsOnly"), offeredSorts(shirts.getCode()));
		assertEquals(Arrays.asList("price", "notShirts"), offeredSorts(shoes.getCode()));
	}

	/**
	 * Saves a condition rooted at the shirts category with the given inverse flag, then saves a
	 * conditional sort whose only condition it is.
	 */
	private void conditionalSort(final String code, final boolean inverse)
	{
		final SelectedCategoryHierarchySolrSortConditionModel condition = modelService
				.create(SelectedCategoryHierarchySolrSortConditionModel.class);
		modelService.setAttributeValue(condition, SelectedCategoryHierarchySolrSortConditionModel.ROOTCATEGORY, shirts);
		modelService.setAttributeValue(condition, SelectedCategoryHierarchySolrSortConditionModel.INVERSE, Boolean.valueOf(inverse));
		save(condition);
		final ConditionalSolrSortModel sort = sort(ConditionalSolrSortModel.class, code, false);
		modelService.setAttributeValue(sort, ConditionalSolrSortModel.CONDITIONS, Collections.singletonList(condition));
		save(sort);
	}

	/**
	 * The request carries no sort and only the category code. The populator works on the indexed
	 * type held by the request, so that type's sorts after the call are the offered ones.
	 */
	private List<String> offeredSorts(final String category) throws Exception
	{
		final FacetSearchConfig config = config();
		final SolrSearchRequest<FacetSearchConfig, IndexedType, IndexedProperty, SearchQuery, IndexedTypeSort> request = request(
				config, null, category);
		((ConditionalSortFilteringIndexedTypePopulator) bean("conditionalSortFilteringIndexedTypePopulator")).populate(
				source(request), request);
		final List<String> codes = new ArrayList<>();
		for (final IndexedTypeSort sort : request.getIndexedType().getSorts())
		{
			// Sort codes carry the test's suffix. Removing it lets the assertions compare bare
			// names.
			codes.add(sort.getSort().getCode().replace(suffix, ""));
		}
		return codes;
	}
}
