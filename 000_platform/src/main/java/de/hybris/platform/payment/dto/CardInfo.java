/*
 * Plain holder of a card as entered: number, security code, expiry and issue month and year, card
 * type and billing details, with no checks in the setters. The payment service sends the number to
 * the gateway and stores a masked copy. It also turns the expiry and issue values into strings on
 * the payment info, the issue values only when both month and year are set.
 */
package de.hybris.platform.payment.dto;

import de.hybris.platform.core.enums.CreditCardType;

/**
 * The details of a payment card as the agent enters them.
 */
public class CardInfo
{
	private String cardNumber;
	private String cv2Number;
	/**
	 * Months and years are Integer objects. A null expiry part is stored as null on the payment
	 * info, not as the text "null".
	 */
	private Integer expirationMonth;
	private Integer expirationYear;
	private Integer issueMonth;
	private Integer issueYear;
	private CreditCardType cardType;
	private BillingInfo billingInfo;

	public String getCardNumber()
	{
		return cardNumber;
	}

	public void setCardNumber(final String cardNumber)
	{
		this.cardNumber = cardNumber;
	}

	public String getCv2Number()
	{
		return cv2Number;
	}

	public void setCv2Number(final String cv2Number)
	{
		this.cv2Number = cv2Number;
	}

	public Integer getExpirationMonth()
	{
		return expirationMonth;
	}

	public void setExpirationMonth(final Integer expirationMonth)
	{
		this.expirationMonth = expirationMonth;
	}

	public Integer getExpirationYear()
	{
		return expirationYear;
	}

	public void setExpirationYear(final Integer expirationYear)
	{
		this.expirationYear = expirationYear;
	}

	public Integer getIssueMonth()
	{
		return issueMonth;
	}

	public void setIssueMonth(final Integer issueMonth)
	{
		this.issueMonth = issueMonth;
	}

	public Integer getIssueYear()
	{
		return issueYear;
	}

	public void setIssueYear(final Integer issueYear)
	{
		this.issueYear = issueYear;
	}

	public CreditCardType getCardType()
	{
		return cardType;
	}

	public void setCardType(final CreditCardType cardType)
	{
		this.cardType = cardType;
	}

	/**
	 * @return the card holder's billing details, null until they are set
	 */
	public BillingInfo getBillingInfo()
	{
		return billingInfo;
	}

	public void setBillingInfo(final BillingInfo billingInfo)
	{
		this.billingInfo = billingInfo;
	}
}
