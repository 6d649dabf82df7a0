/*
 * Records a price with its currency, a validity window given by start and end dates, and the
 * shortcodes used for receiving and for sending. Each is stored as a persistence context
 * attribute.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.math.BigDecimal;
import java.util.Date;


/**
 * The model of the type MobileCostPlan.
 */
public class MobileCostPlanModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileCostPlan";
	/**
	 * Amount and currency live in separate attributes, so a price is only meaningful when read
	 * together with priceCurrency. Setting one leaves the other unchanged.
	 */
	public static final String PRICE = "price";
	public static final String PRICECURRENCY = "priceCurrency";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	public static final String RECEIVINGSHORTCODE = "receivingShortcode";
	public static final String SENDINGSHORTCODE = "sendingShortcode";

	public MobileCostPlanModel()
	{
		super();
	}

	public MobileCostPlanModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * BigDecimal keeps the exact decimal amount; for example, 0.99 stays 0.99 rather than becoming
	 * a binary approximation.
	 */
	public BigDecimal getPrice()
	{
		return getPersistenceContext().getPropertyValue(PRICE);
	}

	public void setPrice(final BigDecimal value)
	{
		getPersistenceContext().setPropertyValue(PRICE, value);
	}

	public CurrencyModel getPriceCurrency()
	{
		return getPersistenceContext().getPropertyValue(PRICECURRENCY);
	}

	public void setPriceCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(PRICECURRENCY, value);
	}

	public Date getStartDate()
	{
		return getPersistenceContext().getPropertyValue(STARTDATE);
	}

	/**
	 * Dates are stored exactly as given. Neither setter compares the start with the end.
	 */
	public void setStartDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(STARTDATE, value);
	}

	public Date getEndDate()
	{
		return getPersistenceContext().getPropertyValue(ENDDATE);
	}

	public void setEndDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(ENDDATE, value);
	}

	/**
	 * Receiving and sending shortcodes are separate attributes and may refer to different
	 * shortcode models or to the same one.
	 */
	public MobileShortcodeModel getReceivingShortcode()
	{
		return getPersistenceContext().getPropertyValue(RECEIVINGSHORTCODE);
	}

	public void setReceivingShortcode(final MobileShortcodeModel value)
	{
		getPersistenceContext().setPropertyValue(RECEIVINGSHORTCODE, value);
	}

	public MobileShortcodeModel getSendingShortcode()
	{
		return getPersistenceContext().getPropertyValue(SENDINGSHORTCODE);
	}

	public void setSendingShortcode(final MobileShortcodeModel value)
	{
		getPersistenceContext().setPropertyValue(SENDINGSHORTCODE, value);
	}
}
