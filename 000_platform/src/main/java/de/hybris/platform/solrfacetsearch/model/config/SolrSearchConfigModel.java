/*
 * Holds search settings as a persisted item: a page size, a default sort order given as a
 * collection of strings, a description and a grouping property. Each accessor forwards its key
 * constant to the persistence context.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type SolrSearchConfig.
 */
public class SolrSearchConfigModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrSearchConfig";
	public static final String PAGESIZE = "pageSize";
	public static final String DEFAULTSORTORDER = "defaultSortOrder";
	public static final String DESCRIPTION = "description";
	public static final String GROUPINGPROPERTY = "groupingProperty";

	public SolrSearchConfigModel()
	{
		super();
	}

	public SolrSearchConfigModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The value is a boxed Integer with no range check here, so zero, negative or null page sizes
	 * pass through the setter unchanged.
	 */
	public Integer getPageSize()
	{
		return getPersistenceContext().getPropertyValue(PAGESIZE);
	}

	public void setPageSize(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PAGESIZE, value);
	}

	/**
	 * The sort order comes back as a Collection of Strings. Collection gives no index access, so
	 * iteration order depends on the implementation returned.
	 */
	public Collection<String> getDefaultSortOrder()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTSORTORDER);
	}

	public void setDefaultSortOrder(final Collection<String> value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTSORTORDER, value);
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
	 * Grouping refers to an indexed property item, not to a field name string.
	 */
	public SolrIndexedPropertyModel getGroupingProperty()
	{
		return getPersistenceContext().getPropertyValue(GROUPINGPROPERTY);
	}

	public void setGroupingProperty(final SolrIndexedPropertyModel value)
	{
		getPersistenceContext().setPropertyValue(GROUPINGPROPERTY, value);
	}
}
