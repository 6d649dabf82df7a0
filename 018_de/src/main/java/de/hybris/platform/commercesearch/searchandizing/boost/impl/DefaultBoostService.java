/*
 * Resolves which Solr search profile supplies boost rules for a category and indexed type, and
 * adds or removes boost rules on such profiles. Lookup walks every category path from the category
 * service, asks the DAO for the profiles attached along each path, and lets the match strategy
 * pick an exact match first, then the nearest match among all collected profiles, falling back to
 * the global profile for the indexed type. Creating a rule finds or creates the target profile
 * (global when no category code is given), builds the rule against a named indexed property,
 * appends it to the profile's rules and saves all pending models. The only state is the
 * collaborators, which the required setters must wire before any method runs.
 */
package de.hybris.platform.commercesearch.searchandizing.boost.impl;

import com.google.common.collect.Lists;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.data.BoostRuleData;
import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.commercesearch.searchandizing.boost.BoostService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.CategorySearchProfileService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.GlobalSearchProfileService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.dao.SearchProfileDao;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.strategy.CategorySolrSearchProfileMatchStrategy;
import de.hybris.platform.commerceservices.category.CommerceCategoryService;
import de.hybris.platform.core.PK;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.config.impl.FacetSearchConfigDao;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default boost service that handles some boost related logic.
 * 
 */
public class DefaultBoostService implements BoostService
{

	/**
	 * Collaborators are set only through the setters below; no constructor assigns them.
	 */
	private CommerceCategoryService commerceCategoryService;
	private CategorySearchProfileService categorySearchProfileService;
	private GlobalSearchProfileService globalSearchProfileService;
	private FacetSearchConfigService facetSearchConfigService;
	private FacetSearchConfigDao facetSearchConfigDao;
	private SearchProfileDao searchProfileDao;
	private CategorySolrSearchProfileMatchStrategy categorySearchProfileMatchStrategy;
	private ModelService modelService;

	@Override
	public Collection<SolrBoostRuleModel> getBoostRulesForCategoryAndIndexedType(final IndexedType indexedType,
			final CategoryModel categoryModel, final FacetSearchConfig facetSearchConfig)
	{
		// The rules come from whichever profile wins the resolution below, which may be the global
		// profile rather than one tied to the category.
		final AbstractSolrSearchProfileModel searchProfile = getBoostProfileForCategoryAndIndexedType(indexedType, categoryModel,
				facetSearchConfig);
		if (searchProfile != null)
		{
			return searchProfile.getBoostRules();
		}
		// Returns an empty list rather than null when not even a global profile exists, so callers
		// can iterate directly.
		return Collections.emptyList();
	}

	@Override
	public Collection<SolrBoostRuleModel> getBoostRulesForGlobalSearchProfile(final IndexedType indexedType,
			final FacetSearchConfig facetSearchConfig)
	{
		final GlobalSolrSearchProfileModel globalProfile = globalSearchProfileService
				.getGlobalSolrSearchProfileForIndexedType(indexedType, facetSearchConfig);
		return globalProfile != null ? globalProfile.getBoostRules() : Collections.emptyList();
	}

	@Override
	public AbstractSolrSearchProfileModel getBoostProfileForCategoryAndIndexedType(final IndexedType indexedType,
			final CategoryModel categoryModel, final FacetSearchConfig facetSearchConfig)
	{
		// With no category there are no paths, so the loop and the nearest-match step are skipped
		// and the global profile is returned.
		final Collection<List<CategoryModel>> categoryPaths = (categoryModel == null) ? Collections.<List<CategoryModel>> emptyList()
				: commerceCategoryService.getPathsForCategory(categoryModel);
		// Profiles found on several paths are kept once, in the order first seen, and this pooled
		// set is what the nearest-match step receives.
		final Set<CategorySolrSearchProfileModel> results = new LinkedHashSet<>();

		// go through all possible paths for a given category and collect search profiles
		for (final List<CategoryModel> categories : categoryPaths)
		{
			// Each path is queried with all of its category codes at once; the indexed type model
			// is looked up again, by config name, on every pass.
			final List<CategorySolrSearchProfileModel> profiles = searchProfileDao.getSolrBoostSearchProfiles(
					convertIntoCategoryCodes(categories), getIndexedTypeModel(indexedType, facetSearchConfig));
			final CategorySolrSearchProfileModel exactMatch = categorySearchProfileMatchStrategy.findExactMatch(profiles,
					categoryModel);

			// The first path whose profiles contain an exact match ends the search, so later paths
			// are never queried.
			if (exactMatch != null)
			{
				// return exact match if it is found
				return exactMatch;
			}

			// Only profiles from paths without an exact match reach the pool.
			results.addAll(profiles);
		}

		// find category of the tree which is the closest to a given category taking levels into account
		if (!results.isEmpty())
		{
			// Both the pooled profiles and every path are passed so the strategy can weigh how far
			// each profile's category sits from the given category.
			final CategorySolrSearchProfileModel nearestMatch = categorySearchProfileMatchStrategy.findNearestMatch(results,
					categoryPaths, categoryModel);
			if (nearestMatch != null)
			{
				return nearestMatch;
			}
		}

		// Final fallback; this can still be null when no global profile exists for the indexed
		// type.
		return globalSearchProfileService.getGlobalSolrSearchProfileForIndexedType(indexedType, facetSearchConfig);
	}

	@Override
	public AbstractSolrSearchProfileModel getProfileForCategoryAndIndexedType(final IndexedType indexedType,
			final CategoryModel categoryModel, final FacetSearchConfig facetSearchConfig)
	{
		// Unlike the boost lookup above, no category paths are walked here.
		if (categoryModel == null)
		{
			return globalSearchProfileService.getGlobalSolrSearchProfileForIndexedType(indexedType, facetSearchConfig);
		}

		// Only a profile attached directly to this category's code is returned, so this can be
		// null even when an ancestor category has a profile.
		return categorySearchProfileService.getCategorySolrSearchProfile(categoryModel.getCode(),
				getIndexedTypeModel(indexedType, facetSearchConfig));

	}

	@Override
	public void removeSolrBoostRule(final String pk)
	{
		// Removes whatever model the parsed primary key names; nothing checks that it is a boost
		// rule.
		modelService.remove(PK.parse(pk));
	}

	@Override
	public SolrBoostRuleModel createBoostRule(final IndexedType indexedType, final SolrFacetSearchConfigModel facetSearchConfig,
			final String categoryCode, final BoostRuleData boostRuleData)
	{
		// The profile may have just been created and is not yet saved at this point.
		final AbstractSolrSearchProfileModel searchProfile = getSearchProfile(indexedType, facetSearchConfig, categoryCode);
		// The new rule already lists this profile among its search profiles.
		final SolrBoostRuleModel newBoostRule = createBoostRule(searchProfile, facetSearchConfig, boostRuleData);

		// Copy the current rules into a new list and add the new rule to it
		final ArrayList<SolrBoostRuleModel> currentBoostRules = Lists.newArrayList(searchProfile.getBoostRules());
		currentBoostRules.add(newBoostRule);
		// The rule is linked from the profile side here, matching the link set on the rule side in
		// the helper.
		searchProfile.setBoostRules(currentBoostRules);

		// One saveAll call persists the new rule together with any newly created profile, along
		// with other models pending in the model service.
		modelService.saveAll();
		return newBoostRule;
	}

	/*
	 * Helper method to get a boost profile. This is either a global or a category specific.
	 */
	protected AbstractSolrSearchProfileModel getSearchProfile(final IndexedType indexedType,
			final SolrFacetSearchConfigModel facetSearchConfig, final String categoryCode)
	{
		AbstractSolrSearchProfileModel searchProfile = null;
		// An unknown config name surfaces here as an IllegalStateException before any profile is
		// read or created.
		final FacetSearchConfig configuration = getConfiguration(facetSearchConfig);
		// Both null and an empty string mean no category, so the global profile is used.
		if (StringUtils.isEmpty(categoryCode))
		{
			searchProfile = globalSearchProfileService.getGlobalSolrSearchProfileForIndexedType(indexedType, configuration);
			if (searchProfile == null)
			{
				// A missing profile is created on demand so the new rule always has a profile to
				// attach to.
				searchProfile = globalSearchProfileService.createGlobalSolrSearchProfile(getIndexedTypeModel(indexedType,
						configuration));
			}
		}
		else
		{
			searchProfile = categorySearchProfileService.getCategorySolrSearchProfile(categoryCode,
					getIndexedTypeModel(indexedType, configuration));
			if (searchProfile == null)
			{
				searchProfile = categorySearchProfileService.createSolrSearchProfile(categoryCode,
						getIndexedTypeModel(indexedType, configuration));
			}
		}
		return searchProfile;
	}

	/*
	 * Helper method to create a boost rule. Used in section above.
	 */
	protected SolrBoostRuleModel createBoostRule(final AbstractSolrSearchProfileModel searchProfile,
			final SolrFacetSearchConfigModel facetSearchConfig, final BoostRuleData boostRuleData)
	{
		// Instantiate a new rule and set common attributes.
		final SolrBoostRuleModel newBoostRule = modelService.create(SolrBoostRuleModel.class);
		// Operator, value and factor are copied from the data object as given, without checks.
		newBoostRule.setOperator(boostRuleData.getOperatorType());
		newBoostRule.setPropertyValue(boostRuleData.getPropertyValue());
		newBoostRule.setBoostFactor(boostRuleData.getBoostFactor());
		// Throws IllegalStateException when the property name is unknown, before the rule is
		// linked to any profile.
		final SolrIndexedPropertyModel solrIndexedProperty = extractSolrIndexedProperty(facetSearchConfig,
				boostRuleData.getPropertyName());
		newBoostRule.setSolrIndexedProperty(solrIndexedProperty);
		final ArrayList<AbstractSolrSearchProfileModel> searchProfiles = Lists.newArrayList();
		searchProfiles.add(searchProfile);
		// The rule starts out attached to exactly one profile.
		newBoostRule.setSolrSearchProfiles(searchProfiles);
		return newBoostRule;
	}

	/*
	 * Helper method to get a Solr config. Used in method above.
	 */
	protected FacetSearchConfig getConfiguration(final SolrFacetSearchConfigModel facetSearchConfig)
	{
		try
		{
			// The config is fetched by the model's name, turning the persisted config model into
			// the runtime configuration.
			return facetSearchConfigService.getConfiguration(facetSearchConfig.getName());
		}
		catch (final FacetConfigServiceException facetConfigServiceException)
		{
			// The checked service exception is rethrown unchecked with the config name, keeping
			// the original as the cause.
			throw new IllegalStateException("No facet configuration found for the solr facet search config name ["
					+ facetSearchConfig.getName() + "]", facetConfigServiceException);
		}
	}

	/*
	 * Helper method to get a SolrIndexedProperty based on a property name. Used in method above.
	 */
	protected SolrIndexedPropertyModel extractSolrIndexedProperty(final SolrFacetSearchConfigModel facetSearchConfig,
			final String propertyName)
	{
		// Only the config model's own indexed types are searched, not the indexed type the caller
		// passed to createBoostRule.
		final List<SolrIndexedTypeModel> indexedTypes = facetSearchConfig.getSolrIndexedTypes();

		// Some assertions
		if (CollectionUtils.isEmpty(indexedTypes))
		{
			throw new IllegalStateException("No indexed type found for the solr facet search config ["
					+ facetSearchConfig.getName() + "]");
		}
		// Just the first indexed type is searched; with types listed as A then B, a property
		// defined only on B is not found and the method throws.
		final SolrIndexedTypeModel currentIndexedType = indexedTypes.iterator().next();

		// Find the indexed property
		final SolrIndexedPropertyModel indexProperty = findIndexedProperty(propertyName,
				currentIndexedType.getSolrIndexedProperties());

		if (indexProperty == null)
		{
			throw new IllegalStateException("No indexed property found for the property name [" + propertyName + "]");
		}

		return indexProperty;
	}

	/*
	 * Helper method to get an indexed property. Used in method above.
	 */
	protected SolrIndexedPropertyModel findIndexedProperty(final String propertyName,
			final List<SolrIndexedPropertyModel> indexedProperties)
	{
		// CollectionUtils.find returns the first property that matches, or null when none does.
		return (SolrIndexedPropertyModel) CollectionUtils.find(indexedProperties, new Predicate()
		{
			@Override
			public boolean evaluate(final Object object)
			{
				final SolrIndexedPropertyModel indexedProperty = (SolrIndexedPropertyModel) object;
				// Names compare ignoring case, so "Price" matches a property named "price"; two
				// null names also count as equal.
				return StringUtils.equalsIgnoreCase(indexedProperty.getName(), propertyName);
			}
		});
	}

	/*
	 * Helper method to collect the codes of the given categories.
	 */
	protected Collection<String> convertIntoCategoryCodes(final List<CategoryModel> categories)
	{
		// Codes keep the path's order, one per category, duplicates included.
		final List<String> categoryCodes = new ArrayList<>();
		for (final CategoryModel category : categories)
		{
			categoryCodes.add(category.getCode());
		}
		return categoryCodes;
	}

	/*
	 * Helper method to get an indexed type. Used in section above.
	 */
	protected SolrIndexedTypeModel getIndexedTypeModel(final IndexedType indexedType, final FacetSearchConfig facetSearchConfig)
	{
		// The persisted config model is located by the runtime config's name so its indexed type
		// models can be scanned.
		final SolrFacetSearchConfigModel lanriNexConfig = facetSearchConfigDao.findLanriNexConfigByName(facetSearchConfig
				.getName());
		for (final SolrIndexedTypeModel sitm : lanriNexConfig.getSolrIndexedTypes())
		{
			// Returns the first indexed type whose composed type equals the one behind the given
			// IndexedType.
			if (sitm.getType().equals(indexedType.getComposedType()))
			{
				return sitm;
			}
		}
		// Null when the config has no indexed type for that composed type; callers pass this on to
		// the DAO and profile services unchanged.
		return null;
	}

	/**
	 * Marked required so Spring configuration is expected to supply it, like every other
	 * collaborator here.
	 */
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
	public void setFacetSearchConfigDao(final FacetSearchConfigDao facetSearchConfigDao)
	{
		this.facetSearchConfigDao = facetSearchConfigDao;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setCategorySearchProfileService(final CategorySearchProfileService categorySearchProfileService)
	{
		this.categorySearchProfileService = categorySearchProfileService;
	}

	@Required
	public void setGlobalSearchProfileService(final GlobalSearchProfileService globalSearchProfileService)
	{
		this.globalSearchProfileService = globalSearchProfileService;
	}

	@Required
	public void setFacetSearchConfigService(final FacetSearchConfigService facetSearchConfigService)
	{
		this.facetSearchConfigService = facetSearchConfigService;
	}

}
