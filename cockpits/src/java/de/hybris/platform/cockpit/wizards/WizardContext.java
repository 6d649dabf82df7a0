package de.hybris.platform.cockpit.wizards;

/**
 * What a wizard is opened with: values by key (such as the item that the wizard works on).
 */
public interface WizardContext
{
	/**
	 * @return the value of the key, null if it has none
	 */
	Object getAttribute(String key);
}
