package de.hybris.platform.norbevan.jalo;

/**
 * Ordered product info of the text field configurator.
 */
@SuppressWarnings("PMD")
public class TextFieldConfiguratorOrderedProductInfo extends GeneratedTextFieldConfiguratorOrderedProductInfo
{
	// empty
}
