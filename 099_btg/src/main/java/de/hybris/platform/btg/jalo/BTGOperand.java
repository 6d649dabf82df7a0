package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGOperand.
 */
public class BTGOperand extends BTGItem
{
	private static final long serialVersionUID = 1L;
}
