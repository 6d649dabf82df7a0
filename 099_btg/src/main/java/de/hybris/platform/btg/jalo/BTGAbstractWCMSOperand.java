package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGAbstractWCMSOperand.
 */
public class BTGAbstractWCMSOperand extends BTGGenericOperand
{
	private static final long serialVersionUID = 1L;
}
