/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.address;

import com.calvitro.commons.dto.Dto;


/**
 * A postal address with a contact name and phone number.
 */
public class Address extends Dto
{
	private static final long serialVersionUID = 1L;

	private String name;
	private String addressLine1;
	private String addressLine2;
	private String cityName;
	private String postalZone;
	private String countrySubentity;
	private String countryName;
	private String countryIso3166Alpha2Code;
	private String phoneNumber;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public String getAddressLine1()
	{
		return addressLine1;
	}

	public void setAddressLine1(final String addressLine1)
	{
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public void setAddressLine2(final String addressLine2)
	{
		this.addressLine2 = addressLine2;
	}

	public String getCityName()
	{
		return cityName;
	}

	public void setCityName(final String cityName)
	{
		this.cityName = cityName;
	}

	public String getPostalZone()
	{
		return postalZone;
	}

	public void setPostalZone(final String postalZone)
	{
		this.postalZone = postalZone;
	}

	public String getCountrySubentity()
	{
		return countrySubentity;
	}

	public void setCountrySubentity(final String countrySubentity)
	{
		this.countrySubentity = countrySubentity;
	}

	public String getCountryName()
	{
		return countryName;
	}

	public void setCountryName(final String countryName)
	{
		this.countryName = countryName;
	}

	public String getCountryIso3166Alpha2Code()
	{
		return countryIso3166Alpha2Code;
	}

	public void setCountryIso3166Alpha2Code(final String countryIso3166Alpha2Code)
	{
		this.countryIso3166Alpha2Code = countryIso3166Alpha2Code;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(final String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}
}
