package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferenceStringListOperand.
 */
public class BTGReferenceStringListOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
