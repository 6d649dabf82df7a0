package de.hybris.platform.print.jalo;


/**
 * A block of content that a placement puts on a page; each kind renders its content for the preview.
 */
public abstract class ContentBlock extends GeneratedContentBlock
{
	private static final long serialVersionUID = 1L;
}
