package de.hybris.platform.norbevan.jalo;

/**
 * The text field configurator setting.
 */
public class TextFieldConfiguratorSetting extends GeneratedTextFieldConfiguratorSetting
{
	
}
