package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferenceRegExpListOperand.
 */
public class BTGReferenceRegExpListOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
