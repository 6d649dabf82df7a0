/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.order;

import com.calvitro.commons.dto.EntityDto;
import com.calvitro.oms.domain.address.Address;
import com.calvitro.oms.domain.shipping.ShippingAndHandling;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


/**
 * An order as the order management system keeps it: the customer, the shipping, the payments, the lines and the\n * locations to source them from; its status changes as the system sources and ships it.
 */
public class Order extends EntityDto
{
	private static final long serialVersionUID = 1L;

	private String orderId;
	private String status;
	private String emailid;
	private String username;
	private String firstName;
	private String lastName;
	private String shippingFirstName;
	private String shippingLastName;
	private String currencyCode;
	private Date issueDate;
	private String shippingMethod;
	private ShippingAndHandling shippingAndHandling;
	private Address shippingAddress;
	private List<PaymentInfo> paymentInfos;
	private List<OrderLine> orderLines;
	private String baseStoreName;
	private List<String> locationIds;
	private String customerLocale;
	private String shippingTaxCategory;

	/**
	 * @return the id of the order, which is the order's code in the platform that placed it
	 */
	@Override
	public String getId()
	{
		return orderId;
	}

	public String getOrderId()
	{
		return orderId;
	}

	public void setOrderId(final String orderId)
	{
		this.orderId = orderId;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(final String status)
	{
		this.status = status;
	}

	public void setEmailid(final String emailid)
	{
		this.emailid = emailid;
	}

	public void setUsername(final String username)
	{
		this.username = username;
	}

	public void setFirstName(final String firstName)
	{
		this.firstName = firstName;
	}

	public void setLastName(final String lastName)
	{
		this.lastName = lastName;
	}

	public void setShippingFirstName(final String shippingFirstName)
	{
		this.shippingFirstName = shippingFirstName;
	}

	public void setShippingLastName(final String shippingLastName)
	{
		this.shippingLastName = shippingLastName;
	}

	public void setCurrencyCode(final String currencyCode)
	{
		this.currencyCode = currencyCode;
	}

	public void setIssueDate(final Date issueDate)
	{
		this.issueDate = issueDate;
	}

	public void setShippingMethod(final String shippingMethod)
	{
		this.shippingMethod = shippingMethod;
	}

	public void setShippingAndHandling(final ShippingAndHandling shippingAndHandling)
	{
		this.shippingAndHandling = shippingAndHandling;
	}

	public Address getShippingAddress()
	{
		return shippingAddress;
	}

	public void setShippingAddress(final Address shippingAddress)
	{
		this.shippingAddress = shippingAddress;
	}

	public List<PaymentInfo> getPaymentInfos()
	{
		return paymentInfos;
	}

	public void setPaymentInfos(final List<PaymentInfo> paymentInfos)
	{
		this.paymentInfos = paymentInfos;
	}

	public List<OrderLine> getOrderLines()
	{
		return orderLines;
	}

	public void setOrderLines(final List<OrderLine> orderLines)
	{
		this.orderLines = orderLines;
	}

	public void setBaseStoreName(final String baseStoreName)
	{
		this.baseStoreName = baseStoreName;
	}

	/**
	 * @return the quantities of all lines of the order
	 */
	public List<OrderLineQuantity> getOrderLineQuantities()
	{
		final List<OrderLineQuantity> quantities = new ArrayList<>();
		for (final OrderLine line : getOrderLines())
		{
			quantities.addAll(line.getOrderLineQuantities());
		}
		return quantities;
	}

	/**
	 * @return the quantities of all lines of the order, as {@link #getOrderLineQuantities()}
	 */
	public List<OrderLineQuantity> getListOrderLinesQuantities()
	{
		return getOrderLineQuantities();
	}

	public List<String> getLocationIds()
	{
		return locationIds;
	}

	public void setLocationIds(final List<String> locationIds)
	{
		this.locationIds = locationIds;
	}

	public void setCustomerLocale(final String customerLocale)
	{
		this.customerLocale = customerLocale;
	}

	public void setShippingTaxCategory(final String shippingTaxCategory)
	{
		this.shippingTaxCategory = shippingTaxCategory;
	}
}
