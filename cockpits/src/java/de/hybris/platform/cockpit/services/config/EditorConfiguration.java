package de.hybris.platform.cockpit.services.config;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;

import java.util.List;

/**
 * The configuration of an editor of an object's properties, asked for from the UI configuration service by its class:
 * its sections of rows.
 */
public interface EditorConfiguration
{
	List<EditorSectionConfiguration> getSections();

	/**
	 * @return the properties of the rows of all sections, section by section
	 */
	List<PropertyDescriptor> getAllPropertyDescriptors();
}
