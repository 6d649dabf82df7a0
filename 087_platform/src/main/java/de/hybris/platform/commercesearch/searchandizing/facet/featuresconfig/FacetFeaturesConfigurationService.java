package de.hybris.platform.commercesearch.searchandizing.facet.featuresconfig;

/**
 * Facet features configuration, like show/hide invisble facet params
 */
public interface FacetFeaturesConfigurationService
{

	/**
	 * Sets if invisible facets shall be displayed
	 * 
	 * @param displayinvisibleFacets
	 */
	void setShowingOfInvisbleFacetsEnabled(boolean displayinvisibleFacets);

	/**
	 * @return boolean flag if invisible facets shall be displayed
	 */
	boolean isShowingOfInvisbleFacetsEnabled();
}
