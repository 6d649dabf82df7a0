package de.hybris.platform.cockpit.model.meta;

/**
 * A type that an object has beside its base type (its base type extended by templates); none is needed by the
 * cockpit's callers beyond being one.
 */
public interface ExtendedType extends ObjectType
{
}
