package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGProductsInCartOperand.
 */
public class BTGProductsInCartOperand extends BTGAbstractCartOperand
{
	private static final long serialVersionUID = 1L;
}
