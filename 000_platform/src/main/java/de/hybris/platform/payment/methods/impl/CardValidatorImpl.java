package de.hybris.platform.payment.methods.impl;

import de.hybris.platform.core.enums.CreditCardType;
import de.hybris.platform.payment.commands.result.CardValidationError;
import de.hybris.platform.payment.commands.result.CardValidationResult;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.payment.methods.CardValidator;

import java.util.Calendar;


/**
 * The card checks: a number of digits that passes the Luhn check, an expiry date that hasn't passed, an issue date
 * that isn't in the future, and a scheme that is supported. Which schemes are supported is the subclass's choice.
 */
public abstract class CardValidatorImpl implements CardValidator
{
	@Override
	public CardValidationResult checkCard(final CardInfo cardInfo)
	{
		final CardValidationResult result = new CardValidationResult();
		validateCardNumber(result, cardInfo);
		validateDates(result, cardInfo);
		validateCardScheme(result, cardInfo);
		return result;
	}

	@Override
	public boolean isCardSchemeSupported(final CreditCardType cardScheme)
	{
		return getSupportedCardSchemes().contains(cardScheme);
	}

	protected void validateCardNumber(final CardValidationResult result, final CardInfo cardInfo)
	{
		final String number = cardInfo.getCardNumber();
		if (number == null || number.isEmpty() || !number.chars().allMatch(Character::isDigit))
		{
			result.addValidationError(CardValidationError.INVALID_NUMBER);
		}
		else if (!isInternationalMaestro(number) && !luhnCheck(number))
		{
			result.addValidationError(CardValidationError.LUHN_CHECK_FAILED);
		}
	}

	/**
	 * The card expires at the end of its expiry month; it is issued at the start of its issue month.
	 */
	protected void validateDates(final CardValidationResult result, final CardInfo cardInfo)
	{
		final Calendar now = Calendar.getInstance();
		final int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
		final Integer expiryMonth = cardInfo.getExpirationMonth();
		final Integer expiryYear = cardInfo.getExpirationYear();
		if (expiryMonth == null || expiryYear == null || expiryMonth.intValue() < 1 || expiryMonth.intValue() > 12
				|| expiryYear.intValue() * 12 + expiryMonth.intValue() - 1 < thisMonth)
		{
			result.addValidationError(CardValidationError.INVALID_EXPIRY_DATE);
		}
		final Integer issueMonth = cardInfo.getIssueMonth();
		final Integer issueYear = cardInfo.getIssueYear();
		if (issueMonth != null && issueYear != null && issueYear.intValue() * 12 + issueMonth.intValue() - 1 > thisMonth)
		{
			result.addValidationError(CardValidationError.INVALID_ISSUE_DATE);
		}
	}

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

	/**
	 * The Luhn (mod 10) check: from the right, every second digit is doubled (less 9 above 9); the sum must end in 0.
	 */
	protected boolean luhnCheck(final String cardNumber)
	{
		if (cardNumber == null || cardNumber.isEmpty())
		{
			return false;
		}
		int sum = 0;
		boolean doubled = false;
		for (int i = cardNumber.length() - 1; i >= 0; i--)
		{
			final char c = cardNumber.charAt(i);
			if (!Character.isDigit(c))
			{
				return false;
			}
			int digit = c - '0';
			if (doubled)
			{
				digit *= 2;
				if (digit > 9)
				{
					digit -= 9;
				}
			}
			sum += digit;
			doubled = !doubled;
		}
		return sum % 10 == 0;
	}

	/**
	 * An international Maestro card: a Maestro prefix (50, 56 to 58) with a length other than the 16 digits of the
	 * domestic cards; such numbers aren't bound to the Luhn check.
	 */
	protected boolean isInternationalMaestro(final String cardNumber)
	{
		if (cardNumber == null || cardNumber.length() < 2 || cardNumber.length() == 16)
		{
			return false;
		}
		final String prefix = cardNumber.substring(0, 2);
		return "50".equals(prefix) || "56".equals(prefix) || "57".equals(prefix) || "58".equals(prefix);
	}
}
