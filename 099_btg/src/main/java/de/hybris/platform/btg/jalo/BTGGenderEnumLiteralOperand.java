package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGGenderEnumLiteralOperand.
 */
public class BTGGenderEnumLiteralOperand extends BTGAbstractLiteralOperand
{
	private static final long serialVersionUID = 1L;
}
