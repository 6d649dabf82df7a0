package de.hybris.platform.payment.methods;

import de.hybris.platform.core.enums.CreditCardType;
import de.hybris.platform.payment.commands.result.CardValidationResult;
import de.hybris.platform.payment.dto.CardInfo;

import java.util.List;


/**
 * Checks a card's details (number, dates, scheme) before a payment is attempted with it.
 */
public interface CardValidator
{
	/**
	 * @return every error of the card's details; a successful result if there is none
	 */
	CardValidationResult checkCard(CardInfo cardInfo);

	List<CreditCardType> getSupportedCardSchemes();

	boolean isCardSchemeSupported(CreditCardType cardScheme);
}
