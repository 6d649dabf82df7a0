package de.hybris.platform.print.jalo;


/**
 * A file of a comet configuration or a preview of a publication, chapter or page.
 */
public class CometFile extends GeneratedCometFile
{
	private static final long serialVersionUID = 1L;
}
