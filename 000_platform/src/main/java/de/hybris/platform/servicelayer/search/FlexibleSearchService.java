package de.hybris.platform.servicelayer.search;

import java.util.List;
import java.util.Map;


/**
 * Runs flexible search queries on the service layer: parameters may be models and enumeration values, items come back
 * as models.
 */
public interface FlexibleSearchService
{
	<T> SearchResult<T> search(FlexibleSearchQuery searchQuery);

	<T> SearchResult<T> search(String query);

	<T> SearchResult<T> search(String query, Map<String, ? extends Object> queryParams);

	/**
	 * Finds the one model of the example's type whose values equal those set on the example.
	 *
	 * @throws de.hybris.platform.servicelayer.exceptions.ModelNotFoundException
	 *            if none matches
	 * @throws de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException
	 *            if more than one matches
	 */
	<T> T getModelByExample(T example);

	/**
	 * @return the models of the example's type whose values equal those set on the example
	 */
	<T> List<T> getModelsByExample(T example);

	/**
	 * @return the SQL of the query and its JDBC parameters
	 */
	TranslationResult translate(FlexibleSearchQuery searchQuery);
}
