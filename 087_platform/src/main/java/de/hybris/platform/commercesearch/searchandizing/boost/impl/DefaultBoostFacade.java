/*
 * Exposes a category's boost rules and search profile data, and creates boost rules. Each public
 * method follows the same chain: it turns a category code into a CategoryModel, loads the
 * FacetSearchConfig named by the current config model, takes an indexed type from that config, and
 * then calls the boost service. The read methods log FacetConfigServiceException and
 * NoValidSolrConfigException and return empty, null or partly filled results. Rule creation throws
 * an IllegalStateException instead.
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
 * Default implementation for the {@link de.hybris.platform.commercesearch.searchandizing.boost.BoostFacade}
 */
public class DefaultBoostFacade implements BoostFacade {

	private static final Logger LOG = LoggerFactory.getLogger(DefaultBoostFacade.class);

	/**
	 * Supplies the current SolrFacetSearchConfigModel, whose name is the key used to load the
	 * runtime FacetSearchConfig.
	 */
	private SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy;
	private FacetSearchConfigService facetSearchConfigService;
	private BoostService boostService;
	private CategoryService categoryService;
	/**
	 * Turns SolrBoostRuleModel entities into BoostRuleData, both when listing rules and when
	 * returning a newly created rule.
	 */
	private Converter<SolrBoostRuleModel, BoostRuleData> boostConverter;

	@Override
	public Collection<BoostRuleData> getBoostRules(final String categoryId)
	{
		// Created before the try so that both catch paths can return it empty: when no valid
		// config exists, the caller gets an empty list, not null.
		final List<BoostRuleData> boostRuleData = new ArrayList<>();
		try
		{
			final CategoryModel categoryModel = getCategoryModel(categoryId);
			final FacetSearchConfig facetSearchConfig = getFacetSearchConfig();
			final IndexedType indexedType = getIndexedType(facetSearchConfig);

			// categoryModel is null when categoryId is null, and it is passed to the boost service
			// as it is.
			final Collection<SolrBoostRuleModel> boostRules = boostService.getBoostRulesForCategoryAndIndexedType(indexedType, categoryModel, facetSearchConfig);
			for (final SolrBoostRuleModel ruleModel : boostRules)
			{
				boostRuleData.add(boostConverter.convert(ruleModel));
			}

			return boostRuleData;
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

	@Override
	public String getBoostProfileCategoryId(final String categoryId)
	{
		try
		{
			final CategoryModel categoryModel = getCategoryModel(categoryId);
			final FacetSearchConfig facetSearchConfig = getFacetSearchConfig();
			final IndexedType indexedType = getIndexedType(facetSearchConfig);

			final AbstractSolrSearchProfileModel searchProfile = boostService.getBoostProfileForCategoryAndIndexedType(indexedType, categoryModel, facetSearchConfig);

			// instanceof is false for null as well, so both a missing profile and a profile not
			// bound to a category give null.
			if (!(searchProfile instanceof CategorySolrSearchProfileModel))
			{
				return null;
			}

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

		// Reached only after one of the config exceptions above has been logged.
		return null;
	}

	@Override
	public String getBoostProfileCategoryName(final String categoryId)
	{
		// A null id returns at once and skips the config lookup and the boost service call.
		if (categoryId == null)
		{
			return null;
		}

		final String boostProfileCategoryId = getBoostProfileCategoryId(categoryId);
		if (boostProfileCategoryId == null)
		{
			return null;
		}
		// Looks up the profile's own category code, not categoryId, through the category service
		// to get the display name.
		return getCategoryModel(boostProfileCategoryId).getName();
	}

	@Override
	public BoostRuleData createBoostRule(final String categoryCode, final BoostRuleData boostRuleData)
	{
		// Declared outside the try so that the FacetConfigServiceException handler can put the
		// config name into its message.
		SolrFacetSearchConfigModel lanriNexConfigModel = null;

		try
		{
			// Resolves the config inline rather than through getFacetSearchConfig, because
			// createBoostRule needs the config model itself as well as the loaded
			// FacetSearchConfig.
			lanriNexConfigModel = lanriNexConfigSelectionStrategy.getCurrentLanriNexConfig();
			final FacetSearchConfig facetSearchConfig = facetSearchConfigService.getConfiguration(lanriNexConfigModel.getName());
			final IndexedType indexedType = getIndexedType(facetSearchConfig);

			final SolrBoostRuleModel boostProfile = boostService.createBoostRule(indexedType, lanriNexConfigModel, categoryCode, boostRuleData);
			return boostConverter.convert(boostProfile);
		}
		catch (final FacetConfigServiceException e)
		{
			// Creation has no partial result to return, so config failures become an unchecked
			// IllegalStateException instead of a log entry.
			throw new IllegalStateException("No facet configuration found for the solr facet search config name ["
					+ lanriNexConfigModel.getName() + "]");
		}
		catch (final NoValidSolrConfigException e)
		{
			throw new IllegalStateException("No valid solr facet search config found");
		}
	}

	@Override
	public SearchProfileData getSearchProfileData(final String categoryId)
	{
		// Filled in step by step. An exception partway through leaves the earlier fields set: for
		// example, categoryName may be filled while the profile fields are still unset.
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

			final AbstractSolrSearchProfileModel searchProfileForCategory = boostService.getProfileForCategoryAndIndexedType(indexedType, categoryModel, facetSearchConfig);

			// The category counts as having its own profile only when a profile exists and holds
			// at least one boost rule. A profile with an empty rule list reports false and sets no
			// profile id.
			if (searchProfileForCategory != null && searchProfileForCategory.getBoostRules() != null && !searchProfileForCategory.getBoostRules().isEmpty())
			{
				searchProfileData.setHasOwnSearchProfile(true);
				searchProfileData.setSearchProfileId(searchProfileForCategory.getCode());
			}
			else
			{
				searchProfileData.setHasOwnSearchProfile(false);
			}

			// Looked up separately from the own profile above. When it is a category profile, the
			// name comes from that profile's category code, not from categoryId.
			final AbstractSolrSearchProfileModel boostProfileForCategory = boostService.getBoostProfileForCategoryAndIndexedType(indexedType, categoryModel, facetSearchConfig);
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
	 * Shared by the read methods: it takes the current config model and loads the runtime
	 * FacetSearchConfig by the model's name. Both checked exceptions pass up to the caller's
	 * handlers.
	 */
	protected FacetSearchConfig getFacetSearchConfig() throws FacetConfigServiceException, NoValidSolrConfigException
	{
		final SolrFacetSearchConfigModel lanriNexConfigModel = lanriNexConfigSelectionStrategy.getCurrentLanriNexConfig();
		return facetSearchConfigService.getConfiguration(lanriNexConfigModel.getName());
	}

	protected CategoryModel getCategoryModel(final String categoryId)
	{
		// A null id gives null without calling the category service. Any other id goes to
		// getCategoryForCode.
		return categoryId != null ? categoryService.getCategoryForCode(categoryId) : null;
	}

	protected IndexedType getIndexedType(final FacetSearchConfig config)
	{
		final IndexConfig indexConfig = config.getIndexConfig();
		// Only the first value in the map's iteration order is used, so with several indexed types
		// the choice depends on that order. An empty map gives null, which callers pass on to the
		// boost service unchanged.
		final Collection<IndexedType> indexedTypes = indexConfig.getIndexedTypes().values();
		if (CollectionUtils.isNotEmpty(indexedTypes))
		{
			return indexedTypes.iterator().next();
		}
		return null;
	}

	@Required
	public void setBoostService(final BoostService boostService)
	{
		this.boostService = boostService;
	}

	public CategoryService getCategoryService()
	{
		return categoryService;
	}

	@Required
	public void setCategoryService(final CategoryService categoryService)
	{
		this.categoryService = categoryService;
	}

	@Required
	public void setLanriNexConfigSelectionStrategy(final SolrFacetSearchConfigSelectionStrategy lanriNexConfigSelectionStrategy){
		this.lanriNexConfigSelectionStrategy = lanriNexConfigSelectionStrategy;
	}

	@Required
	public void setFacetSearchConfigService(final FacetSearchConfigService facetSearchConfigService){
		this.facetSearchConfigService = facetSearchConfigService;
	}

	@Required
	public void setBoostConverter(final Converter<SolrBoostRuleModel, BoostRuleData> boostConverter){
		this.boostConverter = boostConverter;
	}
}
