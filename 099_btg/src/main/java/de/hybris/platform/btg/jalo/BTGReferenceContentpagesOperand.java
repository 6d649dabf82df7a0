package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferenceContentpagesOperand.
 */
public class BTGReferenceContentpagesOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
