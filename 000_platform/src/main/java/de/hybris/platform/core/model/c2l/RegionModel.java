/*
 * Region model over the persistence context. Its ISO code and localized name can only be read
 * here, while the country it belongs to can be read and set as a CountryModel reference.
 */
package de.hybris.platform.core.model.c2l;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type Region.
 */
public class RegionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Region";
	public static final String ISOCODE = "isocode";
	public static final String NAME = "name";
	public static final String COUNTRY = "country";

	public RegionModel()
	{
		super();
	}

	public RegionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getIsocode()
	{
		return getPersistenceContext().getPropertyValue(ISOCODE);
	}

	public String getName()
	{
		// A null locale leaves the choice of language to the persistence context.
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public CountryModel getCountry()
	{
		// Returns the linked CountryModel itself, not its ISO code.
		return getPersistenceContext().getPropertyValue(COUNTRY);
	}

	public void setCountry(final CountryModel value)
	{
		getPersistenceContext().setPropertyValue(COUNTRY, value);
	}
}
