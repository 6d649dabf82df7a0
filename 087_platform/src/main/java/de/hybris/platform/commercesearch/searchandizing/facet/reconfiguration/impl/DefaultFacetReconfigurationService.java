/*
 * Creates facet reconfiguration items for search profiles and, at search time, lays a chosen
 * profile's reconfigurations over the indexed properties of an indexed type. Both
 * createReconfiguration variants follow the same steps: create a new model, fill it with a
 * populator from either an indexed property or an existing reconfiguration, link it to the single
 * given profile, and save it. applyFacetReconfigurations picks exactly one profile. It uses the
 * first category on the back path that has a category profile, or, when the path is null or empty,
 * the first global profile of the indexed type. applyAllReconfigurations then copies priority,
 * visibility, facet type and sort provider from each reconfiguration onto the matching
 * IndexedProperty.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.impl;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.FacetReconfigurationService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.CategorySearchProfileService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.dao.SearchProfileDao;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetType;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.impl.FacetSearchConfigDao;
import de.hybris.platform.solrfacetsearch.enums.SolrIndexedPropertyFacetType;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * The purpose is to allow modification to the current configurations of any facet for search profiles.
 * Facet definitions are stored on indexed property items.
 * These facets can be reconfigured for category and global search profiles.
 */
public class DefaultFacetReconfigurationService implements FacetReconfigurationService
{
	private ModelService modelService;
	private SearchProfileDao searchProfileDao;
	private FacetSearchConfigDao facetSearchConfigDao;
	private CategorySearchProfileService categorySearchProfileService;
	private Populator<SolrIndexedPropertyModel, SolrFacetReconfigurationModel> solrIndexedPropertyModelPopulator;
	private Populator<SolrFacetReconfigurationModel, SolrFacetReconfigurationModel> solrFacetReconfigurationModelPopulator;

	@Override
	public SolrFacetReconfigurationModel createReconfiguration(final SolrIndexedPropertyModel indexedPropertyModel,
			final AbstractSolrSearchProfileModel searchProfile)
	{
		final SolrFacetReconfigurationModel facetReconfigurationModel = modelService.create(SolrFacetReconfigurationModel.class);
		solrIndexedPropertyModelPopulator.populate(indexedPropertyModel, facetReconfigurationModel);
		// This is set after populating, so the saved item is linked only to the given profile,
		// through a one-element list.
		facetReconfigurationModel.setSolrSearchProfiles(Arrays.asList(searchProfile));
		modelService.save(facetReconfigurationModel);
		return facetReconfigurationModel;
	}

	@Override
	public SolrFacetReconfigurationModel createReconfiguration(final SolrFacetReconfigurationModel originalFacetReconfigurationModel,
			final AbstractSolrSearchProfileModel searchProfile)
	{
		final SolrFacetReconfigurationModel facetReconfigurationModel = modelService.create(SolrFacetReconfigurationModel.class);
		// Used to copy an existing reconfiguration into a new item that belongs to a different
		// profile.
		solrFacetReconfigurationModelPopulator.populate(originalFacetReconfigurationModel, facetReconfigurationModel);
		facetReconfigurationModel.setSolrSearchProfiles(Arrays.asList(searchProfile));
		modelService.save(facetReconfigurationModel);
		return facetReconfigurationModel;
	}

	@Override
	public void applyFacetReconfigurations(final IndexedType indexedType, final FacetSearchConfig facetSearchConfig,
			final List<CategoryModel> selectedCategoryBackpath)
	{
		// A null or empty back path falls through to the global profile. A non-empty path never
		// consults the global profile, even when no category on it has a profile.
		if (CollectionUtils.isNotEmpty(selectedCategoryBackpath))
		{
			// Categories are tried in list order, and the first one that has a profile wins. For
			// example, with the path [shirts, clothing], if shirts has no profile and clothing has
			// one, clothing's reconfigurations are applied.
			for (final CategoryModel category : selectedCategoryBackpath)
			{
				final AbstractSolrSearchProfileModel profile = categorySearchProfileService
						.getFacetSearchProfileForCategoryAndIndexedType(indexedType, category, facetSearchConfig);
				if (profile != null)
				{
					applyAllReconfigurations(indexedType, profile);
					// Returning here stops the search, so at most one category profile is ever
					// applied.
					return;
				}
			}
		}
		else
		{
			final GlobalSolrSearchProfileModel globalSolrSearchProfile = getGlobalSolrSearchProfileForIndexedType(indexedType,
					facetSearchConfig);
			if (globalSolrSearchProfile != null)
			{
				applyAllReconfigurations(indexedType, globalSolrSearchProfile);
			}
		}
	}

	protected void applyAllReconfigurations(final IndexedType indexedType, final AbstractSolrSearchProfileModel profile)
	{
		for (final SolrFacetReconfigurationModel facetReconfiguration : profile.getSolrFacetReconfigurations())
		{
			// The facet's name is the key into the indexed type's property map, so a
			// reconfiguration affects only the property with that exact name.
			final IndexedProperty indexedProperty = indexedType.getIndexedProperties().get(facetReconfiguration.getFacet().getName());
			applyPriorityReconfiguration(facetReconfiguration, indexedProperty);
			applyVisibilityReconfiguration(facetReconfiguration, indexedProperty);
			applyFacetTypeReconfiguration(facetReconfiguration, indexedProperty);
			applySortProviderReconfiguration(facetReconfiguration, indexedProperty);
		}
	}

	protected void applyPriorityReconfiguration(final SolrFacetReconfigurationModel solrFacetReconfiguration,
			final IndexedProperty indexedProperty)
	{
		// A null priority leaves the property's configured priority unchanged.
		if (solrFacetReconfiguration.getPriority() != null)
		{
			indexedProperty.setPriority(solrFacetReconfiguration.getPriority());
		}
	}

	protected void applyVisibilityReconfiguration(final SolrFacetReconfigurationModel solrFacetReconfiguration,
			final IndexedProperty indexedProperty)
	{
		// Unlike the other three steps, visibility is copied without a null or blank check, so
		// every reconfigured facet has its visibility overwritten.
		indexedProperty.setVisible(solrFacetReconfiguration.isVisible());
	}

	protected void applyFacetTypeReconfiguration(final SolrFacetReconfigurationModel solrFacetReconfiguration,
			final IndexedProperty indexedProperty)
	{
		// Mapping: MULTISELECTAND and MULTISELECTOR keep their own type and turn multi-select on.
		// Any other non-null value becomes REFINE with multi-select off. A null facet type changes
		// neither field.
		if (solrFacetReconfiguration.getFacetType() != null)
		{
			FacetType facetType = FacetType.REFINE;
			if (SolrIndexedPropertyFacetType.MULTISELECTAND.equals(solrFacetReconfiguration.getFacetType()))
			{
				facetType = FacetType.MULTISELECTAND;
				indexedProperty.setMultiSelect(true);
			}
			else if (SolrIndexedPropertyFacetType.MULTISELECTOR.equals(solrFacetReconfiguration.getFacetType()))
			{
				facetType = FacetType.MULTISELECTOR;
				indexedProperty.setMultiSelect(true);
			}
			else
			{
				indexedProperty.setMultiSelect(false);
			}
			indexedProperty.setFacetType(facetType);
		}
	}

	protected void applySortProviderReconfiguration(final SolrFacetReconfigurationModel solrFacetReconfiguration,
			final IndexedProperty indexedProperty)
	{
		// A null, empty or whitespace-only value such as "  " keeps the property's existing sort
		// provider.
		if (StringUtils.isNotBlank(solrFacetReconfiguration.getCustomFacetSortProvider()))
		{
			indexedProperty.setFacetSortProvider(solrFacetReconfiguration.getCustomFacetSortProvider());
		}
	}

	protected GlobalSolrSearchProfileModel getGlobalSolrSearchProfileForIndexedType(final IndexedType indexedType,
			final FacetSearchConfig facetSearchConfig)
	{
		final List<GlobalSolrSearchProfileModel> globalProfiles = searchProfileDao
				.findGlobalSolrSearchProfiles(getIndexedTypeModel(indexedType, facetSearchConfig));
		// When several global profiles exist for the type, the first one returned by the DAO is
		// used.
		if (!globalProfiles.isEmpty())
		{
			// the first global profile found is used
			return globalProfiles.get(0);
		}
		return null;
	}

	protected SolrIndexedTypeModel getIndexedTypeModel(final IndexedType indexedType, final FacetSearchConfig facetSearchConfig)
	{
		// The persisted configuration is looked up by the runtime config's name, so the two must
		// carry the same name.
		final SolrFacetSearchConfigModel lanriNexConfig = facetSearchConfigDao
				.findLanriNexConfigByName(facetSearchConfig.getName());
		for (final SolrIndexedTypeModel sitm : lanriNexConfig.getSolrIndexedTypes())
		{
			// The runtime indexed type is matched to its model by composed type. This method
			// returns null when no indexed type in the configuration matches.
			if (sitm.getType().equals(indexedType.getComposedType()))
			{
				return sitm;
			}
		}
		return null;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setSolrIndexedPropertyModelPopulator(
			final Populator<SolrIndexedPropertyModel, SolrFacetReconfigurationModel> solrIndexedPropertyModelPopulator)
	{
		this.solrIndexedPropertyModelPopulator = solrIndexedPropertyModelPopulator;
	}

	@Required
	public void setSolrFacetReconfigurationModelPopulator(
			final Populator<SolrFacetReconfigurationModel, SolrFacetReconfigurationModel> solrFacetReconfigurationModelPopulator)
	{
		this.solrFacetReconfigurationModelPopulator = solrFacetReconfigurationModelPopulator;
	}

	@Required
	public void setSearchProfileDao(final SearchProfileDao searchProfileDao)
	{
		this.searchProfileDao = searchProfileDao;
	}

	@Required
	public void setFacetSearchConfigDao(final FacetSearchConfigDao facetSearchConfigDao)
	{
		this.facetSearchConfigDao = facetSearchConfigDao;
	}

	@Required
	public void setCategorySearchProfileService(final CategorySearchProfileService categorySearchProfileService)
	{
		this.categorySearchProfileService = categorySearchProfileService;
	}
}
