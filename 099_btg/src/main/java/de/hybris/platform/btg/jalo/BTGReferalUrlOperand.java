package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGReferalUrlOperand.
 */
public class BTGReferalUrlOperand extends BTGAbstractWCMSOperand
{
	private static final long serialVersionUID = 1L;
}
