package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Country;
import de.hybris.platform.mobileservices.text.phonenumber.NormalizedPhoneNumber;
import de.hybris.platform.mobileservices.text.phonenumber.PhoneNumberService;


/**
 * The jalo item of the type PhoneNumber: a number, in the format of the country it belongs to. Its normalized number
 * (international, digits only) follows the number and the country: it is computed whenever one of them is written,
 * and empty if the number is no valid mobile number.
 */
public class PhoneNumber extends GeneratedPhoneNumber
{
	private static final long serialVersionUID = 1L;

	@Override
	public void setAttribute(final SessionContext ctx, final String qualifier, final Object value) throws JaloBusinessException
	{
		super.setAttribute(ctx, qualifier, value);
		if (NUMBER.equalsIgnoreCase(qualifier) || COUNTRY.equalsIgnoreCase(qualifier))
		{
			super.setAttribute(ctx, NORMALIZEDNUMBER, normalize(ctx));
		}
	}

	private String normalize(final SessionContext ctx)
	{
		final String number = getNumber(ctx);
		if (number == null)
		{
			return null;
		}
		final Country country = getCountry(ctx);
		final PhoneNumberService phoneNumberService = (PhoneNumberService) Registry.getApplicationContext().getBean(
				"phoneNumberService");
		final NormalizedPhoneNumber normalized = phoneNumberService.validateAndNormalizePhoneNumber(
				country == null ? null : country.getIsocode(), number);
		return normalized.isValid() ? normalized.getNormalizedNumber() : null;
	}
}
