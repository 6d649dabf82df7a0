package de.hybris.platform.ldap.jalo;

import de.hybris.platform.jalo.media.Media;

/**
 * The jalo item of the type ConfigurationMedia.
 */
public class ConfigurationMedia extends Media
{
	private static final long serialVersionUID = 1L;
}
