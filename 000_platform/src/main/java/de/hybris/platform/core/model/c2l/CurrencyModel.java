package de.hybris.platform.core.model.c2l;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type Currency.
 */
public class CurrencyModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Currency";
	public static final String ISOCODE = "isocode";
	public static final String NAME = "name";
	public static final String BASE = "base";
	public static final String CONVERSION = "conversion";
	public static final String SYMBOL = "symbol";

	public CurrencyModel()
	{
		super();
	}

	public CurrencyModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getIsocode()
	{
		return getPersistenceContext().getPropertyValue(ISOCODE);
	}

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public Boolean getBase()
	{
		return getPersistenceContext().getPropertyValue(BASE);
	}

	public Double getConversion()
	{
		return getPersistenceContext().getPropertyValue(CONVERSION);
	}

	public String getSymbol()
	{
		return getPersistenceContext().getPropertyValue(SYMBOL);
	}
}
