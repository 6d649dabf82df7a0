package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGUserAddressPostalCodeOperand.
 */
public class BTGUserAddressPostalCodeOperand extends BTGAbstractCustomerOperand
{
	private static final long serialVersionUID = 1L;
}
