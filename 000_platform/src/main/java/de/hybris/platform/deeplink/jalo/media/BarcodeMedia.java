package de.hybris.platform.deeplink.jalo.media;

import de.hybris.platform.jalo.media.Media;

/**
 * The jalo item of the type BarcodeMedia.
 */
public class BarcodeMedia extends Media
{
	private static final long serialVersionUID = 1L;
}
