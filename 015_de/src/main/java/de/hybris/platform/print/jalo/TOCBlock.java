package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;

import org.apache.commons.lang.StringEscapeUtils;


/**
 * A table of contents, which InDesign builds from the paragraph style it names; its rendered content is a marker of
 * that style.
 */
public class TOCBlock extends GeneratedTOCBlock
{
	private static final long serialVersionUID = 1L;

	@Override
	public String getRenderedContent(final SessionContext ctx)
	{
		final String style = getTocStyle(ctx);
		return "<div class=\"toc\">" + StringEscapeUtils.escapeHtml(style == null ? "" : style) + "</div>";
	}
}
