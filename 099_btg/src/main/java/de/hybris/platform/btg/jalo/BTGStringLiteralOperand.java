package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGStringLiteralOperand.
 */
public class BTGStringLiteralOperand extends BTGAbstractLiteralOperand
{
	private static final long serialVersionUID = 1L;
}
