package de.hybris.platform.cms2.jalo.pages;

import de.hybris.platform.cms2.jalo.contents.CMSItem;
import de.hybris.platform.cms2.jalo.relations.ContentSlotForPage;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;

import java.util.Collections;
import java.util.List;

/**
 * The jalo item of the type AbstractPage.
 */
public class AbstractPage extends CMSItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the relations of the page to its content slots (the page's attribute <code>contentSlots</code>, which has
	 *         no storage of its own), by position
	 */
	public List<ContentSlotForPage> getContentSlots(final SessionContext ctx)
	{
		return FlexibleSearch.getInstance()
				.search(ctx, "SELECT {pk} FROM {ContentSlotForPage} WHERE {page} = ?page ORDER BY {position}, {pk}",
						Collections.singletonMap("page", this), ContentSlotForPage.class)
				.getResult();
	}
}
