/*
 * Country model over the persistence context. The active flag and the ISO code are plain
 * attributes. The name is localized, with accessors that take a locale plus overloads that pass
 * null for it.
 */
package de.hybris.platform.core.model.c2l;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type Country.
 */
public class CountryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Country";
	public static final String ACTIVE = "active";
	public static final String ISOCODE = "isocode";
	public static final String NAME = "name";

	public CountryModel()
	{
		super();
	}

	public CountryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getActive()
	{
		// Boxed, so whatever the context holds for an unset flag, null included, is returned
		// unchanged.
		return getPersistenceContext().getPropertyValue(ACTIVE);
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
		// Passes a null locale, which leaves the choice of language to the persistence context;
		// getName() and getName(null) give the same result.
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		// The context takes name, locale, value, an order unlike this method's value, locale.
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}
}
