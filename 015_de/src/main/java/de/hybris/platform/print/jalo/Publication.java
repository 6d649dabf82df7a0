package de.hybris.platform.print.jalo;


/**
 * A print publication: its chapters, pages, previews and settings.
 */
public class Publication extends GeneratedPublication
{
	private static final long serialVersionUID = 1L;
}
