package de.hybris.platform.cockpit.model.meta;

/**
 * A type that an object has beside its base type (101's membership rows name the collection of them, which is empty).
 */
public interface ExtendedType extends ObjectType
{
}
