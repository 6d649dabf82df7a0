package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;


/**
 * A block of text; its rendered content is its text (HTML) in the context's language.
 */
public class TextBlock extends GeneratedTextBlock
{
	private static final long serialVersionUID = 1L;

	@Override
	public String getRenderedContent(final SessionContext ctx)
	{
		final String text = getText(ctx);
		return text == null ? "" : text;
	}
}
