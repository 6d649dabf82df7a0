package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferencePriceOperand.
 */
public class BTGReferencePriceOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
