package de.hybris.platform.cockpit.model.meta;

import java.util.Set;


/**
 * A type of the objects that the cockpit shows, known by its code.
 */
public interface ObjectType
{
	String getCode();

	/**
	 * @return the name of the type in the session's language (its code if it has none)
	 */
	String getName();

	/**
	 * @return whether the type has no objects of its own (only its sub types have)
	 */
	boolean isAbstract();

	/**
	 * @return whether the objects of the other type are objects of this type too
	 */
	boolean isAssignableFrom(ObjectType type);

	/**
	 * @return the types below this one, at any depth
	 */
	Set<ObjectType> getSubtypes();

	/**
	 * @return the direct super types (none for a root type)
	 */
	Set<ObjectType> getSupertypes();

	/**
	 * @return the properties that the type declares itself (not those it inherits)
	 */
	Set<PropertyDescriptor> getDeclaredPropertyDescriptors();

	/**
	 * @return all properties of the type, the inherited ones included
	 */
	Set<PropertyDescriptor> getPropertyDescriptors();
}
