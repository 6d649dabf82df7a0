/*
 * Serializable carrier of one subscription, filled field by field from a SubscriptionModel by the
 * facade's convert method. It holds no logic and no defaults, so any field the model leaves empty
 * stays null, including the boxed duration and cancellable flag.
 */
package de.hybris.platform.subscriptionfacades.data;

import java.io.Serializable;
import java.util.Date;


/**
 * A customer's subscription as the subscription facade hands it to the views: what was ordered, its term and billing,
 * and its state (the code of a SubscriptionStatus).
 */
public class SubscriptionData implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Built from the order's code and entry number when the subscription is created, e.g. order
	 * 'A' entry 2 gives 'A-2'. A cancellation looks the subscription up by this value.
	 */
	private String id;
	private String name;
	private String description;
	private String productCode;
	/**
	 * Holds the order's code, not a number.
	 */
	private String orderNumber;
	/**
	 * The customer's UID, which both reads and updates match on.
	 */
	private String customerId;
	private String billingsystemId;
	private String billingFrequency;
	private String contractFrequency;
	private String renewalType;
	/**
	 * Code of a SubscriptionStatus such as ACTIVE; before a cancel, the facade compares it with
	 * ACTIVE ignoring case.
	 */
	private String subscriptionStatus;
	/**
	 * The term's number of periods, read together with contractFrequency, e.g. 12 with 'monthly'.
	 */
	private Integer contractDuration;
	/**
	 * Only FALSE blocks a cancellation; null lets it through.
	 */
	private Boolean cancellable;
	/**
	 * placedOn and startDate both take the order's date when the facade creates the subscription.
	 */
	private Date placedOn;
	private Date startDate;
	/**
	 * Set to the cancellation time only when a cancel takes effect immediately.
	 */
	private Date endDate;
	/**
	 * Set on every cancellation, whether immediate or not.
	 */
	private Date cancelledDate;

	public String getId()
	{
		return id;
	}

	public void setId(final String id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(final String description)
	{
		this.description = description;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public void setProductCode(final String productCode)
	{
		this.productCode = productCode;
	}

	public String getOrderNumber()
	{
		return orderNumber;
	}

	public void setOrderNumber(final String orderNumber)
	{
		this.orderNumber = orderNumber;
	}

	public String getCustomerId()
	{
		return customerId;
	}

	public void setCustomerId(final String customerId)
	{
		this.customerId = customerId;
	}

	public String getBillingsystemId()
	{
		return billingsystemId;
	}

	public void setBillingsystemId(final String billingsystemId)
	{
		this.billingsystemId = billingsystemId;
	}

	public String getBillingFrequency()
	{
		return billingFrequency;
	}

	public void setBillingFrequency(final String billingFrequency)
	{
		this.billingFrequency = billingFrequency;
	}

	public String getContractFrequency()
	{
		return contractFrequency;
	}

	public void setContractFrequency(final String contractFrequency)
	{
		this.contractFrequency = contractFrequency;
	}

	public String getRenewalType()
	{
		return renewalType;
	}

	public void setRenewalType(final String renewalType)
	{
		this.renewalType = renewalType;
	}

	public String getSubscriptionStatus()
	{
		return subscriptionStatus;
	}

	public void setSubscriptionStatus(final String subscriptionStatus)
	{
		this.subscriptionStatus = subscriptionStatus;
	}

	public Integer getContractDuration()
	{
		return contractDuration;
	}

	public void setContractDuration(final Integer contractDuration)
	{
		this.contractDuration = contractDuration;
	}

	public Boolean getCancellable()
	{
		return cancellable;
	}

	public void setCancellable(final Boolean cancellable)
	{
		this.cancellable = cancellable;
	}

	public Date getPlacedOn()
	{
		return placedOn;
	}

	public void setPlacedOn(final Date placedOn)
	{
		this.placedOn = placedOn;
	}

	public Date getStartDate()
	{
		return startDate;
	}

	public void setStartDate(final Date startDate)
	{
		this.startDate = startDate;
	}

	public Date getEndDate()
	{
		return endDate;
	}

	public void setEndDate(final Date endDate)
	{
		this.endDate = endDate;
	}

	public Date getCancelledDate()
	{
		return cancelledDate;
	}

	public void setCancelledDate(final Date cancelledDate)
	{
		this.cancelledDate = cancelledDate;
	}
}
