/*
 * Reference operand naming a set of countries as a collection of CountryModel, read from the
 * persistence context under the countries key. Only a getter exists, and the generic property read
 * is cast to the collection type without checking its element types.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type BTGReferenceCountriesOperand.
 */
public class BTGReferenceCountriesOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferenceCountriesOperand";
	public static final String COUNTRIES = "countries";

	public BTGReferenceCountriesOperandModel()
	{
		super();
	}

	public BTGReferenceCountriesOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<CountryModel> getCountries()
	{
		return getPersistenceContext().getPropertyValue(COUNTRIES);
	}
}
