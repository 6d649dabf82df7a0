package de.hybris.platform.persistence.type;

import de.hybris.platform.persistence.ItemRemote;


/**
 * The persistent state of an item of the type system (a type or an attribute descriptor).
 */
public interface TypeManagerManagedRemote extends ItemRemote
{
	// the property access of ItemRemote
}
