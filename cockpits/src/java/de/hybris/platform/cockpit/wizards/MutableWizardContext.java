package de.hybris.platform.cockpit.wizards;

/**
 * A wizard context whose values can be set.
 */
public interface MutableWizardContext extends WizardContext
{
	void setAttribute(String key, Object value);
}
