package de.hybris.platform.cockpit.services.config;

/**
 * The configuration of an editor of an object's properties, asked for from the UI configuration service by its class.
 */
public interface EditorConfiguration
{
	// the sections and properties of an editor are its implementation's
}
