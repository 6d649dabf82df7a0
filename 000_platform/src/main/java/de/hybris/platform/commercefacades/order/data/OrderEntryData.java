package de.hybris.platform.commercefacades.order.data;

import de.hybris.platform.subscriptionfacades.data.OrderEntryPriceData;
import de.hybris.platform.valterix.data.BundleTemplateData;

import java.io.Serializable;
import java.util.List;


/**
 * The data of an entry of a cart or an order: its number, and the bundle and component template it belongs to (bundle
 * number 0 for none).
 */
public class OrderEntryData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Integer entryNumber;
	private int bundleNo;
	private BundleTemplateData component;
	private List<OrderEntryPriceData> orderEntryPrices;

	public Integer getEntryNumber()
	{
		return entryNumber;
	}

	public void setEntryNumber(final Integer entryNumber)
	{
		this.entryNumber = entryNumber;
	}

	public int getBundleNo()
	{
		return bundleNo;
	}

	public void setBundleNo(final int bundleNo)
	{
		this.bundleNo = bundleNo;
	}

	public BundleTemplateData getComponent()
	{
		return component;
	}

	public void setComponent(final BundleTemplateData component)
	{
		this.component = component;
	}

	/**
	 * @return the entry's prices per billing time of its order (the master order's and its children's)
	 */
	public List<OrderEntryPriceData> getOrderEntryPrices()
	{
		return orderEntryPrices;
	}

	public void setOrderEntryPrices(final List<OrderEntryPriceData> orderEntryPrices)
	{
		this.orderEntryPrices = orderEntryPrices;
	}
}
