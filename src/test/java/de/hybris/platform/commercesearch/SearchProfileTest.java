/*
 * Each test creates a search profile through its service bean and checks that the lookup returns
 * it. A second create for the same key must throw ModelSavingException. The test then detaches the
 * model context and checks that the lookup still returns the first profile. The global test uses
 * the indexed type model when creating and the configuration's indexed type when looking up. The
 * category test keys profiles by category code and indexed type model.
 */
package de.hybris.platform.commercesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.CategorySearchProfileService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.GlobalSearchProfileService;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;

import java.util.Collections;

import org.junit.Test;


/**
 * Search profiles: the global profile of an indexed type and the profile of a category are created and found; a
 * second global profile of the indexed type, and a second profile of the category, are refused.
 */
public class SearchProfileTest extends AbstractCommerceSearchTest
{
	@Test
	public void secondGlobalProfileOfIndexedTypeIsRefused() throws Exception
	{
		final FacetSearchConfig config = config();
		final GlobalSearchProfileService service = bean("globalSearchProfileService");
		final GlobalSolrSearchProfileModel profile = service.createGlobalSolrSearchProfile(indexedTypeModel());
		removeAfterwards(Collections.singletonList(profile));
		// The profile is created from the indexed type model but found through the configured
		// indexed type, so both must resolve to the same type.
		assertEquals(profile, service.getGlobalSolrSearchProfileForIndexedType(indexedType(config), config));

		try
		{
			// Registered for removal in case the second create is saved after all.
			removeAfterwards(Collections.singletonList(service.createGlobalSolrSearchProfile(indexedTypeModel())));
			fail("a second global search profile of the indexed type was saved");
		}
		catch (final ModelSavingException e)
		{
			// Removes the refused profile from the model context so that it is not saved along
			// with later changes.
			modelService.detachAll();
		}
		// The refused attempt leaves the first profile as the one found.
		assertEquals(profile, service.getGlobalSolrSearchProfileForIndexedType(indexedType(config), config));
	}

	@Test
	public void secondProfileOfCategoryIsRefused() throws Exception
	{
		final CategorySearchProfileService service = bean("categorySearchProfileService");
		final CategorySolrSearchProfileModel profile = service.createSolrSearchProfile(shirts.getCode(), indexedTypeModel());
		removeAfterwards(Collections.singletonList(profile));
		assertEquals(profile, service.getCategorySolrSearchProfile(shirts.getCode(), indexedTypeModel()));
		// A category with no profile yields null, not an exception.
		assertEquals(null, service.getCategorySolrSearchProfile(shoes.getCode(), indexedTypeModel()));

		try
		{
			removeAfterwards(Collections.singletonList(service.createSolrSearchProfile(shirts.getCode(), indexedTypeModel())));
			fail("a second search profile of the category was saved");
		}
		catch (final ModelSavingException e)
		{
			modelService.detachAll();
		}
		assertEquals(profile, service.getCategorySolrSearchProfile(shirts.getCode(), indexedTypeModel()));
	}
}
