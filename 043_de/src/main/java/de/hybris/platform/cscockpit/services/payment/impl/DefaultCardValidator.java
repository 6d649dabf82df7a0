/*
 * Validates card details on top of the base card validator, and reports failures by adding
 * CardValidationError values to the passed result instead of throwing, so several errors can build
 * up for one card. Accepted card schemes come from a configured list, or from every value of the
 * CreditCardType enumeration when no list is set. The date and number checks are overridden here.
 * Whether a number gets a Luhn check depends on an injected flag, falling back to a configuration
 * property, and international Maestro numbers are exempt.
 */
package de.hybris.platform.cscockpit.services.payment.impl;

import de.hybris.platform.core.enums.CreditCardType;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.payment.commands.result.CardValidationError;
import de.hybris.platform.payment.commands.result.CardValidationResult;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.payment.methods.impl.CardValidatorImpl;
import de.hybris.platform.util.Config;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultCardValidator extends CardValidatorImpl
{

	private static final Logger LOG = Logger.getLogger(DefaultCardValidator.class);

	private EnumerationService enumerationService;
	/**
	 * Optional: null means every enumeration value is accepted, while an empty list accepts no
	 * scheme at all.
	 */
	private List<CreditCardType> supportedCardSchemes;
	/**
	 * Has three states: null defers to the validation.luhncheck configuration property, as read in
	 * isLuhnCheckEnabled.
	 */
	private Boolean luhnCheckCardNumber;

	protected EnumerationService getEnumerationService()
	{
		return enumerationService;
	}

	@Required
	public void setEnumerationService(EnumerationService enumerationService)
	{
		this.enumerationService = enumerationService;
	}

	@Override
	public List<CreditCardType> getSupportedCardSchemes()
	{
		// When the field is unset, the enumeration is looked up by the enum's simple class name on
		// each call, and the result is not stored in the field.
		if (supportedCardSchemes == null)
		{
			return getEnumerationService().getEnumerationValues(CreditCardType.class.getSimpleName());
		}
		return supportedCardSchemes;
	}

	public void setSupportedCardSchemes(final List<CreditCardType> supportedCardSchemes)
	{
		this.supportedCardSchemes = supportedCardSchemes;
	}

	@Override
	public boolean isCardSchemeSupported(final CreditCardType cardScheme)
	{
		return getSupportedCardSchemes().contains(cardScheme);
	}

	protected Boolean getLuhnCheckCardNumber()
	{
		return luhnCheckCardNumber;
	}

	public void setLuhnCheckCardNumber(final Boolean luhnCheckCardNumber)
	{
		this.luhnCheckCardNumber = luhnCheckCardNumber;
	}

	@Override
	protected void validateDates(final CardValidationResult validationResult, final CardInfo cardInfo)
	{

		if (!isValidExpirationDate(cardInfo.getExpirationMonth(), cardInfo.getExpirationYear()))
		{
			validationResult.addValidationError(CardValidationError.INVALID_EXPIRY_DATE);
		}
		if (!isValidIssueDate(cardInfo.getIssueMonth(), cardInfo.getIssueYear()))
		{
			validationResult.addValidationError(CardValidationError.INVALID_ISSUE_DATE);
		}

		// Ordering is compared only when all four parts are set: missing expiry parts were already
		// reported above, and missing issue parts are allowed.
		if ((cardInfo.getExpirationMonth() != null) && (cardInfo.getExpirationYear() != null) && (cardInfo.getIssueMonth() != null)
				&& (cardInfo.getIssueYear() != null))
		{
			// Expiry must fall in a later month than issue. Issue month 5 and expiry month 5 of
			// the same year fails because of the <=, expiry month 6 passes, and any earlier expiry
			// year fails whatever the month.
			if ((cardInfo.getExpirationYear().intValue() < cardInfo.getIssueYear().intValue())
					|| (cardInfo.getExpirationYear().intValue() == cardInfo.getIssueYear().intValue() && (cardInfo
							.getExpirationMonth().intValue() <= cardInfo.getIssueMonth().intValue())))
			{
				validationResult.addValidationError(CardValidationError.INVALID_EXPIRY_DATE);
			}
		}

	}

	protected boolean isValidExpirationDate(final Integer month, final Integer year)
	{
		if ((month == null) || (year == null))
		{
			return false;
		}
		// Both dates sit on the first day of their month, so a card stays valid for its whole
		// expiry month. With the expiry set to the current month and year, the two dates are
		// equal, not before, and the card passes, while the previous month fails.
		final Calendar cal = DateUtils.truncate(Calendar.getInstance(), Calendar.MONTH);
		final Date current = cal.getTime();

		final int expiryMonth = SafeUnbox.toInt(month);
		final int expiryYear = SafeUnbox.toInt(year);

		if ((expiryMonth < 1) || (expiryMonth > 12)) // NOSONAR
		{
			return false;
		}

		cal.set(Calendar.YEAR, expiryYear);
		// Calendar months are zero-based, so month 1 is stored as 0.
		cal.set(Calendar.MONTH, expiryMonth - 1);
		final Date expiryDate = cal.getTime();
		if (expiryDate.before(current))
		{
			return false;
		}
		return true;
	}

	protected boolean isValidIssueDate(final Integer month, final Integer year)
	{
		// The issue date is optional, so a missing month or year counts as valid. Otherwise an
		// issue month after the current month is rejected, while the current month itself passes.
		if ((month != null) && (year != null))
		{
			final Calendar cal = DateUtils.truncate(Calendar.getInstance(), Calendar.MONTH);
			final Date current = cal.getTime();

			cal.set(Calendar.YEAR, SafeUnbox.toInt(year));
			cal.set(Calendar.MONTH, SafeUnbox.toInt(month) - 1);
			final Date issueDate = cal.getTime();
			if (issueDate.after(current))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Reports a missing scheme and an unsupported scheme as two different errors. Support is
	 * decided by getSupportedCardSchemes.
	 */
	protected void validateCardScheme(final CardValidationResult result, final CardInfo cardInfo)
	{
		if (cardInfo.getCardType() == null)
		{
			result.addValidationError(CardValidationError.MISSING_CARD_SCHEME);
		}
		else if (!isCardSchemeSupported(cardInfo.getCardType()))
		{
			result.addValidationError(CardValidationError.UNSUPPORTED_CARD_SCHEME);
		}
	}

	@Override
	protected void validateCardNumber(final CardValidationResult validationResult, final CardInfo cardInfo)
	{
		// Null becomes an empty string and surrounding whitespace is dropped before the checks.
		// Null, blank or any non-digit content, such as 1234-5678, gives INVALID_NUMBER and skips
		// the Luhn step.
		final String strippedCardNumber = StringUtils.stripToEmpty(cardInfo.getCardNumber());
		if (strippedCardNumber.isEmpty() || !StringUtils.isNumeric(strippedCardNumber))
		{
			validationResult.addValidationError(CardValidationError.INVALID_NUMBER);
		}
		else
		{

			// A Luhn failure adds LUHN_CHECK_FAILED. When the check is disabled or unsupported for
			// the card, the method only logs and adds no error.
			if (isLuhnCheckEnabled())
			{
				if (isLuhnCheckSupported(cardInfo))
				{
					if (!luhnCheck(cardInfo.getCardNumber()))
					{
						validationResult.addValidationError(CardValidationError.LUHN_CHECK_FAILED);
					}
				}
				else
				{
					LOG.info("Skipping Luhn check as card is not supported");
				}
			}
			else
			{
				LOG.debug("Card not luhn checked as luhn check is disabled");
			}
		}
	}

	protected boolean isLuhnCheckEnabled()
	{
		// An injected value wins. Otherwise the configuration property decides, and
		// Boolean.parseBoolean treats a missing value, or anything other than true in any letter
		// case, as false.
		final Boolean flag = getLuhnCheckCardNumber();
		if (flag == null)
		{
			return Boolean.parseBoolean(Config.getParameter("validation.luhncheck"));
		}
		return Boolean.TRUE.equals(flag);
	}

	/**
	 * Tells whether the Luhn check is supported for the given card.
	 * 
	 */
	protected boolean isLuhnCheckSupported(final CardInfo cardInfo)
	{
		// Whether a number is international Maestro is decided by the base validator, and such
		// numbers skip the Luhn check.
		if (isInternationalMaestro(cardInfo.getCardNumber()))
		{
			LOG.info("Skipping Luhn check as card is an international maestro card");
			return false;
		}
		return true;
	}
}
