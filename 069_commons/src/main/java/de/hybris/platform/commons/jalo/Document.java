package de.hybris.platform.commons.jalo;

import de.hybris.platform.jalo.media.Media;

/**
 * The jalo item of the type Document.
 */
public class Document extends Media
{
	private static final long serialVersionUID = 1L;
}
