package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGEachOrderTotalSumOperand.
 */
public class BTGEachOrderTotalSumOperand extends BTGLastOrdersPriceOperand
{
	private static final long serialVersionUID = 1L;
}
