package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGAbstractLiteralOperand.
 */
public class BTGAbstractLiteralOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
