package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferenceProductsOperand.
 */
public class BTGReferenceProductsOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
