package de.hybris.platform.cscockpit.services.search.solr.query;

import de.hybris.platform.cscockpit.services.search.impl.AbstractCsSort;

/**
 * Simple realization of CsSort, representing sort option used in Solr.
 * Contains info about index field by which the sort options are implied and about options order (ascending/descending).
 * Does not contain the label (display name) of the sort option.
 * 
 */
public class DefaultCsSolrSort extends AbstractCsSort
{
	private final String field;
	private final boolean ascending;

	/**
	 * With the plain field as code, DefaultCsSolrSort("price") has code "price", sorts descending,
	 * and is not equal by code to "price-desc".
	 */
	public DefaultCsSolrSort(final String field)
	{
		super(field);
		this.field = field;
		this.ascending = false;
	}

	public DefaultCsSolrSort(final String field, final boolean ascending)
	{
		// For example, "price" with ascending true gives code "price-asc". defaultSort has to name
		// a sort by this code.
		super(field + (ascending ? "-asc" : "-desc"));
		this.field = field;
		this.ascending = ascending;
	}

	public String getField()
	{
		return field;
	}

	public boolean isAscending()
	{
		return ascending;
	}
}
