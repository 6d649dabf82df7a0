/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.types;

import com.calvitro.commons.dto.Dto;


/**
 * A price: the amount, its tax and the part of the tax already committed.
 */
public class Price extends Dto
{
	private static final long serialVersionUID = 1L;

	private final Amount subTotal;
	private final Amount tax;
	private final Amount taxCommitted;

	public Price(final Amount subTotal, final Amount tax, final Amount taxCommitted)
	{
		this.subTotal = subTotal;
		this.tax = tax;
		this.taxCommitted = taxCommitted;
	}
}
