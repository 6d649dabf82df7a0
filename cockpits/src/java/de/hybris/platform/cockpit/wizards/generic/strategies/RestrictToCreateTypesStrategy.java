package de.hybris.platform.cockpit.wizards.generic.strategies;

import de.hybris.platform.cockpit.model.meta.ObjectType;

import java.util.Set;


/**
 * Restricts the types that a generic item wizard offers to create.
 */
public interface RestrictToCreateTypesStrategy
{
	/**
	 * @return the types offered, never null
	 */
	Set<ObjectType> getAllowedTypes();
}
