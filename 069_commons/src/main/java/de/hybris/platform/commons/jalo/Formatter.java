package de.hybris.platform.commons.jalo;

import de.hybris.platform.jalo.media.Media;

/**
 * The jalo item of the type Formatter.
 */
public class Formatter extends Media
{
	private static final long serialVersionUID = 1L;
}
