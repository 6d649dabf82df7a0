package de.hybris.platform.oauth2.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type OAuthAuthorizationCode.
 */
public class OAuthAuthorizationCode extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
