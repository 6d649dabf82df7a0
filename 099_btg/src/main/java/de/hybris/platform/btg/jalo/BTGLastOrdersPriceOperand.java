package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGLastOrdersPriceOperand.
 */
public class BTGLastOrdersPriceOperand extends BTGLastOrdersOperand
{
	private static final long serialVersionUID = 1L;
}
