package de.hybris.platform.cockpit.model.meta;

/**
 * What a new object is made from: a base type (and, for a template of its own, the values it presets).
 */
public interface ObjectTemplate extends ObjectType
{
	BaseType getBaseType();
}
