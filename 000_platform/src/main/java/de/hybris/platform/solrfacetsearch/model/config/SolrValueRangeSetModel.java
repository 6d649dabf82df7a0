/*
 * Gives typed access to a SolrValueRangeSet item, which carries a name, a type string and a
 * qualifier, plus lists of facet search configs and value ranges. Name, type and qualifier can be
 * read and written. Both lists are only read here, straight from the persistence context.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type SolrValueRangeSet.
 */
public class SolrValueRangeSetModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrValueRangeSet";
	public static final String NAME = "name";
	public static final String TYPE = "type";
	public static final String QUALIFIER = "qualifier";
	/**
	 * Both list attributes have getters only. From the range's side,
	 * SolrValueRangeModel.setSolrValueRangeSet takes a set.
	 */
	public static final String FACETSEARCHCONFIGS = "facetSearchConfigs";
	public static final String SOLRVALUERANGES = "solrValueRanges";

	public SolrValueRangeSetModel()
	{
		super();
	}

	public SolrValueRangeSetModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	/**
	 * The type is a plain string here, not an enum, so the setter accepts any value.
	 */
	public String getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final String value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}

	public void setQualifier(final String value)
	{
		getPersistenceContext().setPropertyValue(QUALIFIER, value);
	}

	public List<SolrFacetSearchConfigModel> getFacetSearchConfigs()
	{
		return getPersistenceContext().getPropertyValue(FACETSEARCHCONFIGS);
	}

	public List<SolrValueRangeModel> getSolrValueRanges()
	{
		return getPersistenceContext().getPropertyValue(SOLRVALUERANGES);
	}
}
