package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGVisitedContentpagesOperand.
 */
public class BTGVisitedContentpagesOperand extends BTGAbstractWCMSOperand
{
	private static final long serialVersionUID = 1L;
}
