/*
 * Plain holder of a card holder's billing details, filled by setters and read by getters with no
 * checks, so any field may be null. In the payment service shown, only the first and last names
 * are read, and they are joined into the card owner's name. If one name part is missing, the owner
 * name is just the other part.
 */
package de.hybris.platform.payment.dto;

/**
 * The billing details of a card holder as the agent enters them with the card: name, address (the country by its ISO
 * code), phone and email.
 */
public class BillingInfo
{
	/**
	 * DefaultPaymentServiceImpl.ownerOf reads firstName and lastName; if both are null or blank,
	 * the owner becomes null.
	 */
	private String firstName;
	private String lastName;
	private String street1;
	private String street2;
	private String city;
	private String state;
	/**
	 * This is a plain string, not a country model, and nothing here checks that it is a valid ISO
	 * code.
	 */
	private String country;
	private String postalCode;
	private String phoneNumber;
	private String email;

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(final String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(final String lastName)
	{
		this.lastName = lastName;
	}

	public String getStreet1()
	{
		return street1;
	}

	public void setStreet1(final String street1)
	{
		this.street1 = street1;
	}

	public String getStreet2()
	{
		return street2;
	}

	public void setStreet2(final String street2)
	{
		this.street2 = street2;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(final String city)
	{
		this.city = city;
	}

	public String getState()
	{
		return state;
	}

	public void setState(final String state)
	{
		this.state = state;
	}

	public String getCountry()
	{
		return country;
	}

	public void setCountry(final String country)
	{
		this.country = country;
	}

	public String getPostalCode()
	{
		return postalCode;
	}

	public void setPostalCode(final String postalCode)
	{
		this.postalCode = postalCode;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(final String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(final String email)
	{
		this.email = email;
	}
}
