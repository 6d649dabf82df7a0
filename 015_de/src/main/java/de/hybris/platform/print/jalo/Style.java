package de.hybris.platform.print.jalo;


/**
 * A style of the InDesign documents of a publication.
 */
public class Style extends GeneratedStyle
{
	private static final long serialVersionUID = 1L;
}
