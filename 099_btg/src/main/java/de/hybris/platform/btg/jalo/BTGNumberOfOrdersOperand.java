package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the types BTGNumberOfOrdersOperand and BTGLastOrderDateOperand, operands over the orders of a user in a time window.
 */
public class BTGNumberOfOrdersOperand extends GeneratedBTGNumberOfOrdersOperand
{
	private static final long serialVersionUID = 1L;
}
