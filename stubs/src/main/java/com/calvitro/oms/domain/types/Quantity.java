/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.types;

import com.calvitro.commons.dto.Dto;


/**
 * A number of pieces in a unit.
 */
public class Quantity extends Dto
{
	private static final long serialVersionUID = 1L;

	private final String unitCode;
	private final int value;

	public Quantity(final String unitCode, final int value)
	{
		this.unitCode = unitCode;
		this.value = value;
	}

	public String getUnitCode()
	{
		return unitCode;
	}

	public int getValue()
	{
		return value;
	}
}
