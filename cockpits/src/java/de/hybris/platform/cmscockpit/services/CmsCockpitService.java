package de.hybris.platform.cmscockpit.services;

import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Collection;
import java.util.List;


/**
 * The CMS cockpit's work on pages: the personalized variants of a page, copies of a page, and the sites it offers.
 */
public interface CmsCockpitService
{
	/**
	 * @return the other pages of the page's catalog version that stand for the same page (the same type and, for
	 *         content pages, the same label), without the page to exclude
	 */
	List<TypedObject> getPersonalizedPages(TypedObject page, TypedObject excludePage);

	/**
	 * Copies the page into its own catalog version as a page that is not the default: a new uid, the name given, the
	 * same template, restrictions and titles, and its own relations to the page's content slots (which it shares).
	 *
	 * @return the copy, or null where the page couldn't be copied
	 */
	TypedObject clonePageFirstLevel(TypedObject page, String name);

	/**
	 * @return the CMS sites, by uid
	 */
	Collection<CMSSiteModel> getSites();
}
