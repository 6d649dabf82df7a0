package de.hybris.platform.impex.jalo;

import de.hybris.platform.jalo.media.Media;


/**
 * The jalo item of the type ImpExMedia, a media holding an ImpEx script or data.
 */
public class ImpExMedia extends Media
{
	private static final long serialVersionUID = 1L;
}
