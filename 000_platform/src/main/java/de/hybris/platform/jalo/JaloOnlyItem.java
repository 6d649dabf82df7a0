package de.hybris.platform.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.Date;


/**
 * An item that lives in the jalo layer alone (a wizard): it is not stored, keeps its PK, type, times and attribute
 * values itself (its class overrides {@link Item#doGetAttribute} and {@link Item#doSetAttribute}), and removing it only
 * drops them.
 */
public interface JaloOnlyItem
{
	ComposedType provideComposedType();

	Date provideCreationTime();

	Date provideModificationTime();

	PK providePK();

	/**
	 * Drops the item's values; it is no longer alive afterwards.
	 */
	void removeJaloOnly() throws ConsistencyCheckException;
}
