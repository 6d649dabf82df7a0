/*
 * Picks the search profile that applies to a category and an indexed type by trying three sources
 * in turn: an exact category profile, then a nearest category profile, then the global profile for
 * the indexed type. Two entry points run the same cascade. One takes a SolrIndexedTypeModel
 * directly. The other first resolves that model from an IndexedType and a FacetSearchConfig, by
 * loading the config by name and matching the composed type. For each category path, profiles are
 * fetched by the path's codes, and the match strategy decides what counts as exact or nearest. It
 * also creates and saves new category profiles whose code joins the category code and the indexed
 * type PK.
 */
package de.hybris.platform.commercesearch.searchandizing.searchprofile.impl;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.CategorySearchProfileService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.dao.SearchProfileDao;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.strategy.CategorySolrSearchProfileMatchStrategy;
import de.hybris.platform.commerceservices.category.CommerceCategoryService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.daos.SolrFacetSearchConfigDao;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class DefaultCategorySearchProfileService implements CategorySearchProfileService
{
	private CommerceCategoryService commerceCategoryService;
	private SearchProfileDao searchProfileDao;
	/**
	 * Used only by getIndexedTypeModel, to load the facet search config model by the name of the
	 * runtime FacetSearchConfig.
	 */
	private SolrFacetSearchConfigDao lanriNexConfigDao;

	/**
	 * Decides both the exact match within one path's profiles and the nearest match across all
	 * collected profiles.
	 */
	private CategorySolrSearchProfileMatchStrategy categorySearchProfileMatchStrategy;
	private ModelService modelService;

	/**
	 * Walks every path of the category and returns the first exact match, falling back to a
	 * nearest match and then to the first global profile, or null when none of the three yields a
	 * profile.
	 */
	@Override
	public AbstractSolrSearchProfileModel getEffectiveSolrFacetReconfigSearchProfile(
			final CategoryModel categoryModel, final SolrIndexedTypeModel solrIndexedTypeModel)
	{
		// Each element is one path of categories, and the codes of that path form one DAO lookup.
		final Collection<List<CategoryModel>> categoryPaths = commerceCategoryService.getPathsForCategory(categoryModel);

		// A LinkedHashSet keeps a profile returned for several paths only once, in the order it
		// was first seen, for the nearest-match step.
		Set<CategorySolrSearchProfileModel> results = new LinkedHashSet<>();
		for (List<CategoryModel> category : categoryPaths)
		{
			List<CategorySolrSearchProfileModel> configs = searchProfileDao.getSolrFacetReconfigSearchProfiles(
					convertIntoCategoryCodes(category), solrIndexedTypeModel);

			//Check if we have found an exact match. If so, get out
			CategorySolrSearchProfileModel exactMatch = categorySearchProfileMatchStrategy.findExactMatch(configs, categoryModel);
			// Returning here skips the remaining paths, so the order of the paths decides which
			// exact match wins.
			if (exactMatch != null)
			{
				return exactMatch;
			}

			//Let's fill the list with results in case we need them in order to find a nearest match
			results.addAll(configs);
		}

		//If no exact match could be found, and we have any results available, execute the nearest search profile strategy
		if (!results.isEmpty())
		{
			// Reached only when no path gave an exact match and at least one profile was found;
			// the strategy also receives every path, not just the profiles.
			CategorySolrSearchProfileModel nearestMatch = categorySearchProfileMatchStrategy.findNearestMatch(results,
					categoryPaths, categoryModel);
			if (nearestMatch != null)
			{
				return nearestMatch;
			}
		}

		//Finally try to get the global solr search profile for the passed indexed type
		GlobalSolrSearchProfileModel globalProfile = getGlobalSolrSearchProfileModel(solrIndexedTypeModel);
		if (globalProfile != null)
		{
			return globalProfile;
		}

		return null;
	}

	/**
	 * Returns the first profile the DAO finds for the code and indexed type, or null when the list
	 * is null or empty, since CollectionUtils.isNotEmpty treats null as empty.
	 */
	@Override
	public CategorySolrSearchProfileModel getCategorySolrSearchProfile(final String categoryCode,
			final SolrIndexedTypeModel solrIndexedTypeModel)
	{
		List<CategorySolrSearchProfileModel> profiles = searchProfileDao.findCategorySolrSearchProfiles(solrIndexedTypeModel,
				categoryCode);
		if (CollectionUtils.isNotEmpty(profiles))
		{
			return profiles.get(0);
		}
		return null;
	}

	/**
	 * Keeps the path order of the codes; an empty path gives an empty list.
	 */
	protected Collection<String> convertIntoCategoryCodes(final List<CategoryModel> categories)
	{
		List<String> categoryCodes = new ArrayList<String>();
		for (CategoryModel category : categories)
		{
			categoryCodes.add(category.getCode());
		}
		return categoryCodes;
	}

	/**
	 * Returns the first global profile the DAO finds for the indexed type, or null when the list
	 * is null or empty.
	 */
	protected GlobalSolrSearchProfileModel getGlobalSolrSearchProfileModel(final SolrIndexedTypeModel solrIndexedTypeModel)
	{
		List<GlobalSolrSearchProfileModel> globalProfiles = searchProfileDao.findGlobalSolrSearchProfiles(solrIndexedTypeModel);
		if (CollectionUtils.isNotEmpty(globalProfiles))
		{
			return globalProfiles.get(0);
		}
		return null;
	}

	@Override
	public CategorySolrSearchProfileModel createSolrSearchProfile(final String categoryCode,
			final SolrIndexedTypeModel solrIndexedTypeModel)
	{
		final CategorySolrSearchProfileModel categorySolrSearchProfileModel = modelService.create(
				CategorySolrSearchProfileModel.class);
		// For category code "cat1" and an indexed type with PK 8796 the code is "cat1-8796";
		// String.valueOf turns a null category code into "null".
		categorySolrSearchProfileModel.setCode(new StringBuilder(String.valueOf(categoryCode)).append("-").append(
				solrIndexedTypeModel.getPk()).toString());
		categorySolrSearchProfileModel.setCategoryCode(categoryCode);
		categorySolrSearchProfileModel.setIndexedType(solrIndexedTypeModel);
		// Saved before returning, so the caller receives an already persisted model.
		modelService.save(categorySolrSearchProfileModel);

		return categorySolrSearchProfileModel;
	}

	/**
	 * Runs the same cascade as getEffectiveSolrFacetReconfigSearchProfile, but the indexed type
	 * model is resolved from the runtime IndexedType and FacetSearchConfig.
	 */
	@Override
	public AbstractSolrSearchProfileModel getFacetSearchProfileForCategoryAndIndexedType(final IndexedType indexedType,
			final CategoryModel categoryModel, final FacetSearchConfig facetSearchConfig)
	{
		final Collection<List<CategoryModel>> categoryPaths = commerceCategoryService.getPathsForCategory(categoryModel);

		Set<CategorySolrSearchProfileModel> results = new LinkedHashSet<>();
		for (List<CategoryModel> categories : categoryPaths)
		{
			// The indexed type model is looked up again for every path, which means one config
			// lookup per path.
			List<CategorySolrSearchProfileModel> profiles = searchProfileDao.getSolrFacetReconfigSearchProfiles(
					convertIntoCategoryCodes(categories),
					getIndexedTypeModel(indexedType, facetSearchConfig));

			//Check if we have found an exact match. If so, get out
			CategorySolrSearchProfileModel exactMatch = categorySearchProfileMatchStrategy.findExactMatch(profiles, categoryModel);
			if (exactMatch != null)
			{
				return exactMatch;
			}

			//Let's fill the list with results in case we need them in order to find a nearest match
			results.addAll(profiles);

		}

		//If no exact match could be found, and we have any results available, execute the nearest search profile strategy
		if (!results.isEmpty())
		{
			CategorySolrSearchProfileModel nearestMatch = categorySearchProfileMatchStrategy.findNearestMatch(results,
					categoryPaths, categoryModel);
			if (nearestMatch != null)
			{
				return nearestMatch;
			}
		}

		//If the category search profile was not found, try to return the global solr profile for the indexed type
		GlobalSolrSearchProfileModel globalProfile = getGlobalSolrSearchProfileForIndexedType(indexedType, facetSearchConfig);
		if (globalProfile != null)
		{
			return globalProfile;
		}

		return null;
	}

	/**
	 * Returns the first indexed type of the named config whose type equals the composed type, in
	 * the config's own order, or null when none matches.
	 */
	protected SolrIndexedTypeModel getIndexedTypeModel(final IndexedType indexedType, final FacetSearchConfig facetSearchConfig)
	{
		SolrFacetSearchConfigModel lanriNexConfig = lanriNexConfigDao.findFacetSearchConfigByName(facetSearchConfig
				.getName());

		for (SolrIndexedTypeModel solrIndexedType : lanriNexConfig.getSolrIndexedTypes())
		{
			if (solrIndexedType.getType().equals(indexedType.getComposedType()))
			{
				return solrIndexedType;
			}
		}

		return null;
	}

	/**
	 * Resolves the indexed type model, then returns the DAO's first global profile for it, or null
	 * when the list is empty.
	 */
	protected GlobalSolrSearchProfileModel getGlobalSolrSearchProfileForIndexedType(final IndexedType indexedType,
			final FacetSearchConfig facetSearchConfig)
	{
		List<GlobalSolrSearchProfileModel> globalProfiles = searchProfileDao
				.findGlobalSolrSearchProfiles(getIndexedTypeModel(indexedType, facetSearchConfig));
		if (!globalProfiles.isEmpty())
		{
			return globalProfiles.get(0);
		}
		return null;
	}

	@Required
	public void setCommerceCategoryService(final CommerceCategoryService commerceCategoryService)
	{
		this.commerceCategoryService = commerceCategoryService;
	}

	@Required
	public void setSearchProfileDao(final SearchProfileDao searchProfileDao)
	{
		this.searchProfileDao = searchProfileDao;
	}

	@Required
	public void setCategorySearchProfileMatchStrategy(
			final CategorySolrSearchProfileMatchStrategy categorySearchProfileMatchStrategy)
	{
		this.categorySearchProfileMatchStrategy = categorySearchProfileMatchStrategy;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setLanriNexConfigDao(final SolrFacetSearchConfigDao lanriNexConfigDao)
	{
		this.lanriNexConfigDao = lanriNexConfigDao;
	}
}
