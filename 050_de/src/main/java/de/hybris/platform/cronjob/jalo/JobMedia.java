package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.media.Media;

/**
 * The jalo item of the type JobMedia.
 */
public class JobMedia extends Media
{
	private static final long serialVersionUID = 1L;
}
