package de.hybris.platform.cms2.servicelayer.daos;

import de.hybris.platform.cms2.model.site.CMSSiteModel;

import java.util.Collection;


/**
 * Finds CMS sites.
 */
public interface CMSSiteDao
{
	/**
	 * @return every CMS site, by uid
	 */
	Collection<CMSSiteModel> findAllCMSSites();
}
