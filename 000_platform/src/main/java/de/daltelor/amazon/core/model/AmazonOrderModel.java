/*
 * Holds the data of one AmazonOrder item: a link to its order and its order code, the Amazon
 * reference and authorization ids, the authorized amount and fee, a state with its reason code, an
 * expiration time and flags for requested capture, cancellation and refund. The class keeps no
 * fields of its own. Every getter and setter reads or writes the item's persistence context under
 * one of the qualifier constants, and the same constant ties each pair together.
 */
package de.daltelor.amazon.core.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;


/**
 * The model of the type AmazonOrder.
 */
public class AmazonOrderModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of the items this model represents, as distinct from the constants below, which
	 * name attributes of such an item.
	 */
	public static final String _TYPECODE = "AmazonOrder";
	/**
	 * Attribute qualifiers: each getter and its setter pass the same constant to the persistence
	 * context, so changing a value here renames the stored attribute for both at once.
	 */
	public static final String ORDER = "order";
	public static final String ORDERCODE = "orderCode";
	public static final String AMAZONORDERREFERENCEID = "amazonOrderReferenceId";
	public static final String INTERNALORDERREFERENCEID = "internalOrderReferenceId";
	public static final String AMAZONAUTHORIZATIONID = "amazonAuthorizationId";
	public static final String AUTHORIZATIONAMOUNT = "authorizationAmount";
	public static final String AUTHORIZATIONFEE = "authorizationFee";
	public static final String STATE = "state";
	public static final String REASONCODE = "reasonCode";
	public static final String EXPIRATIONTIME = "expirationTime";
	public static final String CAPTUREREQUESTED = "captureRequested";
	public static final String CANCELREQUESTED = "cancelRequested";
	public static final String REFUNDREQUESTED = "refundRequested";

	/**
	 * Both constructors only defer to ItemModel, and this model adds no state beyond what that
	 * class keeps.
	 */
	public AmazonOrderModel()
	{
		super();
	}

	public AmazonOrderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The linked order and the order code are separate attributes. setOrder does not change the
	 * code, and setOrderCode does not change the order, so a caller that changes one must keep the
	 * other in step.
	 */
	public AbstractOrderModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	public void setOrder(final AbstractOrderModel value)
	{
		getPersistenceContext().setPropertyValue(ORDER, value);
	}

	public String getOrderCode()
	{
		return getPersistenceContext().getPropertyValue(ORDERCODE);
	}

	public void setOrderCode(final String value)
	{
		getPersistenceContext().setPropertyValue(ORDERCODE, value);
	}

	public String getAmazonOrderReferenceId()
	{
		return getPersistenceContext().getPropertyValue(AMAZONORDERREFERENCEID);
	}

	public void setAmazonOrderReferenceId(final String value)
	{
		getPersistenceContext().setPropertyValue(AMAZONORDERREFERENCEID, value);
	}

	public String getInternalOrderReferenceId()
	{
		return getPersistenceContext().getPropertyValue(INTERNALORDERREFERENCEID);
	}

	public void setInternalOrderReferenceId(final String value)
	{
		getPersistenceContext().setPropertyValue(INTERNALORDERREFERENCEID, value);
	}

	public String getAmazonAuthorizationId()
	{
		return getPersistenceContext().getPropertyValue(AMAZONAUTHORIZATIONID);
	}

	public void setAmazonAuthorizationId(final String value)
	{
		getPersistenceContext().setPropertyValue(AMAZONAUTHORIZATIONID, value);
	}

	/**
	 * Amount and fee are stored as Double, and this model has no currency attribute of its own.
	 */
	public Double getAuthorizationAmount()
	{
		return getPersistenceContext().getPropertyValue(AUTHORIZATIONAMOUNT);
	}

	public void setAuthorizationAmount(final Double value)
	{
		getPersistenceContext().setPropertyValue(AUTHORIZATIONAMOUNT, value);
	}

	public Double getAuthorizationFee()
	{
		return getPersistenceContext().getPropertyValue(AUTHORIZATIONFEE);
	}

	public void setAuthorizationFee(final Double value)
	{
		getPersistenceContext().setPropertyValue(AUTHORIZATIONFEE, value);
	}

	/**
	 * The state is a free string, not an enumeration, and the reason code is stored beside it with
	 * no check that the two fit.
	 */
	public String getState()
	{
		return getPersistenceContext().getPropertyValue(STATE);
	}

	public void setState(final String value)
	{
		getPersistenceContext().setPropertyValue(STATE, value);
	}

	public String getReasonCode()
	{
		return getPersistenceContext().getPropertyValue(REASONCODE);
	}

	public void setReasonCode(final String value)
	{
		getPersistenceContext().setPropertyValue(REASONCODE, value);
	}

	public Date getExpirationTime()
	{
		return getPersistenceContext().getPropertyValue(EXPIRATIONTIME);
	}

	public void setExpirationTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(EXPIRATIONTIME, value);
	}

	/**
	 * The three request flags are boxed Booleans set independently; nothing here stops more than
	 * one being set at once.
	 */
	public Boolean getCaptureRequested()
	{
		return getPersistenceContext().getPropertyValue(CAPTUREREQUESTED);
	}

	public void setCaptureRequested(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CAPTUREREQUESTED, value);
	}

	public Boolean getCancelRequested()
	{
		return getPersistenceContext().getPropertyValue(CANCELREQUESTED);
	}

	public void setCancelRequested(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CANCELREQUESTED, value);
	}

	public Boolean getRefundRequested()
	{
		return getPersistenceContext().getPropertyValue(REFUNDREQUESTED);
	}

	public void setRefundRequested(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(REFUNDREQUESTED, value);
	}
}
