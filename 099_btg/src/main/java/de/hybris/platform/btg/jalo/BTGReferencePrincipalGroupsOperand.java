package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferencePrincipalGroupsOperand.
 */
public class BTGReferencePrincipalGroupsOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
