package de.hybris.platform.btg.jalo;

import de.hybris.platform.jalo.media.Media;

/**
 * The jalo item of the type ScriptMedia.
 */
public class ScriptMedia extends Media
{
	private static final long serialVersionUID = 1L;
}
