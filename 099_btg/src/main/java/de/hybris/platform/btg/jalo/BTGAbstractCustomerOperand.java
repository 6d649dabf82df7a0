package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGAbstractCustomerOperand.
 */
public class BTGAbstractCustomerOperand extends BTGGenericOperand
{
	private static final long serialVersionUID = 1L;
}
