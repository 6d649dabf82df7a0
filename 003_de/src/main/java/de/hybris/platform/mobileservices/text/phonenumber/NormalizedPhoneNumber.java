/*
 * Read-only outcome of a phone number check: validity, number forms, region code, country and
 * error text.
 */
package de.hybris.platform.mobileservices.text.phonenumber;

public interface NormalizedPhoneNumber
{
	boolean isValid();

	String getNormalizedNumber();
	
	String getLocalNumber();

	int getRegionCode();

	String getCountryIsoCode();

	String getErrorMessage();
}
