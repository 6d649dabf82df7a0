package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGCartTotalSumOperand.
 */
public class BTGCartTotalSumOperand extends BTGAbstractCartOperand
{
	private static final long serialVersionUID = 1L;
}
