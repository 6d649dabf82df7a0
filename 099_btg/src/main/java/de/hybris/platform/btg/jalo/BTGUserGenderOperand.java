package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGUserGenderOperand.
 */
public class BTGUserGenderOperand extends BTGAbstractCustomerOperand
{
	private static final long serialVersionUID = 1L;
}
