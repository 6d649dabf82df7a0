package de.hybris.platform.cockpit.wizards.generic;

/**
 * Turns the default value of a wizard property, as its configuration writes it, into the value itself (an enumeration
 * value, an item, ...).
 */
public interface DefaultValueResolver
{
	/**
	 * @return the value that the text stands for
	 */
	Object getValue(String defaultValueRepresentation);
}
