package de.hybris.platform.print.jalo;


/**
 * A block of content that a placement puts on a page.
 */
public class ContentBlock extends GeneratedContentBlock
{
	private static final long serialVersionUID = 1L;
}
