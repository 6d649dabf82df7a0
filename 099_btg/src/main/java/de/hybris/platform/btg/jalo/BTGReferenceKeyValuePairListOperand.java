package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferenceKeyValuePairListOperand.
 */
public class BTGReferenceKeyValuePairListOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
