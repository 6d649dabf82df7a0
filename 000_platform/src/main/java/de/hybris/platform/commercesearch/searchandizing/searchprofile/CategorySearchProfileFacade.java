package de.hybris.platform.commercesearch.searchandizing.searchprofile;

import de.hybris.platform.commercesearch.model.AbstractSolrSearchProfileModel;
import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;


/**
 * The search profiles of categories, by category code, for the first indexed type of the current facet search
 * configuration.
 */
public interface CategorySearchProfileFacade
{
	/**
	 * @return the profile whose facet reconfigurations apply to the category of the code
	 */
	AbstractSolrSearchProfileModel getEffectiveSolrSearchProfile(String categoryCode);

	/**
	 * @return the profile of the category of the code, created if it has none, with the facet reconfigurations it
	 *         inherits copied into it if it has none of its own
	 */
	CategorySolrSearchProfileModel createSolrSearchProfile(String categoryCode);
}
