package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferenceDateOperand.
 */
public class BTGReferenceDateOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
