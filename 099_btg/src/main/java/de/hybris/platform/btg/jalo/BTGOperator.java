package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGOperator.
 */
public class BTGOperator extends BTGItem
{
	private static final long serialVersionUID = 1L;
}
