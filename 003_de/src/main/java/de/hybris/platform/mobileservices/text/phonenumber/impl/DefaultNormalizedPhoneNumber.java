/*
 * Immutable result of a phone number check, built once through package-private constructors and
 * afterwards only read through the interface getters.
 */
package de.hybris.platform.mobileservices.text.phonenumber.impl;

import de.hybris.platform.mobileservices.text.phonenumber.NormalizedPhoneNumber;

public class DefaultNormalizedPhoneNumber implements NormalizedPhoneNumber
{
	/**
	 * Success case: delegates with the valid flag set to true and no error message.
	 */
	DefaultNormalizedPhoneNumber(final String normalizedNumber, final String localNumber, final int regionCode,
			final String countryIsoCode)
	{
		this(true, normalizedNumber, localNumber, regionCode, countryIsoCode, null);
	}


	/**
	 * DefaultPhoneNumberService uses this for failures, passing -1 as region code when the input
	 * fails to parse or is not a possible number.
	 */
	DefaultNormalizedPhoneNumber(final boolean isValid, final String normalizedNumber, final String localNumber,
			final int regionCode,
			final String countryIsoCode, final String error)
	{
		this.valid = isValid;
		this.normalizedNumber = normalizedNumber;
		this.localNumber = localNumber;
		this.error = error;
		this.regionCode = regionCode;
		this.countryIsoCode = countryIsoCode;
	}

	private final boolean valid;
	/**
	 * For parsed numbers, DefaultPhoneNumberService stores the E.164 digits here without the
	 * leading '+'.
	 */
	private final String normalizedNumber;
	private final String localNumber;
	private final String error;
	private final int regionCode;
	private final String countryIsoCode;

	@Override
	public String getNormalizedNumber()
	{
		return normalizedNumber;
	}

	/**
	 * @return the localNumber
	 */
	@Override
	public String getLocalNumber()
	{
		return localNumber;
	}


	@Override
	public boolean isValid()
	{
		return valid;
	}

	@Override
	public String getErrorMessage()
	{
		return error;
	}

	@Override
	public int getRegionCode()
	{
		return regionCode;
	}

	@Override
	public String getCountryIsoCode()
	{
		return countryIsoCode;
	}
}
