package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGUserMemberOfGroupsOperand.
 */
public class BTGUserMemberOfGroupsOperand extends BTGAbstractCustomerOperand
{
	private static final long serialVersionUID = 1L;
}
