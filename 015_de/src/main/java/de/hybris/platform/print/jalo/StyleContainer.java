package de.hybris.platform.print.jalo;


/**
 * A container of the character, paragraph, table and cell styles of a publication.
 */
public class StyleContainer extends GeneratedStyleContainer
{
	private static final long serialVersionUID = 1L;
}
