package de.hybris.platform.validation.services;

/**
 * Service for generating interfaces, which can be used in validation constraints
 */
public interface InterfaceGenerator
{
	/**
	 * Get or generate interface with provided name. Specified parent type will be assigned as a parent interface.
	 *
	 * @param name
	 *           - name of the interface
	 * @param parentType
	 *           - type of the parent interface
	 * @return {@link Class} for interface with the name provided.
	 */
	Class<?> getOrGenerateInterface(String name, Class<?> parentType);
}
