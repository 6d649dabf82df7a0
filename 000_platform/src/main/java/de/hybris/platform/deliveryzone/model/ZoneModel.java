/*
 * Gives the service layer a zone's code and its set of countries, both read-only here through the
 * persistence context.
 */
package de.hybris.platform.deliveryzone.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type Zone.
 */
public class ZoneModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Zone";
	public static final String CODE = "code";
	public static final String COUNTRIES = "countries";

	public ZoneModel()
	{
		super();
	}

	public ZoneModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	/**
	 * getCost tests the delivery country against this set with contains.
	 */
	public Set<CountryModel> getCountries()
	{
		return getPersistenceContext().getPropertyValue(COUNTRIES);
	}
}
