package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGDoubleLiteralOperand.
 */
public class BTGDoubleLiteralOperand extends BTGAbstractLiteralOperand
{
	private static final long serialVersionUID = 1L;
}
