/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.types;

import com.calvitro.commons.dto.Dto;


/**
 * An amount of money in a currency.
 */
public class Amount extends Dto
{
	private static final long serialVersionUID = 1L;

	private final String currencyCode;
	private final double value;

	public Amount(final String currencyCode, final double value)
	{
		this.currencyCode = currencyCode;
		this.value = value;
	}
}
