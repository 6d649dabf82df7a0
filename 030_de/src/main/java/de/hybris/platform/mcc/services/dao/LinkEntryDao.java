package de.hybris.platform.mcc.services.dao;

import de.hybris.platform.mcc.model.AbstractLinkEntryModel;

import java.util.List;

/**
 * DAO for loading {@link AbstractLinkEntryModel} instances.
 * 
 */
public interface LinkEntryDao
{
	/**
	 * Returns a list containing all links and dividers which are currently active for a given area. If the
	 * {@code rootOnly} parameter is set to {@code true}, only root level links (i.e. links without parent link) plus all
	 * dividers will be returned.
	 * 
	 * The links will be ordered by their respective sort order.
	 * 
	 * @param area
	 *           The area code
	 * @param rootOnly
	 *           determines whether only root links should be returned
	 * @return the list of entries
	 */
	List<AbstractLinkEntryModel> getActiveLinkEntries(final String area, final boolean rootOnly);
}
