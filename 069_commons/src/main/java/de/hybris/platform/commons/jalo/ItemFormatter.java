package de.hybris.platform.commons.jalo;

/**
 * The jalo item of the type ItemFormatter.
 */
public class ItemFormatter extends Formatter
{
	private static final long serialVersionUID = 1L;
}
