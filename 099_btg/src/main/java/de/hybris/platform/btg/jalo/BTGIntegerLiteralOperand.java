package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGIntegerLiteralOperand.
 */
public class BTGIntegerLiteralOperand extends BTGAbstractLiteralOperand
{
	private static final long serialVersionUID = 1L;
}
