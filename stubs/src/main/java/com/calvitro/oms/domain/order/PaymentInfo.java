/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.order;

import com.calvitro.commons.dto.Dto;
import com.calvitro.oms.domain.address.Address;


/**
 * How an order is paid: the type of payment, its billing address and where its authorization can be looked up.
 */
public class PaymentInfo extends Dto
{
	private static final long serialVersionUID = 1L;

	private String paymentInfoType;
	private Address billingAddress;
	private String authUrl;

	public void setPaymentInfoType(final String paymentInfoType)
	{
		this.paymentInfoType = paymentInfoType;
	}

	public void setBillingAddress(final Address billingAddress)
	{
		this.billingAddress = billingAddress;
	}

	public void setAuthUrl(final String authUrl)
	{
		this.authUrl = authUrl;
	}
}
