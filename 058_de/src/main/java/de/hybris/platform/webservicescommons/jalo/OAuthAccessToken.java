package de.hybris.platform.webservicescommons.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type OAuthAccessToken.
 */
public class OAuthAccessToken extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
