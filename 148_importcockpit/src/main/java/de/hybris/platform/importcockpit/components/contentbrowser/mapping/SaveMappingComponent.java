package de.hybris.platform.importcockpit.components.contentbrowser.mapping;

/**
 * A form that saves the mapping of the mapping view with what the user entered in it (such as its name).
 */
public interface SaveMappingComponent
{
	/**
	 * Saves the mapping with the values of the form.
	 */
	void updateModel();
}
