package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGNumberOfOrdersRelativeDateOperand.
 */
public class BTGNumberOfOrdersRelativeDateOperand extends BTGAbstractOrderOperand
{
	private static final long serialVersionUID = 1L;
}
