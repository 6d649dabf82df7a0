package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGLastOrdersOperand.
 */
public class BTGLastOrdersOperand extends BTGAbstractOrderOperand
{
	private static final long serialVersionUID = 1L;
}
