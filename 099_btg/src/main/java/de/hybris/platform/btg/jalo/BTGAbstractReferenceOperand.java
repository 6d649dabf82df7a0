package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGAbstractReferenceOperand.
 */
public class BTGAbstractReferenceOperand extends BTGGenericOperand
{
	private static final long serialVersionUID = 1L;
}
