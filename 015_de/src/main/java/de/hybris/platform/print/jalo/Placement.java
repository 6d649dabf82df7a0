package de.hybris.platform.print.jalo;


/**
 * The placement of an item or content on a page of a publication.
 */
public class Placement extends GeneratedPlacement
{
	private static final long serialVersionUID = 1L;
}
