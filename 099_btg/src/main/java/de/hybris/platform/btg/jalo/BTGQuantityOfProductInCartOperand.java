package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGQuantityOfProductInCartOperand.
 */
public class BTGQuantityOfProductInCartOperand extends BTGAbstractCartOperand
{
	private static final long serialVersionUID = 1L;
}
