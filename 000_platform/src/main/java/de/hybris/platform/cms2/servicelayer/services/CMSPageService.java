package de.hybris.platform.cms2.servicelayer.services;

import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.servicelayer.data.ContentSlotData;

import java.util.Collection;


/**
 * Questions about CMS pages and what they hold.
 */
public interface CMSPageService
{
	/**
	 * @param page
	 *           the page
	 * @return the content slots of the page, ordered by their position on it
	 */
	Collection<ContentSlotData> getContentSlotsForPage(AbstractPageModel page);
}
