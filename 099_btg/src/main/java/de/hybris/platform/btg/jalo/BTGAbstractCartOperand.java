package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGAbstractCartOperand.
 */
public class BTGAbstractCartOperand extends BTGGenericOperand
{
	private static final long serialVersionUID = 1L;
}
