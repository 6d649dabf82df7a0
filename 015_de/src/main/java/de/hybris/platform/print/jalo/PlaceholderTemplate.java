package de.hybris.platform.print.jalo;


/**
 * A template of placeholders that an InDesign frame of a layout template fills.
 */
public class PlaceholderTemplate extends GeneratedPlaceholderTemplate
{
	private static final long serialVersionUID = 1L;
}
