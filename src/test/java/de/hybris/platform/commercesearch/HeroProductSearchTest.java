/*
 * The first test adds a hero product through the heroProductFacade bean and checks that the facade
 * reports it. It then runs the boostSearchQueryPopulator bean on a shirts search and checks the
 * product order. The second test calls the heroProductDefinitionService bean directly: a second
 * definition for the same category is refused, and a definition for another category is accepted.
 * Each created definition is passed to removeAfterwards, and the model context is detached after
 * the expected refusal.
 */
package de.hybris.platform.commercesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel;
import de.hybris.platform.commercesearch.search.solrfacetsearch.populators.BoostSearchQueryPopulator;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.HeroProductDefinitionService;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.HeroProductFacade;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.model.config.SolrSortModel;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;


/**
 * Hero products: the hero products of a category, added through the facade for the facet search configuration of the
 * current site, come first in a search of the category in the order they were added, before the price order; a
 * category has one hero product definition of an indexed type.
 */
public class HeroProductSearchTest extends AbstractCommerceSearchTest
{
	@Test
	public void heroProductComesFirstInItsCategory() throws Exception
	{
		final FacetSearchConfig config = indexedConfig();
		// The current site is set before the facade is used, because the facade works on the
		// configuration of the current site.
		setCurrentSite();

		final HeroProductFacade heroProductFacade = bean("heroProductFacade");
		heroProductFacade.addHeroProduct(shirts.getCode(), redShirt.getCode());
		// The definition is fetched after the add so that it can be registered for removal.
		final SolrHeroProductDefinitionModel definition = ((HeroProductDefinitionService) bean("heroProductDefinitionService"))
				.getSolrHeroProductDefinitionForCategory(shirts);
		removeAfterwards(Collections.singletonList(definition));
		assertEquals(Collections.singletonList(redShirt.getCode()), heroProductFacade.getHeroProductsForCategory(shirts.getCode()));

		final SolrSearchRequest<FacetSearchConfig, IndexedType, IndexedProperty, SearchQuery, IndexedTypeSort> request = request(
				config, sort(SolrSortModel.class, "relevance", true), shirts.getCode());
		// Filtering to shirts leaves out the boots. The price order alone would put the blue shirt
		// before the red one, so red first shows the hero product overriding it.
		request.getSearchQuery().addFacetValue("category", shirts.getCode());
		((BoostSearchQueryPopulator) bean("boostSearchQueryPopulator")).populate(source(request), request);

		assertEquals(Arrays.asList(redShirt, blueShirt), facetSearchService.search(request.getSearchQuery()).getResults());
	}

	@Test
	public void secondDefinitionOfCategoryIsRefused()
	{
		setCurrentSite();
		final HeroProductDefinitionService service = bean("heroProductDefinitionService");
		// The first definition for shirts is expected to save.
		removeAfterwards(Collections.singletonList(service.createSolrHeroProductDefinition(shirts)));
		try
		{
			// The removal call is wrapped around the create so that a definition saved here by
			// mistake is still cleaned up.
			removeAfterwards(Collections.singletonList(service.createSolrHeroProductDefinition(shirts)));
			fail("a second hero product definition of the category was saved");
		}
		catch (final ModelSavingException e)
		{
			// Drops the refused, unsaved definition from the model context before the next save.
			modelService.detachAll();
		}
		// A definition for shoes still saves, so the refusal applies per category and not to every
		// later creation.
		removeAfterwards(Collections.singletonList(service.createSolrHeroProductDefinition(shoes)));
	}
}
