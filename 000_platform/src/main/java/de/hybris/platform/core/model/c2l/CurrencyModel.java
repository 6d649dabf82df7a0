/*
 * Currency model over the persistence context. It has active and base flags, an ISO code, a
 * localized name, conversion, digits and symbol, plus facet search configs of the solrfacetsearch
 * extension that can only be read here. Each accessor forwards its name constant. Only active has
 * both a boxed getter and a primitive isActive.
 */
package de.hybris.platform.core.model.c2l;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;

import java.util.List;
import java.util.Locale;


/**
 * The model of the type Currency.
 */
public class CurrencyModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Currency";
	public static final String ACTIVE = "active";
	public static final String ISOCODE = "isocode";
	public static final String NAME = "name";
	public static final String BASE = "base";
	public static final String CONVERSION = "conversion";
	public static final String DIGITS = "digits";
	public static final String SYMBOL = "symbol";
	public static final String FACETSEARCHCONFIGS = "facetSearchConfigs";

	public CurrencyModel()
	{
		super();
	}

	public CurrencyModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getActive()
	{
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public boolean isActive()
	{
		// Folds the three states of the stored Boolean into two: TRUE gives true, while FALSE and
		// null both give false, where getActive would return null.
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(ACTIVE));
	}

	public void setActive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}

	public String getIsocode()
	{
		return getPersistenceContext().getPropertyValue(ISOCODE);
	}

	public void setIsocode(final String value)
	{
		getPersistenceContext().setPropertyValue(ISOCODE, value);
	}

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		// Stores the name under a null locale, the same slot getName() reads.
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	public Boolean getBase()
	{
		return getPersistenceContext().getPropertyValue(BASE);
	}

	public void setBase(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(BASE, value);
	}

	/**
	 * Boxed: if the context holds no value the result is null, and unboxing it into a double
	 * throws NullPointerException.
	 */
	public Double getConversion()
	{
		return getPersistenceContext().getPropertyValue(CONVERSION);
	}

	public void setConversion(final Double value)
	{
		getPersistenceContext().setPropertyValue(CONVERSION, value);
	}

	public Integer getDigits()
	{
		// Also boxed, so check for null before using it as an int.
		return getPersistenceContext().getPropertyValue(DIGITS);
	}

	public void setDigits(final Integer value)
	{
		getPersistenceContext().setPropertyValue(DIGITS, value);
	}

	public String getSymbol()
	{
		return getPersistenceContext().getPropertyValue(SYMBOL);
	}

	public void setSymbol(final String value)
	{
		getPersistenceContext().setPropertyValue(SYMBOL, value);
	}

	public List<SolrFacetSearchConfigModel> getFacetSearchConfigs()
	{
		// This model has no setter for the facet search configs, so the list can only be read
		// through it.
		return getPersistenceContext().getPropertyValue(FACETSEARCHCONFIGS);
	}
}
