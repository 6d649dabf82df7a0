package de.hybris.platform.cockpit.model.meta;

/**
 * A type of the objects that the cockpit shows, known by its code.
 */
public interface ObjectType
{
	String getCode();

	/**
	 * @return whether the objects of the other type are objects of this type too
	 */
	boolean isAssignableFrom(ObjectType type);
}
