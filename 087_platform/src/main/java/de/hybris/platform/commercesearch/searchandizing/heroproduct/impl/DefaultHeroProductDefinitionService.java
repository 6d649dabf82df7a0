/*
 * Resolves and creates hero product definitions scoped to the current search context. Each lookup
 * and each creation takes its indexed type from the first indexed type of the config chosen by the
 * selection strategy. Creation also takes the one catalog version that the config and the session
 * share. Lookups by code go through the category service, then to the DAO with category and
 * indexed type; a missing definition yields null and duplicates raise IllegalStateException. The
 * config is fetched again on each call, so getIndexedType and getCatalogVersion each query the
 * strategy separately.
 */
package de.hybris.platform.commercesearch.searchandizing.heroproduct.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.CategoryService;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.SolrHeroProductDefinitionModel;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.HeroProductDefinitionService;
import de.hybris.platform.commercesearch.searchandizing.heroproduct.dao.HeroProductDefinitionDao;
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

/**
 * Default implementation of {@link HeroProductDefinitionService}.
 */
public class DefaultHeroProductDefinitionService implements HeroProductDefinitionService
{

	private ModelService modelService;
	private CategoryService categoryService;
	private CatalogVersionService catalogVersionService;
	private HeroProductDefinitionDao heroProductDefinitionDao;
	private SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy;

	@Override
	public SolrHeroProductDefinitionModel getSolrHeroProductDefinitionForCategoryCode(final String categoryCode)
	{
		return getSolrHeroProductDefinitionForCategory(categoryService.getCategoryForCode(categoryCode));
	}

	@Override
	public SolrHeroProductDefinitionModel getSolrHeroProductDefinitionForCategory(final CategoryModel category)
	{
		// The indexed type is not a parameter here but comes from the current config, so the same
		// category can resolve to a different definition under another config.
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
			// An empty or null list fails here, naming the config, instead of passing a null
			// indexed type on to the DAO.
			throw new IllegalStateException(
					new StringBuilder().append("no indexed type found for the solr facet search config [")
							.append(lanriNexConfig.getName()).append("]").toString());
		}
		// Only the first indexed type is used: a config with types A and B scopes every definition
		// to A.
		return indexedTypes.iterator().next();
	}

	@Override
	public SolrHeroProductDefinitionModel createSolrHeroProductDefinition(final String categoryCode)
	{
		return createSolrHeroProductDefinition(categoryService.getCategoryForCode(categoryCode));
	}

	@Override
	public SolrHeroProductDefinitionModel createSolrHeroProductDefinition(final CategoryModel category)
	{
		// Both lookups run before the model is created, so a missing indexed type or catalog
		// version throws before anything is created or saved.
		final SolrIndexedTypeModel indexedType = getIndexedType();
		final CatalogVersionModel catVersion = getCatalogVersion();

		final SolrHeroProductDefinitionModel heroProductDef = modelService.create(SolrHeroProductDefinitionModel.class);
		heroProductDef.setCategory(category);
		heroProductDef.setIndexedType(indexedType);
		heroProductDef.setCatalogVersion(catVersion);
		// The definition is saved at once so that a later lookup for the same category and indexed
		// type finds it; creating a second one would make that lookup throw.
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
		catch (NoValidSolrConfigException e)
		{
			// The checked exception from the strategy becomes an unchecked IllegalStateException,
			// and the original is kept as the cause.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	@Override
	public SolrHeroProductDefinitionModel getSolrHeroProductDefinitionForCategory(final CategoryModel category,
			final SolrIndexedTypeModel indexedType)
	{
		final List<SolrHeroProductDefinitionModel> result = heroProductDefinitionDao
				.findSolrHeroProductDefinitionsByCategory(category, indexedType);
		// Zero matches give null, which lets the facade decide to create a definition; one match
		// is returned; two or more break the rule of one definition per category and indexed type.
		if (result.isEmpty())
		{
			return null;
		}
		else if (result.size() == 1)
		{
			return result.iterator().next();
		}
		else
		{
			throw new IllegalStateException("more than one SolrHeroProductDefinition found");
		}
	}

	@Override
	public CatalogVersionModel getCatalogVersion()
	{
		final SolrFacetSearchConfigModel lanriNexConfig = getLanriNexConfig();
		final List<CatalogVersionModel> solrCatalogVersions = lanriNexConfig.getCatalogVersions();
		final Collection<CatalogVersionModel> sessionCatalogVersions = catalogVersionService.getSessionCatalogVersions();
		boolean found = false;
		CatalogVersionModel result = null;
		// Intersects the config's catalog versions with the session's, walking the config list in
		// order, and the intersection must hold exactly one. For example, config [A, B] with
		// session [B] gives B, session [A, B] throws "more than one", and an empty session throws
		// "no catalog version found".
		for (final CatalogVersionModel catalogVersion : solrCatalogVersions)
		{
			if (sessionCatalogVersions.contains(catalogVersion))
			{
				if (found)
				{
					// This throws on the second match, so the rest of the list is not scanned.
					throw new SystemException("more than one catalog version found");
				}
				else
				{
					result = catalogVersion;
					found = true;
				}
			}
		}
		if (found)
		{
			return result;
		}
		else
		{
			throw new SystemException("no catalog version found");
		}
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
	public void setCategoryService(final CategoryService categoryService)
	{
		this.categoryService = categoryService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	@Required
	public void setLanriNexConfigSelectionStrategy(
			final SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy)
	{
		this.lanriNexConfigSelectionStrategy = lanriNexConfigSelectionStrategy;
	}
}
