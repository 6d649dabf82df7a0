/*
 * Gives typed access to a SolrValueRange item: a named range whose from and to bounds are stored
 * as strings, plus a link to a SolrValueRangeSet. Each accessor reads or writes the persistence
 * context under its qualifier constant. The set link is write-only here.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SolrValueRange.
 */
public class SolrValueRangeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrValueRange";
	public static final String NAME = "name";
	public static final String FROM = "from";
	public static final String TO = "to";
	public static final String SOLRVALUERANGESET = "solrValueRangeSet";

	public SolrValueRangeModel()
	{
		super();
	}

	public SolrValueRangeModel(final ItemModelContext ctx)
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
	 * Bounds are kept as text. This model neither parses them nor checks that from lies below to.
	 */
	public String getFrom()
	{
		return getPersistenceContext().getPropertyValue(FROM);
	}

	public void setFrom(final String value)
	{
		getPersistenceContext().setPropertyValue(FROM, value);
	}

	public String getTo()
	{
		return getPersistenceContext().getPropertyValue(TO);
	}

	public void setTo(final String value)
	{
		getPersistenceContext().setPropertyValue(TO, value);
	}

	public void setSolrValueRangeSet(final SolrValueRangeSetModel value)
	{
		getPersistenceContext().setPropertyValue(SOLRVALUERANGESET, value);
	}
}
