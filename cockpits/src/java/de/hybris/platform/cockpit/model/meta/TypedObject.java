package de.hybris.platform.cockpit.model.meta;

/**
 * An object of the platform (an item's model) as the cockpit shows it: with its type.
 */
public interface TypedObject
{
	/**
	 * @return the wrapped object (an item's model)
	 */
	Object getObject();

	BaseType getType();
}
