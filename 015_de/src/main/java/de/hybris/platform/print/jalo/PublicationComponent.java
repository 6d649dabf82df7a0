package de.hybris.platform.print.jalo;


/**
 * A part of a publication (chapter, page or placement), with its read and write permissions.
 */
public class PublicationComponent extends GeneratedPublicationComponent
{
	private static final long serialVersionUID = 1L;
}
