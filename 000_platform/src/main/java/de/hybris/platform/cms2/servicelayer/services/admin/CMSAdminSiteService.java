package de.hybris.platform.cms2.servicelayer.services.admin;

import de.hybris.platform.cms2.model.site.CMSSiteModel;


/**
 * The CMS sites as the cockpits administer them.
 */
public interface CMSAdminSiteService
{
	/**
	 * @return the site that the cockpit's user works on, null if none is chosen
	 */
	CMSSiteModel getActiveSite();
}
