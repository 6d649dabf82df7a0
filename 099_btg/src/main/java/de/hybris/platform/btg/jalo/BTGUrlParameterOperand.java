package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGUrlParameterOperand.
 */
public class BTGUrlParameterOperand extends BTGAbstractWCMSOperand
{
	private static final long serialVersionUID = 1L;
}
