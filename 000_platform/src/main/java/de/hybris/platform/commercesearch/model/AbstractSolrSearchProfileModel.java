/*
 * Model of a search profile bound to one indexed type, with a code, a description and two
 * collections: facet reconfigurations and boost rules. All properties live in the persistence
 * context under the keys of the constants, and the getters return what it holds with no default
 * added here. Category and global profiles extend it, the former adding a category code.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.Collection;


/**
 * The model of the type AbstractSolrSearchProfile.
 */
public class AbstractSolrSearchProfileModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractSolrSearchProfile";
	public static final String CODE = "code";
	public static final String INDEXEDTYPE = "indexedType";
	public static final String DESCRIPTION = "description";
	public static final String SOLRFACETRECONFIGURATIONS = "solrFacetReconfigurations";
	public static final String BOOSTRULES = "boostRules";

	public AbstractSolrSearchProfileModel()
	{
		super();
	}

	public AbstractSolrSearchProfileModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public SolrIndexedTypeModel getIndexedType()
	{
		return getPersistenceContext().getPropertyValue(INDEXEDTYPE);
	}

	public void setIndexedType(final SolrIndexedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(INDEXEDTYPE, value);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public void setDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(DESCRIPTION, value);
	}

	/**
	 * Reconfigurations of facets for this profile; SolrFacetReconfigurationModel holds a
	 * solrSearchProfiles collection pointing the other way.
	 */
	public Collection<SolrFacetReconfigurationModel> getSolrFacetReconfigurations()
	{
		return getPersistenceContext().getPropertyValue(SOLRFACETRECONFIGURATIONS);
	}

	public void setSolrFacetReconfigurations(final Collection<SolrFacetReconfigurationModel> value)
	{
		getPersistenceContext().setPropertyValue(SOLRFACETRECONFIGURATIONS, value);
	}

	/**
	 * Boost rules of the profile; SolrBoostRuleModel in turn keeps a solrSearchProfiles
	 * collection, so a rule can list several profiles and a profile several rules.
	 */
	public Collection<SolrBoostRuleModel> getBoostRules()
	{
		return getPersistenceContext().getPropertyValue(BOOSTRULES);
	}

	public void setBoostRules(final Collection<SolrBoostRuleModel> value)
	{
		getPersistenceContext().setPropertyValue(BOOSTRULES, value);
	}
}
