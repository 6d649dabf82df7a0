package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.media.Media;

/**
 * The jalo item of the type LogFile.
 */
public class LogFile extends Media
{
	private static final long serialVersionUID = 1L;
}
