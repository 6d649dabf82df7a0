package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGCategoriesInOrdersOperand.
 */
public class BTGCategoriesInOrdersOperand extends BTGLastOrdersOperand
{
	private static final long serialVersionUID = 1L;
}
