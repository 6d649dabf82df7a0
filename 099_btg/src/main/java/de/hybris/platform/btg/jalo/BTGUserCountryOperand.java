package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGUserCountryOperand.
 */
public class BTGUserCountryOperand extends BTGAbstractCustomerOperand
{
	private static final long serialVersionUID = 1L;
}
