package de.hybris.platform.taldero.services;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cmscockpit.services.CmsCockpitService;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.List;

/**
 * CMSCockpitService extension for the MultiCountry functionality.
 */
public interface MultiCountryCockpitService extends CmsCockpitService
{

	/**
	 * Gets a list of pages that are associated with the given page. The sets of the associated pages may be steered by
	 * the booleans.
	 *
	 * @param page
	 *           the page to find the associated pages for
	 * @param showOriginalPage
	 *           determines if the original page should be included in the list
	 * @param showLocalizedPages
	 *           determines if the localized pages should be included in the list
	 * @return a list with the requested pages
	 */
	List<TypedObject> getPersonalizedPages(TypedObject page, boolean showOriginalPage, boolean showLocalizedPages);

	/**
	 * Creates a localized page from the given original page instance. A name can be provided along with a target
	 * catalogVersion where the page will be located.
	 *
	 * @param page
	 *           the page to be localized.
	 * @param name
	 *           the name for the new page. If empty or null, then the given page's name will be copied
	 * @param version
	 *           the catalogVersion to the new page will be put into.
	 * @return a typedobject representing a localized page on the first level.
	 */
	TypedObject createLocalizedPageFirstLevel(final TypedObject page, final String name, final CatalogVersionModel version);

	/**
	 * Creates a deep copy of the given page and all represented slot elements within.
	 *
	 * @param page
	 *           the page to be copied
	 * @param name
	 *           the name for the new page. If null, then the given page's name will be copied
	 * @param version
	 *           the catalogVersion to the new page will be put into.
	 * @return a typedobject representing the copied page on the first level.
	 */
	TypedObject createDeepCopyPageFirstLevel(final TypedObject page, final String name, final CatalogVersionModel version);

	/**
	 * Checks if localization is enabled or disabled for a page
	 *
	 * @param page
	 *           to check
	 * @return the check result
	 *
	 */
	boolean isLocalizationDisabledForPage(final AbstractPageModel page);
}
