package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferenceCountriesOperand.
 */
public class BTGReferenceCountriesOperand extends BTGAbstractReferenceOperand
{
	private static final long serialVersionUID = 1L;
}
