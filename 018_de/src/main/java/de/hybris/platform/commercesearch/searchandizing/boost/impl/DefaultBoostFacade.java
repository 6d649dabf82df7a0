/*
 * Gives read and write access to search boost rules and search profiles for a category. Each read
 * resolves the current facet search configuration through the selection strategy and the
 * configuration service, takes one indexed type from its index config, looks up the category by
 * code, and asks the boost service for matching rules or profiles; rule models go through the
 * boost converter. Read methods log configuration failures and return an empty collection, null or
 * a partly filled SearchProfileData, while createBoostRule turns the same failures into
 * IllegalStateException. All collaborators are injected through required setters.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.impl;

import de.hybris.platform.category.CategoryService;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.data.BoostRuleData;
import de.hybris.platform.commercesearch.data.SearchProfileData;
import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.commercesearch.searchandizing.boost.BoostFacade;
import de.hybris.platform.commercesearch.searchandizing.boost.BoostService;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.SolrFacetSearchConfigSelectionStrategy;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.exceptions.NoValidSolrConfigException;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default boost facade service implementation.
 */
public class DefaultBoostFacade implements BoostFacade
{
	private static final Logger LOG = LoggerFactory.getLogger(DefaultBoostFacade.class);

	/**
	 * Chooses the current solr facet search configuration model, whose name keys the configuration
	 * service lookup.
	 */
	private SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy;
	private FacetSearchConfigService facetSearchConfigService;
	private BoostService boostService;
	private CategoryService categoryService;

	/**
	 * Turns SolrBoostRuleModel results into BoostRuleData for both listing and creation.
	 */
	private Converter<SolrBoostRuleModel, BoostRuleData> boostConverter;

	@Override
	public Collection<BoostRuleData> getBoostRules(final String categoryId)
	{
		// Filled in place, so if the configuration lookup fails before the loop the caller gets an
		// empty list instead of an exception.
		final List<BoostRuleData> boostRuleData = new ArrayList<BoostRuleData>();
		try
		{
			// A null categoryId yields a null category, which is still passed on to the boost
			// service.
			final CategoryModel categoryModel = getCategoryModel(categoryId);
			final FacetSearchConfig facetSearchConfig = getFacetSearchConfig();
			final IndexedType indexedType = getIndexedType(facetSearchConfig);

			final Collection<SolrBoostRuleModel> boostRules = boostService.getBoostRulesForCategoryAndIndexedType(indexedType,
					categoryModel, facetSearchConfig);
			for (final SolrBoostRuleModel ruleModel : boostRules)
			{
				boostRuleData.add(boostConverter.convert(ruleModel));
			}
		}
		catch (final FacetConfigServiceException facetConfigServcieException)
		{
			LOG.error(facetConfigServcieException.getMessage(), facetConfigServcieException);
		}
		catch (final NoValidSolrConfigException noValidConfigException)
		{
			LOG.error(noValidConfigException.getMessage(), noValidConfigException);
		}
		return boostRuleData;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getBoostProfileCategoryId(final String categoryId)
	{
		try
		{
			final CategoryModel categoryModel = getCategoryModel(categoryId);
			final FacetSearchConfig facetSearchConfig = getFacetSearchConfig();
			final IndexedType indexedType = getIndexedType(facetSearchConfig);

			final AbstractSolrSearchProfileModel searchProfile = boostService.getBoostProfileForCategoryAndIndexedType(indexedType,
					categoryModel, facetSearchConfig);
			// A null profile also fails this instanceof test, so having no boost profile and
			// having one that is not category based both give null.
			if (!(searchProfile instanceof CategorySolrSearchProfileModel))
			{
				return null;
			}
			// The code comes from the profile itself, so it can name a different category than the
			// one requested.
			return ((CategorySolrSearchProfileModel) searchProfile).getCategoryCode();
		}
		catch (final FacetConfigServiceException facetConfigServcieException)
		{
			LOG.error(facetConfigServcieException.getMessage(), facetConfigServcieException);
		}
		catch (final NoValidSolrConfigException noValidConfigException)
		{
			LOG.error(noValidConfigException.getMessage(), noValidConfigException);
		}
		return null;
	}

	@Override
	public String getBoostProfileCategoryName(final String categoryId)
	{
		// Checked before delegating, since the delegate would otherwise pass a null category on to
		// the boost service.
		if (categoryId == null)
		{
			return null;
		}

		final String boostProfileCategoryId = getBoostProfileCategoryId(categoryId);
		if (boostProfileCategoryId == null)
		{
			return null;
		}

		// Looks up the category that owns the boost profile, not the requested one.
		return getCategoryModel(boostProfileCategoryId).getName();
	}

	@Override
	public BoostRuleData createBoostRule(final String categoryCode, final BoostRuleData boostRuleData)
	{
		// Declared outside the first try so the second catch can name the configuration in its
		// message; by then it is assigned, because the first catch always throws.
		SolrFacetSearchConfigModel lanriNexConfigModel = null;
		try
		{
			lanriNexConfigModel = lanriNexConfigSelectionStrategy.getCurrentLanriNexConfig();
		}
		catch (final NoValidSolrConfigException noValidConfigException)
		{
			// Unlike the read methods, creation fails with an exception instead of logging.
			throw new IllegalStateException("No valid solr facet search config found", noValidConfigException);
		}
		try
		{
			final IndexedType indexedType = getIndexedType(facetSearchConfigService.getConfiguration(lanriNexConfigModel
					.getName()));
			// The category is handed over as a code for the boost service to resolve; the returned
			// model is converted back so the caller receives data that includes its pk.
			final SolrBoostRuleModel boostProfile = boostService.createBoostRule(indexedType, lanriNexConfigModel,
					categoryCode, boostRuleData);
			return boostConverter.convert(boostProfile);
		}
		catch (final FacetConfigServiceException facetConfigServiceException)
		{
			throw new IllegalStateException("No facet configuration found for the solr facet search config name ["
					+ lanriNexConfigModel.getName() + "]", facetConfigServiceException);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SearchProfileData getSearchProfileData(final String categoryId)
	{
		// Returned even on failure, holding whatever fields were set before the exception.
		final SearchProfileData searchProfileData = new SearchProfileData();
		try
		{
			final CategoryModel categoryModel = getCategoryModel(categoryId);
			if (categoryModel != null)
			{
				searchProfileData.setCategoryName(categoryModel.getName());
			}

			final FacetSearchConfig facetSearchConfig = getFacetSearchConfig();
			final IndexedType indexedType = getIndexedType(facetSearchConfig);

			final AbstractSolrSearchProfileModel searchProfileForCategory = boostService.getProfileForCategoryAndIndexedType(
					indexedType, categoryModel, facetSearchConfig);
			// A profile counts as the category's own only if it exists and has at least one boost
			// rule; an empty profile is reported as none.
			if (searchProfileForCategory != null && searchProfileForCategory.getBoostRules() != null
					&& !searchProfileForCategory.getBoostRules().isEmpty())
			{
				searchProfileData.setHasOwnSearchProfile(true);
				searchProfileData.setSearchProfileId(searchProfileForCategory.getCode());
			}
			else
			{
				searchProfileData.setHasOwnSearchProfile(false);
			}

			// Looked up separately from the profile above; its code is recorded whenever one is
			// found, and the owning category name only for category based profiles.
			final AbstractSolrSearchProfileModel boostProfileForCategory = boostService.getBoostProfileForCategoryAndIndexedType(
					indexedType, categoryModel, facetSearchConfig);
			if (boostProfileForCategory != null)
			{
				searchProfileData.setBoostProfileId(boostProfileForCategory.getCode());
				if (boostProfileForCategory instanceof CategorySolrSearchProfileModel)
				{
					final String boostCategoryCode = ((CategorySolrSearchProfileModel) boostProfileForCategory).getCategoryCode();
					searchProfileData.setBoostProfileCategoryName(getCategoryModel(boostCategoryCode).getName());
				}
			}

		}
		catch (final FacetConfigServiceException facetConfigServcieException)
		{
			LOG.error(facetConfigServcieException.getMessage(), facetConfigServcieException);
		}
		catch (final NoValidSolrConfigException noValidConfigException)
		{
			LOG.error(noValidConfigException.getMessage(), noValidConfigException);
		}
		return searchProfileData;
	}


	/**
	 * Returns the {@link FacetSearchConfig} used to index products in the store.
	 *
	 * @throws FacetConfigServiceException
	 *              when the facet configuration was not found for the config name
	 * @throws NoValidSolrConfigException
	 *              when any solr configuration was not found
	 */
	protected FacetSearchConfig getFacetSearchConfig() throws FacetConfigServiceException, NoValidSolrConfigException
	{
		// Both checked exceptions come from here: NoValidSolrConfigException from the strategy,
		// FacetConfigServiceException when no configuration exists under the model's name.
		final SolrFacetSearchConfigModel lanriNexConfigModel = lanriNexConfigSelectionStrategy
				.getCurrentLanriNexConfig();
		return facetSearchConfigService.getConfiguration(lanriNexConfigModel.getName());
	}

	/**
	 * Retrieve the {@link CategoryModel} for the category id.
	 */
	protected CategoryModel getCategoryModel(final String categoryId)
	{
		// Short-circuits null so the category service is never called with a null code.
		return categoryId != null ? categoryService.getCategoryForCode(categoryId) : null;
	}

	/**
	 * Return the {@link IndexedType} of the {@link FacetSearchConfig}.
	 */
	protected IndexedType getIndexedType(final FacetSearchConfig config)
	{
		final IndexConfig indexConfig = config.getIndexConfig();
		// Only the first indexed type among the map's values is used, so which one that is depends
		// on the map's iteration order; null is returned when there are none, and callers pass
		// that null on to the boost service.
		final Collection<IndexedType> indexedTypes = indexConfig.getIndexedTypes().values();
		if (CollectionUtils.isNotEmpty(indexedTypes))
		{
			return indexedTypes.iterator().next();
		}
		else
		{
			return null;
		}
	}

	/**
	 * @param boostService
	 *           the boost service
	 */
	@Required
	public void setBoostService(final BoostService boostService)
	{
		this.boostService = boostService;
	}

	/**
	 * @return the category service
	 */
	public CategoryService getCategoryService()
	{
		return categoryService;
	}

	/**
	 * Set the category service
	 * 
	 * @param categoryService
	 *           the category service
	 */
	@Required
	public void setCategoryService(final CategoryService categoryService)
	{
		this.categoryService = categoryService;
	}

	/**
	 * Set {@link SolrFacetSearchConfigSelectionStrategy}
	 *
	 * @param lanriNexConfigSelectionStrategy
	 *           the lanriNexConfigSelectionStrategy to set
	 */
	@Required
	public void setLanriNexConfigSelectionStrategy(
			final SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy)
	{
		this.lanriNexConfigSelectionStrategy = lanriNexConfigSelectionStrategy;
	}

	/**
	 * Set Facet Search Config Service
	 *
	 * @param facetSearchConfigService
	 *           the facetSearchConfigService to set
	 */
	@Required
	public void setFacetSearchConfigService(final FacetSearchConfigService facetSearchConfigService)
	{
		this.facetSearchConfigService = facetSearchConfigService;
	}

	/**
	 * @param boostConverter
	 *           the boostConverter to set
	 */
	@Required
	public void setBoostConverter(final Converter<SolrBoostRuleModel, BoostRuleData> boostConverter)
	{
		this.boostConverter = boostConverter;
	}
}
