package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGCartIsEmptyOperand.
 */
public class BTGCartIsEmptyOperand extends BTGAbstractCartOperand
{
	private static final long serialVersionUID = 1L;
}
