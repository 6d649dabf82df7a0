/*
 * Holds a cost plan for exchange with MobileCostPlanModel: a price with its currency, a sending
 * and a receiving shortcode, and a start and an end date. The GraphNode annotation names pk as the
 * identifying property, and pk is not a field of this class. Each setter first records its
 * property name in modifiedPropsSet and then assigns the field. The getters only read.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.CurrencyDTO;
import de.hybris.platform.mobileservices.model.text.MobileCostPlanModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Instance of mobilecostplan represents DTO object of {@link MobileCostPlanModel}
 * 
 */

@GraphNode(target = MobileCostPlanModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "mobilecostplan")
public class MobileCostPlanDTO extends ItemDTO
{
	/**
	 * Holds the amount only. Its currency is kept separately in _priceCurrency, and nothing here
	 * forces the two to be set together.
	 */
	private BigDecimal _price;
	private CurrencyDTO _priceCurrency;
	private MobileShortcodeDTO _sendingShortcode;
	private MobileShortcodeDTO _receivingShortcode;
	/**
	 * The start and end dates are independent fields. This class does not check that the start
	 * comes before the end, or that either one is set.
	 */
	private Date _startDate;
	private Date _endDate;

	public Date getEndDate()
	{
		return _endDate;
	}

	public BigDecimal getPrice()
	{
		return _price;
	}

	public CurrencyDTO getPriceCurrency()
	{
		return _priceCurrency;
	}

	public MobileShortcodeDTO getReceivingShortcode()
	{
		return _receivingShortcode;
	}

	public MobileShortcodeDTO getSendingShortcode()
	{
		return _sendingShortcode;
	}

	public Date getStartDate()
	{
		return _startDate;
	}

	public void setEndDate(final Date value)
	{
		modifiedPropsSet.add("endDate");
		// The recorded key matches the property name, endDate, as it does in every other setter of
		// this class.
		_endDate = value;
	}

	public void setPrice(final BigDecimal value)
	{
		modifiedPropsSet.add("price");
		_price = value;
	}

	public void setPriceCurrency(final CurrencyDTO value)
	{
		modifiedPropsSet.add("priceCurrency");
		_priceCurrency = value;
	}

	public void setReceivingShortcode(final MobileShortcodeDTO value)
	{
		modifiedPropsSet.add("receivingShortcode");
		_receivingShortcode = value;
	}

	public void setSendingShortcode(final MobileShortcodeDTO value)
	{
		modifiedPropsSet.add("sendingShortcode");
		_sendingShortcode = value;
	}

	public void setStartDate(final Date value)
	{
		modifiedPropsSet.add("startDate");
		_startDate = value;
	}
}
