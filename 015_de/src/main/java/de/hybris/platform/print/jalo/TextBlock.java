package de.hybris.platform.print.jalo;


/**
 * A content block of text.
 */
public class TextBlock extends GeneratedTextBlock
{
	private static final long serialVersionUID = 1L;
}
