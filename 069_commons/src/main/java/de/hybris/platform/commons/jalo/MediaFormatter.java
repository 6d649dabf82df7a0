package de.hybris.platform.commons.jalo;

/**
 * The jalo item of the type MediaFormatter.
 */
public class MediaFormatter extends Formatter
{
	private static final long serialVersionUID = 1L;
}
