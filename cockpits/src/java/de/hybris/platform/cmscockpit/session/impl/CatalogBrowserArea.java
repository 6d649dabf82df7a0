package de.hybris.platform.cmscockpit.session.impl;

import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserArea;


/**
 * The browser area of a CMS perspective: it shows the browsers of the catalogs' pages (a page browser for each page
 * opened) side by side, the one in front being the one that the page actions of its lists work on.
 */
public class CatalogBrowserArea extends DefaultSearchBrowserArea
{
	// the page browsers are opened through show and addVisibleBrowser
}
