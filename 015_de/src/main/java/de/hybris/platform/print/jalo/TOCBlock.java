package de.hybris.platform.print.jalo;


/**
 * A content block holding a table of contents.
 */
public class TOCBlock extends GeneratedTOCBlock
{
	private static final long serialVersionUID = 1L;
}
