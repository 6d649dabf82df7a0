package de.hybris.platform.ldap.jalo;

import de.hybris.platform.jalo.media.Media;

/**
 * The jalo item of the type LDIFMedia.
 */
public class LDIFMedia extends Media
{
	private static final long serialVersionUID = 1L;
}
