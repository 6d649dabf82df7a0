package de.hybris.platform.adaptivesearchfacades.facades;

import de.hybris.adaptivesearchfacades.data.AsSearchProfileData;
import de.hybris.platform.core.servicelayer.data.SearchPageData;

import java.util.List;
import java.util.Map;

/**
 * Search Profile facade interface.
 */
public interface AsSearchProfileFacade
{
	/**
	 * Fetches the list of search profiles.
	 *
	 * @param catalogVersion
	 *           catalog version identifier
	 * @param queryParams
	 *           query parameters
	 * @return list of search profiles or empty list. Never return {@code null}.
	 */
	List<AsSearchProfileData> getSearchProfiles(String catalogVersion, Map<String, String> queryParams);

	/**
	 * Fetches the paged data for search profiles.
	 *
	 * @param catalogVersion
	 *           catalog version identifier
	 * @param queryParams
	 *           query parameters
	 * @param pageableData
	 *           pagination details
	 * @return paged data for search profiles or empty list. Never return {@code null}.
	 */
	SearchPageData<AsSearchProfileData> getSearchProfiles(String catalogVersion, Map<String, String> queryParams,
			SearchPageData<?> pageableData);

}
