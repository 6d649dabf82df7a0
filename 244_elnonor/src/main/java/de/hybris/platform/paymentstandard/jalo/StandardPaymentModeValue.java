package de.hybris.platform.paymentstandard.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type StandardPaymentModeValue.
 */
public class StandardPaymentModeValue extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
