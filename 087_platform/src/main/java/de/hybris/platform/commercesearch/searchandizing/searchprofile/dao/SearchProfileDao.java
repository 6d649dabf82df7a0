package de.hybris.platform.commercesearch.searchandizing.searchprofile.dao;

import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.GlobalSolrSearchProfileModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.Collection;
import java.util.List;

/**
 * Retrieves {@link SolrSearchProfileModel}s
 */
public interface SearchProfileDao
{

	/**
	 * Retrieve a list of {@link CategorySolrSearchProfileModel}s which are referencing a
	 * {@link SolrFacetReconfigurationModel} and where the given categoryPath matches the particular
	 * {@link CategorySolrSearchProfileModel}.
	 *
	 * @param categoryPath categories that are apply to retrieve {@link CategorySolrSearchProfileModel}s for
	 * @param itemType relate those profiles only towards a certain {@link SolrIndexedTypeModel}
	 * @return a list of {@link CategorySolrSearchProfileModel} referencing a {@link SolrFacetReconfigurationModel} or an
	 * empty List if there aren't any
	 */
	List<CategorySolrSearchProfileModel> getSolrFacetReconfigSearchProfiles(final Collection<String> categoryPath, SolrIndexedTypeModel itemType);

	/**
	 * Retrieve a list of {@link CategorySolrSearchProfileModel}s which are referencing a
	 * {@link SolrBoostRule} and where the given categoryPath matches the particular
	 * {@link CategorySolrSearchProfileModel}.
	 *
	 * @param categoryPath categories that are apply to retrieve {@link CategorySolrSearchProfileModel}s for
	 * @param itemType relate those profiles only towards a certain {@link SolrIndexedTypeModel}
	 * @return a list of {@link CategorySolrSearchProfileModel} referencing a {@link SolrBoostRule} or an
	 * empty List if there aren't any
	 */
	List<CategorySolrSearchProfileModel> getSolrBoostSearchProfiles(Collection<String> categoryPath, SolrIndexedTypeModel itemType);

	/**
	 * Gets a list of all available {@link GlobalSolrSearchProfileModel}s.
	 *
	 * @param itemType relate those profiles only towards a certain {@link SolrIndexedTypeModel}
	 * @return a list of {@link GlobalSolrSearchProfileModel} or an empty list
	 */
	List<GlobalSolrSearchProfileModel> findGlobalSolrSearchProfiles(SolrIndexedTypeModel itemType);

	/**
	 * Finds all {@link CategorySolrSearchProfileModel}s for a given {@link SolrIndexedTypeModel}
	 * and a {@code categoryCode}.
	 *
	 * @param indexedType content to which the {@link CategorySolrSearchProfileModel}s are related
	 * @param categoryCode used to filter for a particular category
	 * @return a {@link List} of {@link CategorySolrSearchProfileModel}s or an empty List
	 */
	List<CategorySolrSearchProfileModel> findCategorySolrSearchProfiles(SolrIndexedTypeModel indexedType, String categoryCode);
}
