package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGOrderTotalSumOperand.
 */
public class BTGOrderTotalSumOperand extends BTGLastOrdersPriceOperand
{
	private static final long serialVersionUID = 1L;
}
