/*
 * Typed view of an Address item: street lines, town, postal code, region and country, contact
 * data, name and gender, coordinates, and flags for shipping, billing and duplicate use. Each
 * accessor maps to one key constant and reads or writes the persistence context inherited from
 * ItemModel, with no checks or conversion in between. Company, district, email, phone1, gender,
 * latitude, longitude and duplicate can only be read through this class. UserModel uses this type
 * for its address list and its default payment and shipment addresses.
 */
package de.hybris.platform.core.model.user;

import de.hybris.platform.core.enums.Gender;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.RegionModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Address.
 */
public class AddressModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Address";
	/**
	 * Each constant is the key under which the persistence context holds the attribute; a getter
	 * and setter pair must pass the same constant to see each other's values.
	 */
	public static final String LINE1 = "line1";
	public static final String LINE2 = "line2";
	public static final String SHIPPINGADDRESS = "shippingAddress";
	public static final String BILLINGADDRESS = "billingAddress";
	public static final String DUPLICATE = "duplicate";
	public static final String COMPANY = "company";
	public static final String COUNTRY = "country";
	public static final String DISTRICT = "district";
	public static final String EMAIL = "email";
	public static final String FIRSTNAME = "firstname";
	public static final String LASTNAME = "lastname";
	public static final String PHONE1 = "phone1";
	public static final String POSTALCODE = "postalcode";
	public static final String REGION = "region";
	public static final String TOWN = "town";
	public static final String GENDER = "gender";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";

	public AddressModel()
	{
		super();
	}

	public AddressModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getLine1()
	{
		return getPersistenceContext().getPropertyValue(LINE1);
	}

	public void setLine1(final String value)
	{
		getPersistenceContext().setPropertyValue(LINE1, value);
	}

	public String getLine2()
	{
		return getPersistenceContext().getPropertyValue(LINE2);
	}

	public void setLine2(final String value)
	{
		getPersistenceContext().setPropertyValue(LINE2, value);
	}

	/**
	 * Returns the Boolean as stored, with no default, so if the context holds null, unboxing it as
	 * in if (address.getShippingAddress()) throws NullPointerException.
	 */
	public Boolean getShippingAddress()
	{
		return getPersistenceContext().getPropertyValue(SHIPPINGADDRESS);
	}

	public void setShippingAddress(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(SHIPPINGADDRESS, value);
	}

	public Boolean getBillingAddress()
	{
		return getPersistenceContext().getPropertyValue(BILLINGADDRESS);
	}

	public void setBillingAddress(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(BILLINGADDRESS, value);
	}

	public Boolean getDuplicate()
	{
		return getPersistenceContext().getPropertyValue(DUPLICATE);
	}

	public String getCompany()
	{
		return getPersistenceContext().getPropertyValue(COMPANY);
	}

	public CountryModel getCountry()
	{
		return getPersistenceContext().getPropertyValue(COUNTRY);
	}

	/**
	 * Country and region are set independently; nothing here checks that the region belongs to the
	 * country.
	 */
	public void setCountry(final CountryModel value)
	{
		getPersistenceContext().setPropertyValue(COUNTRY, value);
	}

	public String getDistrict()
	{
		return getPersistenceContext().getPropertyValue(DISTRICT);
	}

	public String getEmail()
	{
		return getPersistenceContext().getPropertyValue(EMAIL);
	}

	public String getFirstname()
	{
		return getPersistenceContext().getPropertyValue(FIRSTNAME);
	}

	public void setFirstname(final String value)
	{
		getPersistenceContext().setPropertyValue(FIRSTNAME, value);
	}

	public String getLastname()
	{
		return getPersistenceContext().getPropertyValue(LASTNAME);
	}

	public void setLastname(final String value)
	{
		getPersistenceContext().setPropertyValue(LASTNAME, value);
	}

	public String getPhone1()
	{
		return getPersistenceContext().getPropertyValue(PHONE1);
	}

	public String getPostalcode()
	{
		return getPersistenceContext().getPropertyValue(POSTALCODE);
	}

	public void setPostalcode(final String value)
	{
		getPersistenceContext().setPropertyValue(POSTALCODE, value);
	}

	public RegionModel getRegion()
	{
		return getPersistenceContext().getPropertyValue(REGION);
	}

	public void setRegion(final RegionModel value)
	{
		getPersistenceContext().setPropertyValue(REGION, value);
	}

	public String getTown()
	{
		return getPersistenceContext().getPropertyValue(TOWN);
	}

	public void setTown(final String value)
	{
		getPersistenceContext().setPropertyValue(TOWN, value);
	}

	/**
	 * Gender is an enum from de.hybris.platform.core.enums and can only be read through this
	 * model.
	 */
	public Gender getGender()
	{
		return getPersistenceContext().getPropertyValue(GENDER);
	}

	/**
	 * Latitude and longitude are separate nullable Double values with no setters and no range
	 * check on read.
	 */
	public Double getLatitude()
	{
		return getPersistenceContext().getPropertyValue(LATITUDE);
	}

	public Double getLongitude()
	{
		return getPersistenceContext().getPropertyValue(LONGITUDE);
	}
}
