package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGViewedCategoriesOperand.
 */
public class BTGViewedCategoriesOperand extends BTGAbstractWCMSOperand
{
	private static final long serialVersionUID = 1L;
}
