package de.hybris.platform.print.dao;

import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.internal.dao.Dao;

/**
 * Page lookups. Page ids are matched only within one given publication, not across all
 * publications.
 */
public interface PageDao extends Dao
{

	/**
	 * Find a page by its page id within the given publication.
	 * 
	 * @param pageStringId
	 *           the id of the page
	 * @param publicationModel
	 *           the publication the page belongs to
	 * @return The page with the given identifier or null if no such page exists.
	 */
	public PageModel findPageByPageStringId(String pageStringId, PublicationModel publicationModel);
}
