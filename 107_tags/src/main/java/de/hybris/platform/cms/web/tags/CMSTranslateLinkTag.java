package de.hybris.platform.cms.web.tags;

import de.hybris.platform.cms.jalo.Website;
import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.JaloSession;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class CMSTranslateLinkTag extends BodyTagSupport
{
	/**
	 * Placeholder in the website's item preview URL; only its first occurrence is replaced by the
	 * link PK.
	 */
	public final static String PK_MATCHER = "{pk}";

	/**
	 * When null, translated anchors lose their markup and only their text is written.
	 */
	private String theWebsitePK;


	public void setWebsitePK(final String websitePK)
	{
		theWebsitePK = websitePK;
	}

	public String getWebsitePK()
	{
		return theWebsitePK;
	}

	@Override
	public int doAfterBody() throws JspException
	{
		final BodyContent content = getBodyContent();
		final String source = content.getString();
		try
		{
			int lastPos = 0;

			final Pattern linkExpr = Pattern.compile("<A[^>]*?href=\\\"component://(.*?)\\\"[^>]*?>(.*?)</A>",
					Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
			final Matcher m = linkExpr.matcher(source);
			while (m.find())
			{
				content.getEnclosingWriter().write(source.substring(lastPos, m.start()));
				String linkPK = m.group(1);
				// remove all trailing slashes
				while (linkPK.endsWith("/"))
				{
					linkPK = linkPK.substring(0, linkPK.length() - 1);
				}

				final String linkText = m.group(2);

				if (getWebsitePK() != null)
				{
					final Website website = (Website) JaloSession.getCurrentSession().getItem(PK.parse(getWebsitePK()));
					String targetLinkURL = website.getItemViewURLPreview();
					// A preview URL /view?pk={pk} and link PK 42 give /view?pk=42, which the
					// response then encodes.
					targetLinkURL = ((HttpServletResponse) pageContext.getResponse()).encodeURL(targetLinkURL.substring(0,
							targetLinkURL.indexOf(CMSTranslateLinkTag.PK_MATCHER)).concat(linkPK).concat(
							targetLinkURL.substring(targetLinkURL.indexOf(CMSTranslateLinkTag.PK_MATCHER)
									+ CMSTranslateLinkTag.PK_MATCHER.length())));

					content.getEnclosingWriter().write("<a href=\"".concat(targetLinkURL).concat("\">").concat(linkText).concat("</a>"));
				}
				else
				{
					content.getEnclosingWriter().write(linkText);
				}
				lastPos = m.end();
			}

			content.getEnclosingWriter().write(source.substring(lastPos, source.length()));
			// The body is processed once, and its rewritten form has already gone to the enclosing
			// writer.
			return SKIP_BODY;
		}
		catch (final PatternSyntaxException e)
		{
			throw new JspException(e);
		}
		catch (final IOException e)
		{
			throw new JspException(e);
		}
	}

}
