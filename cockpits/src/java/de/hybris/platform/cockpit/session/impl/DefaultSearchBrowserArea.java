package de.hybris.platform.cockpit.session.impl;

/**
 * The browser area of a perspective whose browsers are searches: each search opens a browser beside the others, and
 * the one in front is the one the perspective works on.
 */
public class DefaultSearchBrowserArea extends AbstractBrowserArea
{
	// the browsers of the searches are opened through show and addVisibleBrowser
}
