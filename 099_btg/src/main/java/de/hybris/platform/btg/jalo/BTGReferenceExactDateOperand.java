package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferenceExactDateOperand.
 */
public class BTGReferenceExactDateOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
