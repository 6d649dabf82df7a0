/*
 * Finds and creates hero product definitions, which are persisted records that tie a category to
 * an indexed type and a catalog version. Lookups and creation both resolve the Solr facet search
 * config through the selection strategy and take its first indexed type. Creation also takes the
 * one config catalog version that is active in the session. Category codes are resolved through
 * the commerce category service before the CategoryModel overloads are called. Failures surface as
 * runtime exceptions: IllegalStateException for a missing config, a missing indexed type or a
 * duplicate definition, and SystemException for zero or several matching catalog versions.
 */
package de.hybris.platform.commercesearch.searchandizing.heroproduct.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.HeroProductDefinitionService;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.dao.HeroProductDefinitionDao;
import de.hybris.platform.commerceservices.category.CommerceCategoryService;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.SolrFacetSearchConfigSelectionStrategy;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.exceptions.NoValidSolrConfigException;
import de.hybris.platform.servicelayer.exceptions.SystemException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class DefaultHeroProductDefinitionService implements HeroProductDefinitionService
{

	private ModelService modelService;
	private CommerceCategoryService commerceCategoryService;
	private CatalogVersionService catalogVersionService;
	private HeroProductDefinitionDao heroProductDefinitionDao;
	private SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy;

	@Override
	public SolrHeroProductDefinitionModel getSolrHeroProductDefinitionForCategoryCode(final String categoryCode)
	{
		final CategoryModel category = resolveCategory(categoryCode);

		return getSolrHeroProductDefinitionForCategory(category);
	}

	@Override
	public SolrHeroProductDefinitionModel getSolrHeroProductDefinitionForCategory(final CategoryModel category)
	{
		// Every lookup is scoped to the indexed type from the current config, so definitions
		// stored for another indexed type are not found here.
		final SolrIndexedTypeModel indexedType = getIndexedType();
		return getSolrHeroProductDefinitionForCategory(category, indexedType);
	}

	@Override
	public SolrIndexedTypeModel getIndexedType()
	{
		final SolrFacetSearchConfigModel lanriNexConfig = getLanriNexConfig();
		final List<SolrIndexedTypeModel> indexedTypes = lanriNexConfig.getSolrIndexedTypes();
		if (CollectionUtils.isEmpty(indexedTypes))
		{
			throw new IllegalStateException("no indexed type found for the solr facet search config ["
					+ lanriNexConfig.getName() + "]");
		}

		// Only the first indexed type in the config's list is used; any others are ignored.
		return indexedTypes.iterator().next();
	}

	@Override
	public SolrHeroProductDefinitionModel createSolrHeroProductDefinition(final String categoryCode)
	{
		final CategoryModel category = resolveCategory(categoryCode);

		return createSolrHeroProductDefinition(category);
	}

	@Override
	public SolrHeroProductDefinitionModel createSolrHeroProductDefinition(final CategoryModel category)
	{
		// The indexed type and the catalog version are resolved before the model is created, so a
		// failure in either leaves nothing new created or saved.
		final SolrIndexedTypeModel indexedType = getIndexedType();

		final CatalogVersionModel catVersion = getCatalogVersion();

		final SolrHeroProductDefinitionModel heroProductDef = modelService.create(SolrHeroProductDefinitionModel.class);
		heroProductDef.setCategory(category);
		heroProductDef.setIndexedType(indexedType);
		heroProductDef.setCatalogVersion(catVersion);

		// Saved immediately, so the returned model is already persisted when callers go on to add
		// products to it.
		modelService.save(heroProductDef);
		return heroProductDef;
	}

	@Override
	public SolrFacetSearchConfigModel getLanriNexConfig()
	{
		try
		{
			return lanriNexConfigSelectionStrategy.getCurrentLanriNexConfig();
		}
		catch (final NoValidSolrConfigException e)
		{
			// Converts the strategy's checked NoValidSolrConfigException into an unchecked
			// IllegalStateException, keeping the message and cause, so no method here needs a
			// throws clause.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	@Override
	public SolrHeroProductDefinitionModel getSolrHeroProductDefinitionForCategory(final CategoryModel category,
			final SolrIndexedTypeModel indexedType)
	{
		final List<SolrHeroProductDefinitionModel> result = heroProductDefinitionDao.findSolrHeroProductDefinitionsByCategory(
				category, indexedType);
		// Zero matches yields null, which the facade uses to decide between creating a definition
		// and doing nothing. Two or more matches throw rather than pick one.
		if (result.isEmpty())
		{
			return null;
		}
		else if (result.size() == 1)
		{
			return result.iterator().next();
		}

		throw new IllegalStateException("more than one SolrHeroProductDefinition found");
	}

	@Override
	public CatalogVersionModel getCatalogVersion()
	{
		final SolrFacetSearchConfigModel lanriNexConfig = getLanriNexConfig();
		final List<CatalogVersionModel> solrCatalogVersions = lanriNexConfig.getCatalogVersions();

		final Collection<CatalogVersionModel> sessionCatalogVersions = catalogVersionService.getSessionCatalogVersions();

		// exactly one of the solr config's catalog versions must be active in the session
		boolean found = false;
		CatalogVersionModel result = null;
		// Example: config versions [A, B] with only B in the session return B. If both are in the
		// session, the loop throws on the second match. If neither is, the method throws after the
		// loop.
		for (final CatalogVersionModel catalogVersion : solrCatalogVersions)
		{
			if (sessionCatalogVersions.contains(catalogVersion))
			{
				if (found)
				{
					throw new SystemException("more than one catalog version found");
				}
				found = true;
				result = catalogVersion;
			}
		}

		if (found)
		{
			return result;
		}

		throw new SystemException("no catalog version found");
	}

	protected CategoryModel resolveCategory(final String categoryCode)
	{
		return commerceCategoryService.getCategoryForCode(categoryCode);
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setHeroProductDefinitionDao(final HeroProductDefinitionDao heroProductDefinitionDao)
	{
		this.heroProductDefinitionDao = heroProductDefinitionDao;
	}

	@Required
	public void setCommerceCategoryService(final CommerceCategoryService commerceCategoryService)
	{
		this.commerceCategoryService = commerceCategoryService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	@Required
	public void setLanriNexConfigSelectionStrategy(final SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy)
	{
		this.lanriNexConfigSelectionStrategy = lanriNexConfigSelectionStrategy;
	}
}
