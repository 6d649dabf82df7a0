package de.hybris.platform.cockpit.model.meta;

/**
 * The type of the platform (a composed type) that an object of the cockpit is an item of.
 */
public interface BaseType extends ObjectType
{
	/**
	 * @return the type's name in the session's language, its code if it has none
	 */
	String getName();

	String getDescription();
}
