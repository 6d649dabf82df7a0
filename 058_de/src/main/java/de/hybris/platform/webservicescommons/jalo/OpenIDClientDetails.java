package de.hybris.platform.webservicescommons.jalo;

/**
 * The jalo item of the type OpenIDClientDetails.
 */
public class OpenIDClientDetails extends OAuthClientDetails
{
	private static final long serialVersionUID = 1L;
}
