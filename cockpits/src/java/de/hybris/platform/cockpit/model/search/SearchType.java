package de.hybris.platform.cockpit.model.search;

import de.hybris.platform.cockpit.model.meta.ObjectType;


/**
 * A type whose items a {@link de.hybris.platform.cockpit.services.search.SearchProvider} searches (with the items of its
 * sub types).
 */
public interface SearchType extends ObjectType
{
	// a marker: the type's code names the items to search
}
