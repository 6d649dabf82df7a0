package de.hybris.platform.persistence;

import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.c2l.LocalizableItemEJB;

/**
 * Default timestamp handler which delegates every timestamp update to {@link #setCurrentSessionUser(ItemEJB)}.
 */
@Deprecated
public class DefaultTimestampHandler implements TimestampHandler
{
	@Override
	public void setCreationTimestamps(final ItemEJB item)
	{
		// All three hooks route through setCurrentSessionUser, so overriding that one method
		// changes every timestamp update.
		setCurrentSessionUser(item);
	}

	@Override
	public void setModificationTimestamps(final ItemEJB item)
	{
		setCurrentSessionUser(item);
	}

	@Override
	public void setLocalizedModificationTimestamps(final LocalizableItemEJB item, final PK languagePK)
	{
		// languagePK is ignored; localized updates are handled like plain ones.
		setCurrentSessionUser(item);
	}

	/**
	 * Leaves the given item unchanged.
	 * @param item	the item
	 */
	public void setCurrentSessionUser(final ItemEJB item)
	{
		// intentionally empty
	}
}
