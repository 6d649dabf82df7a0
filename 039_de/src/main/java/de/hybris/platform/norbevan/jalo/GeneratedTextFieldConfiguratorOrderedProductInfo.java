package de.hybris.platform.norbevan.jalo;

import de.hybris.platform.order.jalo.AbstractOrderEntryProductInfo;


/**
 * Generated base of {@link TextFieldConfiguratorOrderedProductInfo}; its attributes (configurationLabel,
 * configurationValue) are read and written by qualifier.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedTextFieldConfiguratorOrderedProductInfo extends AbstractOrderEntryProductInfo
{
	private static final long serialVersionUID = 1L;
}
