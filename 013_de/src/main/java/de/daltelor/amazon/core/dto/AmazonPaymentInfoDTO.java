package de.daltelor.amazon.core.dto;

import de.daltelor.amazon.core.model.AmazonPaymentInfoModel;
import de.hybris.platform.core.dto.order.payment.PaymentInfoDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for AmazonPaymentInfoModel, marshalled as "amazonpaymentinfo" and matched to
 * existing models by "pk". It extends PaymentInfoDTO, so inherited payment attributes travel with
 * it.
 */
@XmlRootElement(name = "amazonpaymentinfo")
@GraphNode(target=AmazonPaymentInfoModel.class, factory=GenericNodeFactory.class, uidProperties="pk")
public class AmazonPaymentInfoDTO extends PaymentInfoDTO
{
	private String _billingAgreementID;
	
	private String _payer;
	
	private String _payerId;
	
	/**
	 * Held as a String here. The getter's interceptor converts it to the model's enum value, and
	 * the setter's interceptor converts an enum value back to a String. Both annotations must stay
	 * paired.
	 */
	private String _paymentAction;
	
	private String _token;
	
	/**
	 * A null value means not supplied, not false.
	 */
	private Boolean _useReferenceTransaction;
	
	/**
	 * Getter method for attribute "billingAgreementID".
	 *
	 * @return the attribute value
	 */
	public String getBillingAgreementID()
	{
		return this._billingAgreementID;
	}
	
	/**
	 * Getter method for attribute "payer".
	 *
	 * @return the attribute value
	 */
	public String getPayer()
	{
		return this._payer;
	}
	
	/**
	 * Getter method for attribute "payerId".
	 *
	 * @return the attribute value
	 */
	public String getPayerId()
	{
		return this._payerId;
	}
	
	/**
	 * Getter method for attribute "paymentAction".
	 *
	 * @return the attribute value
	 */
	@GraphProperty( interceptor = StringToHybrisEnumValueConverter.class )
	public String getPaymentAction()
	{
		return this._paymentAction;
	}
	
	/**
	 * Getter method for attribute "token".
	 *
	 * @return the attribute value
	 */
	public String getToken()
	{
		return this._token;
	}
	
	/**
	 * Getter method for attribute "useReferenceTransaction".
	 *
	 * @return the attribute value
	 */
	public Boolean getUseReferenceTransaction()
	{
		return this._useReferenceTransaction;
	}
	
	/**
	 * Setter method for attribute "billingAgreementID".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setBillingAgreementID(final String value)
	{
		// The recorded name keeps the capital "ID", matching the attribute and accessor names.
		this.modifiedPropsSet.add("billingAgreementID");
		this._billingAgreementID = value;
	}

	/**
	 * Setter method for attribute "payer".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setPayer(final String value)
	{
		this.modifiedPropsSet.add("payer");
		this._payer = value;
	}
	
	/**
	 * Setter method for attribute "payerId".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setPayerId(final String value)
	{
		this.modifiedPropsSet.add("payerId");
		this._payerId = value;
	}
	
	/**
	 * Setter method for attribute "paymentAction".
	 *
	 * @param value
	 *           the new value.
	 */
	@GraphProperty( interceptor = HybrisEnumValueToStringConverter.class )
	public void setPaymentAction(final String value)
	{
		// Recorded as modified in the same way as the other setters, even though the value passes
		// through the enum converter.
		this.modifiedPropsSet.add("paymentAction");
		this._paymentAction = value;
	}
	
	/**
	 * Setter method for attribute "token".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setToken(final String value)
	{
		this.modifiedPropsSet.add("token");
		this._token = value;
	}
	
	/**
	 * Setter method for attribute "useReferenceTransaction".
	 *
	 * @param value
	 *           the new value.
	 */
	public void setUseReferenceTransaction(final Boolean value)
	{
		this.modifiedPropsSet.add("useReferenceTransaction");
		this._useReferenceTransaction = value;
	}
	
}
