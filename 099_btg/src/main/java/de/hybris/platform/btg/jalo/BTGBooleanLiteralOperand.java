package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGBooleanLiteralOperand.
 */
public class BTGBooleanLiteralOperand extends BTGAbstractLiteralOperand
{
	private static final long serialVersionUID = 1L;
}
