/*
 * Reads and writes a subscription record through the persistence context, with one getter and
 * setter pair per attribute, each keyed by that attribute's name constant. Renewal type, status
 * and both frequencies are held as plain strings, unlike SubscriptionTermModel, which uses enum
 * values, so nothing here checks that a string is a known value. A setter only changes the value
 * the context holds; in the cart service shown, models are written with the model service's save
 * after their setters are called.
 */
package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;


/**
 * The model of the type Subscription.
 */
public class SubscriptionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Subscription";
	/**
	 * Attribute qualifiers handed to the persistence context; each must name the attribute exactly
	 * as the type defines it.
	 */
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String PRODUCTCODE = "productCode";
	public static final String ORDERNUMBER = "orderNumber";
	public static final String CUSTOMERID = "customerId";
	/**
	 * Spelled with a lower-case s, as its getter and setter are; keep the three in step.
	 */
	public static final String BILLINGSYSTEMID = "billingsystemId";
	public static final String BILLINGFREQUENCY = "billingFrequency";
	public static final String CONTRACTFREQUENCY = "contractFrequency";
	public static final String RENEWALTYPE = "renewalType";
	public static final String SUBSCRIPTIONSTATUS = "subscriptionStatus";
	public static final String CONTRACTDURATION = "contractDuration";
	public static final String CANCELLABLE = "cancellable";
	public static final String PLACEDON = "placedOn";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	public static final String CANCELLEDDATE = "cancelledDate";

	public SubscriptionModel()
	{
		super();
	}

	public SubscriptionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	/**
	 * Stores the value as given; a null is passed through, with no check here.
	 */
	public void setId(final String value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public void setDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(DESCRIPTION, value);
	}

	public String getProductCode()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTCODE);
	}

	public void setProductCode(final String value)
	{
		getPersistenceContext().setPropertyValue(PRODUCTCODE, value);
	}

	/**
	 * This order number is a String, while BillingTimeModel's orderNumber is an Integer.
	 */
	public String getOrderNumber()
	{
		return getPersistenceContext().getPropertyValue(ORDERNUMBER);
	}

	public void setOrderNumber(final String value)
	{
		getPersistenceContext().setPropertyValue(ORDERNUMBER, value);
	}

	public String getCustomerId()
	{
		return getPersistenceContext().getPropertyValue(CUSTOMERID);
	}

	public void setCustomerId(final String value)
	{
		getPersistenceContext().setPropertyValue(CUSTOMERID, value);
	}

	public String getBillingsystemId()
	{
		return getPersistenceContext().getPropertyValue(BILLINGSYSTEMID);
	}

	public void setBillingsystemId(final String value)
	{
		getPersistenceContext().setPropertyValue(BILLINGSYSTEMID, value);
	}

	public String getBillingFrequency()
	{
		return getPersistenceContext().getPropertyValue(BILLINGFREQUENCY);
	}

	public void setBillingFrequency(final String value)
	{
		getPersistenceContext().setPropertyValue(BILLINGFREQUENCY, value);
	}

	public String getContractFrequency()
	{
		return getPersistenceContext().getPropertyValue(CONTRACTFREQUENCY);
	}

	public void setContractFrequency(final String value)
	{
		getPersistenceContext().setPropertyValue(CONTRACTFREQUENCY, value);
	}

	public String getRenewalType()
	{
		return getPersistenceContext().getPropertyValue(RENEWALTYPE);
	}

	public void setRenewalType(final String value)
	{
		getPersistenceContext().setPropertyValue(RENEWALTYPE, value);
	}

	/**
	 * Status is free text, so code that branches on it must agree on the exact strings written
	 * through setSubscriptionStatus.
	 */
	public String getSubscriptionStatus()
	{
		return getPersistenceContext().getPropertyValue(SUBSCRIPTIONSTATUS);
	}

	public void setSubscriptionStatus(final String value)
	{
		getPersistenceContext().setPropertyValue(SUBSCRIPTIONSTATUS, value);
	}

	/**
	 * Null when no duration is set; unboxing it to int would then throw NullPointerException.
	 */
	public Integer getContractDuration()
	{
		return getPersistenceContext().getPropertyValue(CONTRACTDURATION);
	}

	public void setContractDuration(final Integer value)
	{
		getPersistenceContext().setPropertyValue(CONTRACTDURATION, value);
	}

	/**
	 * A Boolean with three states: true, false, or null when never set. Test it with
	 * Boolean.TRUE.equals rather than unboxing it.
	 */
	public Boolean getCancellable()
	{
		return getPersistenceContext().getPropertyValue(CANCELLABLE);
	}

	public void setCancellable(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CANCELLABLE, value);
	}

	/**
	 * The placed, start, end and cancelled dates are each null until set, and nothing here orders
	 * them, so an end date before a start date is accepted.
	 */
	public Date getPlacedOn()
	{
		return getPersistenceContext().getPropertyValue(PLACEDON);
	}

	public void setPlacedOn(final Date value)
	{
		getPersistenceContext().setPropertyValue(PLACEDON, value);
	}

	public Date getStartDate()
	{
		return getPersistenceContext().getPropertyValue(STARTDATE);
	}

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

	public Date getCancelledDate()
	{
		return getPersistenceContext().getPropertyValue(CANCELLEDDATE);
	}

	public void setCancelledDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(CANCELLEDDATE, value);
	}
}
