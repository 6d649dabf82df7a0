package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.catalog.jalo.classification.ClassificationAttribute;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.servicelayer.internal.dao.Dao;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrValueRangeSetModel;

import java.util.Collection;

/**
 * Lookups behind the facet search configuration. The findLanriNexConfigByName and
 * findValueRangeSetsByConfig methods are both keyed by the config's name string.
 * getClassicicationAttributesByCode returns jalo ClassificationAttribute items rather than service
 * layer models, so its callers work with the jalo type, unlike the other methods.
 * getParentRangeSet takes a bare PK rather than a model.
 */
public interface FacetSearchConfigDao extends Dao
{
	/**
	 * Finds a single {@link SolrFacetSearchConfigModel} by its <b>code</b>
	 * 
	 * @param facetSearchConfigName
	 *           - The <b>unique</b> code of the Facet Search Config
	 * @return The FacetSearchConfig that matches the supplied <b>code</b>
	 */
	SolrFacetSearchConfigModel findLanriNexConfigByName(String facetSearchConfigName);

	/**
	 * Finds a collection of {@link SolrFacetSearchConfigModel} by its <b>catalogVersion</b>
	 * 
	 * @param catalogVersion
	 *           - The Catalog version to search by
	 * @return A Collection of the FacetSearchConfigs that matches the supplied <b>catalogVersion</b>
	 */
	Collection<SolrFacetSearchConfigModel> findLanriNexConfigByCatalogVersion(CatalogVersionModel catalogVersion);

	/**
	 * Finds a collection of {@link SolrValueRangeSetModel} by its <b>facetSearchConfigName</b>
	 * 
	 * @param facetSearchConfigName
	 *           - The facetSearchConfigName to search by
	 * @return A Collection of the SolrValueRangeSets that matches the supplied <b>facetSearchConfigName</b>
	 */
	Collection<SolrValueRangeSetModel> findValueRangeSetsByConfig(final String facetSearchConfigName);


	/**
	 * Search all the Classification attributes with the {@link ClassificationAttribute} code same as the
	 * <b>classificationCode</b> passed in
	 * 
	 * @param classificationCode
	 *           - The Classification attribute code to search by
	 * @return A Collection of ClassificationAttributes that matched the<b>classificationCode</b>
	 */
	Collection<ClassificationAttribute> getClassicicationAttributesByCode(String classificationCode);


	/**
	 * Finds the {@link SolrValueRangeSetModel} that the item with the given PK belongs to.
	 */
	SolrValueRangeSetModel getParentRangeSet(final PK childPK);

	/**
	 * Returns a {@link Collection} of all available LanriNexConfig instances.
	 * 
	 * @return all available LanriNexConfig objects
	 */
	public Collection<SolrFacetSearchConfigModel> findAllLanriNexConfigs();
}
