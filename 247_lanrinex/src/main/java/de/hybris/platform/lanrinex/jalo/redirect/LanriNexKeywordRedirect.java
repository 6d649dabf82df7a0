package de.hybris.platform.lanrinex.jalo.redirect;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type LanriNexKeywordRedirect.
 */
public class LanriNexKeywordRedirect extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
