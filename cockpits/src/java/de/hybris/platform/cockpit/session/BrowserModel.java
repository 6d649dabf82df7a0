package de.hybris.platform.cockpit.session;

/**
 * What a browser of a perspective's browser area shows (a widget screen, a search, a collection).
 */
public interface BrowserModel
{
	// the kinds of browsers add their content
}
