package de.hybris.platform.mobileservices.text.phonenumber.impl;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.mobileservices.enums.PhoneNumberFormat;
import de.hybris.platform.mobileservices.enums.PhoneType;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;
import de.hybris.platform.mobileservices.text.phonenumber.NormalizedPhoneNumber;
import de.hybris.platform.mobileservices.text.phonenumber.PhoneNumberService;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Normalizes numbers with libphonenumber and stores them as E.164 digits without the leading '+'.
 * Only mobile-capable numbers pass: MOBILE and FIXED_LINE_OR_MOBILE, plus UNKNOWN with a warning.
 */
public class DefaultPhoneNumberService implements PhoneNumberService
{
	private static final Logger LOG = Logger.getLogger(DefaultPhoneNumberService.class.getName());

	/**
	 * Computes and returns a normalized form of the input number that can be later used for locating a mobile number item.
	 * 
	 * @param country
	 *           the ISO country code the local number belongs to
	 * @param number
	 *           the local or the international number
	 * @return a normalized phone number wrapper
	 */
	@Override
	public NormalizedPhoneNumber validateAndNormalizePhoneNumber(final String country, final String number)
	{
		return normalize(country, number);
	}

	/**
	 * Tries to locate a user that has the given MOBILE phone from his list.
	 * 
	 * @param countryIsocode
	 *           a country to which the input phone number belongs. It is used only if the input phone number does not start with
	 *           '+'.
	 * @param phone
	 *           the phone number the owner needs to be found
	 * @return a set of users owning the given phone number of type MOBILE
	 */
	@Override
	public Set<UserModel> getUsersByPhone(final String countryIsocode, final String phone)
	{
		final NormalizedPhoneNumber normalized = validateAndNormalizePhoneNumber(countryIsocode, phone);

		// Invalid input throws instead of returning an empty set, so callers can tell "no owner"
		// from "bad number".
		if (!normalized.isValid())
		{
			throw new IllegalArgumentException("Cannot locate user using invalid number (" + countryIsocode + ")" + phone + " : "
					+ normalized.getErrorMessage());
		}
		return getUsersByNormalizedPhone(normalized.getNormalizedNumber());
	}

	/**
	 * Tries to locate a user that has the given MOBILE phone from his list using a pre-normalized phone number.
	 * 
	 * @param normalizedPhoneNumber
	 *           the pre-normalized number of the owned MOBILE-type phone
	 * @return a set of users owning the given phone number of type MOBILE
	 */
	@Override
	public Set<UserModel> getUsersByNormalizedPhone(final String normalizedPhoneNumber)
	{
		// Only links of type MOBILE count; a number linked to a user under another type finds
		// nobody.
		final FlexibleSearchQuery query = new FlexibleSearchQuery("select {up.user} from { UserPhoneNumber as up "
				+ "join PhoneNumber as p on {up.phoneNumber}={p.PK} " + "} where {p.normalizedNumber}=?normalized AND {up.type}=?type");
		query.addQueryParameter("normalized", normalizedPhoneNumber);
		query.addQueryParameter("type", PhoneType.MOBILE);
		final SearchResult<UserModel> result = flexibleSearchService.search(query);

		// The LinkedHashSet drops a user found through several links and keeps query order. The
		// empty case returns an immutable set.
		return result.getTotalCount() == 0 ? Collections.EMPTY_SET : new LinkedHashSet<>(result.getResult());
	}

	/**
	 * Expects the normalized form without '+'; a value with '+' matches nothing.
	 */
	protected List<PhoneNumberModel> searchAll(final String normalizedNumber)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery(
				"SELECT {pk} FROM { PhoneNumber} WHERE {normalizedNumber}=?normNr");
		query.addQueryParameter("normNr", normalizedNumber);
		final SearchResult<PhoneNumberModel> records = flexibleSearchService.search(query);
		return records.getResult();
	}

	/**
	 * Retrieves the first phone number item matching the normalized form of the input number, or creates and saves a new
	 * one if none exists.
	 * 
	 * @param countryIsoCode
	 *           a country to which the input phone number belongs. It is used only if the input phone number does not start with
	 *           '+'.
	 * @param rawNumber
	 *           the number to search
	 * @return the first matching PhoneNumberModel found or a new instance of PhoneNumberModel.
	 */
	@Override
	public PhoneNumberModel searchOrCreate(final String countryIsoCode, final String rawNumber)
	{
		final NormalizedPhoneNumber normalized = validateAndNormalizePhoneNumber(countryIsoCode, rawNumber);

		if (!normalized.isValid())
		{
			throw new IllegalArgumentException("Cannot locate invalid number (" + countryIsoCode + ")" + rawNumber + " : "
					+ normalized.getErrorMessage());
		}
		// Matching on the normalized form makes "+4915123456789", "004915123456789" and a local
		// form with country DE resolve to the same item.
		final List<PhoneNumberModel> existing = searchAll(normalized.getNormalizedNumber());

		if (existing.isEmpty())
		{
			// The new item is saved before returning, so a repeat call finds it.
			final PhoneNumberModel newOne = create(countryIsoCode, rawNumber);
			modelService.save(newOne);
			return newOne;
		}
		// With several matches, the first in query order is returned.
		return existing.get(0);
	}

	protected PhoneNumberModel create(final String countryIsoCode, final String rawNumber)
	{
		String countryCode = countryIsoCode;
		final NormalizedPhoneNumber normalized = validateAndNormalizePhoneNumber(countryCode, rawNumber);

		if (!normalized.isValid())
		{
			throw new IllegalArgumentException("Cannot create new phone number item using illegal number (" + countryCode + ")"
					+ rawNumber + " : " + normalized.getErrorMessage());
		}

		// A blank country falls back to the region derived from the number. getCountryOrNull
		// leaves country null if I18NService does not know the code.
		if (StringUtils.isEmpty(countryCode))
		{
			countryCode = normalized.getCountryIsoCode();
		}

		final PhoneNumberModel phone = modelService.create(PhoneNumberModel.class);
		phone.setCountry(getCountryOrNull(countryCode));
		phone.setFormat(PhoneNumberFormat.INTERNATIONAL);
		// Always stored as full international form, whatever format the input had.
		phone.setNumber("+" + normalized.getNormalizedNumber());
		return phone;
	}


	protected NormalizedPhoneNumber normalize(String countryIsoCode, final String inputLocalPhoneNumber)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("Validating:" + inputLocalPhoneNumber);
		}

		final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
		final PhoneNumberUtil.PhoneNumberType phoneType;
		String translatedPhoneNumber = inputLocalPhoneNumber;
		final Phonenumber.PhoneNumber phone;

		String correctCountryIso = null;
		try
		{
			// With no country, input lacking '+' or "00" is treated as international by prefixing
			// '+', because parse cannot place a national number without a region. Empty input
			// fails at charAt(0) and ends in the generic catch below.
			if (StringUtils.isEmpty(countryIsoCode)
					&& (translatedPhoneNumber.charAt(0) != '+' && !translatedPhoneNumber.startsWith("00")))
			{
				translatedPhoneNumber = "+" + translatedPhoneNumber;
			}

			phone = phoneUtil.parse(translatedPhoneNumber, countryIsoCode);
			// This is a length check only; TOO_SHORT, TOO_LONG and similar results become an
			// invalid result carrying that reason.
			final PhoneNumberUtil.ValidationResult isPossible = phoneUtil.isPossibleNumberWithReason(phone);

			if (PhoneNumberUtil.ValidationResult.IS_POSSIBLE != isPossible)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("Number is not possible");
				}
				return new DefaultNormalizedPhoneNumber(false, translatedPhoneNumber, translatedPhoneNumber, -1, countryIsoCode,
						"number is not possible: " + isPossible);
			}

			correctCountryIso = phoneUtil.getRegionCodeForNumber(phone);
		}
		catch (final NumberParseException e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Number is not a phone number");
			}
			return new DefaultNormalizedPhoneNumber(false, translatedPhoneNumber, translatedPhoneNumber, -1, countryIsoCode,
					e.getMessage());
		}
		catch (final Exception x)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Country code is not valid");
			}
			return new DefaultNormalizedPhoneNumber(false, translatedPhoneNumber, translatedPhoneNumber, -1, countryIsoCode,
					"Country code of " + translatedPhoneNumber + " is not valid : " + x.getMessage());
		}

		// extracting normalized internationl string phone number without the leading '+'
		final String normalizedPhoneNumber = phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.E164).substring(1);

		// extracting localized phoneNumber
		final String localPhoneNumber = phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);

		if (!StringUtils.isEmpty(countryIsoCode))
		{
			// A caller-supplied country must share the number's calling code. For example,
			// "+44..." with "DE" is rejected, and the region derived from the number is reported.
			if (phoneUtil.getCountryCodeForRegion(countryIsoCode) != phone.getCountryCode())
			{
				// The phone number is in international format and the region code does not match the countryCode

				if (LOG.isDebugEnabled())
				{
					LOG.debug("local phone number is in international format, and the country code does not matches the input countryIsoCode providen");
				}

				return new DefaultNormalizedPhoneNumber(false, normalizedPhoneNumber, localPhoneNumber, phone.getCountryCode(),
						correctCountryIso, "Local phone number " + inputLocalPhoneNumber
						+ " is in international format, and the country code does not matches the input countryIsoCode providen");
			}

			// checking if it is a valid number for the region
			if (!phoneUtil.isValidNumberForRegion(phone, countryIsoCode))
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("Number belongs to a non valid area code");
				}

				return new DefaultNormalizedPhoneNumber(false, normalizedPhoneNumber, localPhoneNumber, phone.getCountryCode(),
						countryIsoCode,
						"Number " + inputLocalPhoneNumber + " belongs to a non valid area code");
			}
		}

		// The type check also runs when no country was given; FIXED_LINE and every other type are
		// rejected.
		phoneType = phoneUtil.getNumberType(phone);
		switch (phoneType)
		{
			case MOBILE:
			case FIXED_LINE_OR_MOBILE:
				break;
			case UNKNOWN:
				LOG.warn(new StringBuilder().append("cannot detect type of phone number ").append(normalizedPhoneNumber)
						.append(" - sending errors may occur later").toString());
				break;
			default:
				if (LOG.isDebugEnabled())
				{
					LOG.debug("Phone number " + normalizedPhoneNumber + " does not belong to a acceopted type (got:" + phoneType
							+ " expected MOBILE, FIXED_LINE_OR_MOBILE )");
				}

				return new DefaultNormalizedPhoneNumber(false, normalizedPhoneNumber, localPhoneNumber, phone.getCountryCode(),
						StringUtils.isEmpty(countryIsoCode) ? correctCountryIso : countryIsoCode, "Phone number "
						+ normalizedPhoneNumber + " does not belong to a acceopted type (got:" + phoneType
						+ " expected MOBILE, FIXED_LINE_OR_MOBILE )");
		}

		if (LOG.isDebugEnabled())
		{
			LOG.debug("Validated:" + normalizedPhoneNumber);
		}

		// A caller-supplied country wins over the derived region; by now both share the same
		// calling code.
		return new DefaultNormalizedPhoneNumber(normalizedPhoneNumber, localPhoneNumber, phone.getCountryCode(),
				StringUtils.isEmpty(countryIsoCode) ? correctCountryIso : countryIsoCode);
	}


	protected CountryModel getCountryOrNull(final String iso)
	{
		try
		{
			return i18nService.getCountry(iso);
		}
		catch (final UnknownIdentifierException e)
		{
			return null;
		}

	}

	private I18NService i18nService;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

}
