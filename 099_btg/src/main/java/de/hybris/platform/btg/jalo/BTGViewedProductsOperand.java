package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGViewedProductsOperand.
 */
public class BTGViewedProductsOperand extends BTGAbstractWCMSOperand
{
	private static final long serialVersionUID = 1L;
}
