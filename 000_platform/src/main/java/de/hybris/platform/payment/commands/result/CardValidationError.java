package de.hybris.platform.payment.commands.result;

/**
 * A reason why a card's details are refused before any payment is attempted.
 */
public enum CardValidationError
{
	INVALID_NUMBER, LUHN_CHECK_FAILED, INVALID_EXPIRY_DATE, INVALID_ISSUE_DATE, MISSING_CARD_SCHEME, UNSUPPORTED_CARD_SCHEME
}
