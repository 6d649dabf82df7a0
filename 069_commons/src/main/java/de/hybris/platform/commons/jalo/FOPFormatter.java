package de.hybris.platform.commons.jalo;

/**
 * The jalo item of the type FOPFormatter.
 */
public class FOPFormatter extends MediaFormatter
{
	private static final long serialVersionUID = 1L;
}
