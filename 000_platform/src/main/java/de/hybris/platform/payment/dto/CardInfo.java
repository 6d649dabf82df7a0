package de.hybris.platform.payment.dto;

/**
 * The details of a payment card as the agent enters them.
 */
public class CardInfo
{
	private String cardNumber;
	private String cv2Number;
	private Integer expirationMonth;
	private Integer expirationYear;
	private Integer issueMonth;
	private Integer issueYear;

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
}
