package de.hybris.platform.mcc.services;

import de.hybris.platform.mcc.model.AbstractLinkEntryModel;
import de.hybris.platform.mcc.model.StaticLinkModel;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * Contract for finding the link entries shown at a named position, for deciding whether a link and
 * its sublinks are visible, and for building a static link's URI. That URI goes through the given
 * response so URL rewriting can be applied.
 */
public interface LinkEntryService
{

    /**
     * Retrieves the active link entries.
     * 
     * @param positionName
     *            position name
     * @param dynamicLinks
     *            check if link is dynamic
     * @return the active link entries
     */
    List<AbstractLinkEntryModel> getActiveLinkEntries(final String positionName, final boolean dynamicLinks);

    /**
     * Retrieves the dynamic links for a position.
     * 
     * @param positionName
     *            name of the position the link should be placed in
     * @return the dynamic links
     */
    Map<String, String> getDynamicLinks(final String positionName);

    /**
     * Determine if link is visible.
     * 
     * @param link
     *            the link entry
     * @return is link visible
     */
    boolean isVisible(final AbstractLinkEntryModel link);

    /**
     * Get all visible sublinks of a static link.
     * 
     * @param link
     *            the static link entry
     * @return sublinks
     */
    List<StaticLinkModel> getVisibleSublinks(final StaticLinkModel link);

    /**
     * Returns the URI of the specified static link entry.
     * 
     * @param staticLink
     *            the static link entry
     * @param response
     *            the response to handle URL rewriting in URIs
     * @return URI of the link target
     */
    String getLinkUrl(final StaticLinkModel staticLink, final HttpServletResponse response);

}
