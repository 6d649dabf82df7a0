package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGGenericOperand.
 */
public class BTGGenericOperand extends BTGOperand
{
	private static final long serialVersionUID = 1L;
}
