/*
 * Describes a single phone number: its format, the number as entered, its country, a normalized
 * form and the lists that contain it. Every getter and setter delegates to the persistence context
 * under the matching attribute constant, with no localization and no fields besides the constants.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.mobileservices.enums.PhoneNumberFormat;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type PhoneNumber.
 */
public class PhoneNumberModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PhoneNumber";
	public static final String FORMAT = "format";
	public static final String NUMBER = "number";
	public static final String COUNTRY = "country";
	public static final String NORMALIZEDNUMBER = "normalizedNumber";
	public static final String LISTS = "lists";

	public PhoneNumberModel()
	{
		super();
	}

	public PhoneNumberModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public PhoneNumberFormat getFormat()
	{
		return getPersistenceContext().getPropertyValue(FORMAT);
	}

	public void setFormat(final PhoneNumberFormat value)
	{
		getPersistenceContext().setPropertyValue(FORMAT, value);
	}

	public String getNumber()
	{
		return getPersistenceContext().getPropertyValue(NUMBER);
	}

	public void setNumber(final String value)
	{
		getPersistenceContext().setPropertyValue(NUMBER, value);
	}

	public CountryModel getCountry()
	{
		return getPersistenceContext().getPropertyValue(COUNTRY);
	}

	public void setCountry(final CountryModel value)
	{
		getPersistenceContext().setPropertyValue(COUNTRY, value);
	}

	/**
	 * The normalized number is a separate stored attribute that setNumber does not recompute, so
	 * the two can differ unless both are set.
	 */
	public String getNormalizedNumber()
	{
		return getPersistenceContext().getPropertyValue(NORMALIZEDNUMBER);
	}

	public void setNormalizedNumber(final String value)
	{
		getPersistenceContext().setPropertyValue(NORMALIZEDNUMBER, value);
	}

	/**
	 * Pairs in meaning with the numbers collection of the list model, but these accessors do not
	 * touch that side.
	 */
	public Collection<PhoneNumberListModel> getLists()
	{
		return getPersistenceContext().getPropertyValue(LISTS);
	}

	public void setLists(final Collection<PhoneNumberListModel> value)
	{
		getPersistenceContext().setPropertyValue(LISTS, value);
	}
}
