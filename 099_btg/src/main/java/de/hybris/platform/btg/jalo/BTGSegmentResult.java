package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGSegmentResult.
 */
public class BTGSegmentResult extends BTGAbstractResult
{
	private static final long serialVersionUID = 1L;
}
