package de.daltelor.amazon.core.dto;

import de.daltelor.amazon.core.model.AmazonOrderModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.order.AbstractOrderDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for a single AmazonOrderModel, marshalled as XML element "amazonorder". The
 * graph transformer matches it to an existing model through its "pk" property and builds new
 * models with GenericNodeFactory.
 */
@XmlRootElement(name = "amazonorder")
@GraphNode(target=AmazonOrderModel.class, factory=GenericNodeFactory.class, uidProperties="pk")
public class AmazonOrderDTO extends ItemDTO
{
	private String _amazonAuthorizationId;
	
	private String _amazonOrderReferenceId;
	
	/**
	 * Boxed types throughout, so null means no value was supplied, which is different from zero or
	 * false.
	 */
	private Double _authorizationAmount;
	
	private Double _authorizationFee;
	
	private Boolean _cancelRequested;
	
	private Boolean _captureRequested;
	
	/**
	 * getExpirationTime returns this Date object itself, so a caller who changes it also changes
	 * this DTO.
	 */
	private Date _expirationTime;
	
	private String _internalOrderReferenceId;
	
	/**
	 * A nested order DTO, not a key; it is transformed together with this object.
	 */
	private AbstractOrderDTO _order;
	
	private String _orderCode;
	
	private String _reasonCode;
	
	private Boolean _refundRequested;
	
	private String _state;
	
	/**
	 * Getter method for attribute "amazonAuthorizationId".
	 *
	 * @return the attribute value
	 */
	public String getAmazonAuthorizationId()
	{
		return this._amazonAuthorizationId;
	}
	
	/**
	 * Getter method for attribute "amazonOrderReferenceId".
	 *
	 * @return the attribute value
	 */
	public String getAmazonOrderReferenceId()
	{
		return this._amazonOrderReferenceId;
	}
	
	/**
	 * Getter method for attribute "authorizationAmount".
	 *
	 * @return the attribute value
	 */
	public Double getAuthorizationAmount()
	{
		return this._authorizationAmount;
	}
	
	/**
	 * Getter method for attribute "authorizationFee".
	 *
	 * @return the attribute value
	 */
	public Double getAuthorizationFee()
	{
		return this._authorizationFee;
	}
	
	/**
	 * Getter method for attribute "cancelRequested".
	 *
	 * @return the attribute value
	 */
	public Boolean getCancelRequested()
	{
		return this._cancelRequested;
	}
	
	/**
	 * Getter method for attribute "captureRequested".
	 *
	 * @return the attribute value
	 */
	public Boolean getCaptureRequested()
	{
		return this._captureRequested;
	}
	
	/**
	 * Getter method for attribute "expirationTime".
	 *
	 * @return the attribute value
	 */
	public Date getExpirationTime()
	{
		return this._expirationTime;
	}
	
	/**
	 * Getter method for attribute "internalOrderReferenceId".
	 *
	 * @return the attribute value
	 */
	public String getInternalOrderReferenceId()
	{
		return this._internalOrderReferenceId;
	}
	
	/**
	 * Getter method for attribute "order".
	 *
	 * @return the attribute value
	 */
	public AbstractOrderDTO getOrder()
	{
		return this._order;
	}
	
	/**
	 * Getter method for attribute "orderCode".
	 *
	 * @return the attribute value
	 */
	public String getOrderCode()
	{
		return this._orderCode;
	}
	
	/**
	 * Getter method for attribute "reasonCode".
	 *
	 * @return the attribute value
	 */
	public String getReasonCode()
	{
		return this._reasonCode;
	}
	
	/**
	 * Getter method for attribute "refundRequested".
	 *
	 * @return the attribute value
	 */
	public Boolean getRefundRequested()
	{
		return this._refundRequested;
	}
	
	/**
	 * Getter method for attribute "state".
	 *
	 * @return the attribute value
	 */
	public String getState()
	{
		return this._state;
	}
	
	/**
	 * Setter method for attribute "amazonAuthorizationId".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setAmazonAuthorizationId(final String value)
	{
		// Every setter records its attribute name, even for null, before storing the value. The
		// recorded string must match the attribute name exactly, or the change goes unrecorded.
		this.modifiedPropsSet.add("amazonAuthorizationId");
		this._amazonAuthorizationId = value;
	}
	
	/**
	 * Setter method for attribute "amazonOrderReferenceId".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setAmazonOrderReferenceId(final String value)
	{
		this.modifiedPropsSet.add("amazonOrderReferenceId");
		this._amazonOrderReferenceId = value;
	}
	
	/**
	 * Setter method for attribute "authorizationAmount".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setAuthorizationAmount(final Double value)
	{
		this.modifiedPropsSet.add("authorizationAmount");
		this._authorizationAmount = value;
	}
	
	/**
	 * Setter method for attribute "authorizationFee".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setAuthorizationFee(final Double value)
	{
		this.modifiedPropsSet.add("authorizationFee");
		this._authorizationFee = value;
	}
	
	/**
	 * Setter method for attribute "cancelRequested".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setCancelRequested(final Boolean value)
	{
		this.modifiedPropsSet.add("cancelRequested");
		this._cancelRequested = value;
	}
	
	/**
	 * Setter method for attribute "captureRequested".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setCaptureRequested(final Boolean value)
	{
		this.modifiedPropsSet.add("captureRequested");
		this._captureRequested = value;
	}
	
	/**
	 * Setter method for attribute "expirationTime".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setExpirationTime(final Date value)
	{
		this.modifiedPropsSet.add("expirationTime");
		this._expirationTime = value;
	}
	
	/**
	 * Setter method for attribute "internalOrderReferenceId".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setInternalOrderReferenceId(final String value)
	{
		this.modifiedPropsSet.add("internalOrderReferenceId");
		this._internalOrderReferenceId = value;
	}
	
	/**
	 * Setter method for attribute "order".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setOrder(final AbstractOrderDTO value)
	{
		// The nested order counts as modified as soon as it is assigned, whatever its own
		// contents.
		this.modifiedPropsSet.add("order");
		this._order = value;
	}
	
	/**
	 * Setter method for attribute "orderCode".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setOrderCode(final String value)
	{
		this.modifiedPropsSet.add("orderCode");
		this._orderCode = value;
	}
	
	/**
	 * Setter method for attribute "reasonCode".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setReasonCode(final String value)
	{
		this.modifiedPropsSet.add("reasonCode");
		this._reasonCode = value;
	}
	
	/**
	 * Setter method for attribute "refundRequested".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setRefundRequested(final Boolean value)
	{
		this.modifiedPropsSet.add("refundRequested");
		this._refundRequested = value;
	}
	
	/**
	 * Setter method for attribute "state".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setState(final String value)
	{
		// Like the other attributes here, state is a plain String with no check on its value.
		this.modifiedPropsSet.add("state");
		this._state = value;
	}
	
}
