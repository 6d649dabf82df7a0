/*
 * Gives typed access to a SolrSort item's attributes, each read from or written to the model's
 * persistence context under the qualifier strings declared as constants. Only code has a setter
 * here. The name is localized.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type SolrSort.
 */
public class SolrSortModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of the item type. The other constants are the qualifiers the accessors pass as
	 * keys, so they must match the type's attribute names exactly.
	 */
	public static final String _TYPECODE = "SolrSort";
	public static final String VISIBLE = "visible";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String USEBOOST = "useBoost";
	public static final String INDEXEDTYPE = "indexedType";

	public SolrSortModel()
	{
		super();
	}

	public SolrSortModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getVisible()
	{
		return getPersistenceContext().getPropertyValue(VISIBLE);
	}

	/**
	 * Boolean.TRUE.equals maps an unset (null) value to false, while getVisible hands back the
	 * null itself.
	 */
	public boolean isVisible()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(VISIBLE));
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	/**
	 * Passes a null locale, which leaves the choice of language to the persistence context's
	 * localized lookup.
	 */
	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public boolean isUseBoost()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(USEBOOST));
	}

	public SolrIndexedTypeModel getIndexedType()
	{
		return getPersistenceContext().getPropertyValue(INDEXEDTYPE);
	}
}
