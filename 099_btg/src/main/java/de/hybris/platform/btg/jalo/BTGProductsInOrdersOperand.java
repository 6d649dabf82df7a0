package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGProductsInOrdersOperand.
 */
public class BTGProductsInOrdersOperand extends BTGLastOrdersOperand
{
	private static final long serialVersionUID = 1L;
}
