/*
 * Holds the addressing fields, text and optional operator, tariff and session values that SMS
 * message DTOs share, all as plain get/set pairs with no checks. The text form is built in two
 * steps: toString wraps in brackets whatever toStringInternal returns, so subclasses override
 * toStringInternal to add their own fields while keeping the brackets.
 */
package de.hybris.platform.mobileservices.text.engine;

/**
 * Abstract base Data Transfer Object for SMS messages.
 */
public abstract class AbstractSMSMessageDTO
{
	private String shortCodeCountryIsoCode;
	private String shortCode;
	private String phoneCountryIsoCode;
	private String phoneNumber;
	private String content;
	private String optOperator;
	private String optTariff;
	private String optSessionId;


	public String getShortcode()
	{
		return shortCode;
	}

	public void setShortcode(final String shortCode)
	{
		this.shortCode = shortCode;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(final String message)
	{
		this.content = message;
	}

	public String getOptOperator()
	{
		return optOperator;
	}

	public void setOptOperator(final String optOperator)
	{
		this.optOperator = optOperator;
	}

	public String getOptTariff()
	{
		return optTariff;
	}

	public void setOptTariff(final String optTariff)
	{
		this.optTariff = optTariff;
	}

	public String getOptSessionId()
	{
		return optSessionId;
	}

	public void setOptSessionId(final String optSessionId)
	{
		this.optSessionId = optSessionId;
	}

	public String getPhoneCountryIsoCode()
	{
		return phoneCountryIsoCode;
	}

	public void setPhoneCountryIsoCode(final String phoneCountryIsoCode)
	{
		this.phoneCountryIsoCode = phoneCountryIsoCode;
	}

	public String getShortCodeCountryIsoCode()
	{
		return shortCodeCountryIsoCode;
	}

	public void setShortCodeCountryIsoCode(final String shortCodeCountryIsoCode)
	{
		this.shortCodeCountryIsoCode = shortCodeCountryIsoCode;
	}

	@Override
	public String toString()
	{
		// With shortcode country "DE", shortcode "12345", phone country "DE", phone "555" and
		// content "hi", this yields "[DE/12345->DE/555 hi]".
		return '[' + toStringInternal() + ']';
	}

	protected String toStringInternal()
	{
		// Fields are not checked, so any unset field appears as the text "null" through string
		// concatenation.
		return shortCodeCountryIsoCode + '/' + shortCode + "->" + phoneCountryIsoCode + '/' + phoneNumber + " " + content;
	}
}
