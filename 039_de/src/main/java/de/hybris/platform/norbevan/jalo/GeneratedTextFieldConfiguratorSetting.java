package de.hybris.platform.norbevan.jalo;

import de.hybris.platform.product.jalo.AbstractConfiguratorSetting;


/**
 * Generated base of {@link TextFieldConfiguratorSetting}; its attributes (textFieldLabel, textFieldDefaultValue) are
 * read and written by qualifier.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedTextFieldConfiguratorSetting extends AbstractConfiguratorSetting
{
	private static final long serialVersionUID = 1L;
}
