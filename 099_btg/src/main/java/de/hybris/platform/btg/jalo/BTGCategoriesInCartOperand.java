package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGCategoriesInCartOperand.
 */
public class BTGCategoriesInCartOperand extends BTGAbstractCartOperand
{
	private static final long serialVersionUID = 1L;
}
