/*
 * Model of a change to one facet within search profiles: a facet type, a priority, a visibility
 * flag, a description and the name of a custom sort provider, plus the profiles that use it. Each
 * accessor reads or writes the persistence context under one constant key. Visibility has two
 * getters, one returning the stored Boolean and one reducing it to a primitive.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.enums.SolrIndexedPropertyFacetType;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

import java.util.Collection;


/**
 * The model of the type SolrFacetReconfiguration.
 */
public class SolrFacetReconfigurationModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrFacetReconfiguration";
	public static final String CUSTOMFACETSORTPROVIDER = "customFacetSortProvider";
	public static final String FACETTYPE = "facetType";
	public static final String PRIORITY = "priority";
	public static final String VISIBLE = "visible";
	public static final String DESCRIPTION = "description";
	public static final String FACET = "facet";
	public static final String SOLRSEARCHPROFILES = "solrSearchProfiles";

	public SolrFacetReconfigurationModel()
	{
		super();
	}

	public SolrFacetReconfigurationModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The provider is named by a String here, not held as a reference.
	 */
	public String getCustomFacetSortProvider()
	{
		return getPersistenceContext().getPropertyValue(CUSTOMFACETSORTPROVIDER);
	}

	public void setCustomFacetSortProvider(final String value)
	{
		getPersistenceContext().setPropertyValue(CUSTOMFACETSORTPROVIDER, value);
	}

	public SolrIndexedPropertyFacetType getFacetType()
	{
		return getPersistenceContext().getPropertyValue(FACETTYPE);
	}

	public void setFacetType(final SolrIndexedPropertyFacetType value)
	{
		getPersistenceContext().setPropertyValue(FACETTYPE, value);
	}

	/**
	 * If the context holds no value, unboxing the returned Integer into an int would throw
	 * NullPointerException.
	 */
	public Integer getPriority()
	{
		return getPersistenceContext().getPropertyValue(PRIORITY);
	}

	public void setPriority(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PRIORITY, value);
	}

	/**
	 * Returns the stored object unchanged, so a null value reaches the caller as null.
	 */
	public Boolean getVisible()
	{
		return getPersistenceContext().getPropertyValue(VISIBLE);
	}

	/**
	 * Treats anything but Boolean.TRUE as false: null gives false, Boolean.FALSE gives false, only
	 * TRUE gives true, so callers need no null check.
	 */
	public boolean isVisible()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(VISIBLE));
	}

	public void setVisible(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(VISIBLE, value);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public void setDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(DESCRIPTION, value);
	}

	public SolrIndexedPropertyModel getFacet()
	{
		return getPersistenceContext().getPropertyValue(FACET);
	}

	public void setFacet(final SolrIndexedPropertyModel value)
	{
		getPersistenceContext().setPropertyValue(FACET, value);
	}

	public Collection<AbstractSolrSearchProfileModel> getSolrSearchProfiles()
	{
		return getPersistenceContext().getPropertyValue(SOLRSEARCHPROFILES);
	}

	public void setSolrSearchProfiles(final Collection<AbstractSolrSearchProfileModel> value)
	{
		getPersistenceContext().setPropertyValue(SOLRSEARCHPROFILES, value);
	}
}
