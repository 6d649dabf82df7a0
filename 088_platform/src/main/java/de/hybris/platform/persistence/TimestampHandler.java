package de.hybris.platform.persistence;

import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.c2l.LocalizableItemEJB;

/**
 * A timestamp handler is responsible for updating the timestamps for a given Item instance.
 * 
 */
@Deprecated
public interface TimestampHandler
{
	/**
	 * Each hook gets the item to update; the localized variant also names the language.
	 */
	public void setCreationTimestamps(ItemEJB item);

	public void setModificationTimestamps(ItemEJB item);

	public void setLocalizedModificationTimestamps(LocalizableItemEJB item, PK languagePK);
}
