package de.hybris.platform.commons.jalo;

import de.hybris.platform.jalo.media.Media;

/**
 * The jalo item of the type Document: a media that a {@link Format} made of its source item (see
 * {@link Format#format(de.hybris.platform.jalo.Item)}).
 */
public class Document extends Media
{
	private static final long serialVersionUID = 1L;
}
