package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferenceCategoriesOperand.
 */
public class BTGReferenceCategoriesOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
