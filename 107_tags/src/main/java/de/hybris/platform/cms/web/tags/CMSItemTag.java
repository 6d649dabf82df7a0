/*
 * Wraps its body in a span whose mouse handlers highlight it and whose context menu offers edit
 * and copy links for the item named by the jalo PK. This happens only in a session that has an HMC
 * callback window. doStartTag writes the opening span and includes the body directly, and doEndTag
 * writes the closing span under the same window check so the two stay paired. Unlike the insert
 * tag, it resolves no template and does not rewrite links.
 */
package de.hybris.platform.cms.web.tags;

import de.hybris.platform.cms.jalo.Website;
import de.hybris.platform.cms.web.CMSRequestHandler;
import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.Config;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class CMSItemTag extends TagSupport
{
	/**
	 * PK of the item offered in the menu; when null the span still appears, but its menu has no
	 * item links.
	 */
	private String theJaloPK;
	/**
	 * Parsed to find the Website whose frontend URL becomes the webroot; when null the webroot is
	 * empty.
	 */
	private String theWebsitePK;


	public void setJaloPK(final String jaloPK)
	{
		theJaloPK = jaloPK;
	}

	public String getJaloPK()
	{
		return theJaloPK;
	}


	public void setWebsitePK(final String websitePK)
	{
		theWebsitePK = websitePK;
	}

	public String getWebsitePK()
	{
		return theWebsitePK;
	}


	@Override
	public int doStartTag() throws JspException
	{
		if (CMSRequestHandler.getHMCCallbackWindow(pageContext.getSession()) != null)
		{
			try
			{
				String onMouseOver = null;
				String onMouseOut = null;
				final String typeView = Config.getParameter("cms.typeview");
				// Same choice of hover handlers as the insert tag: border drawing when
				// cms.typeview is border, highlighting otherwise.
				if (typeView != null && "border".equals(typeView))
				{
					onMouseOver = "\"event.cancelBubble=true;return showBorder(this);\"";
					onMouseOut = "\"event.cancelBubble=true;return removeBorder(this);\"";
				}
				else
				{
					onMouseOver = "\"event.cancelBubble=true;return highlight(this);\"";
					onMouseOut = "\"event.cancelBubble=true;return lowlight(this);\"";
				}

				String webroot;
				if (getWebsitePK() != null)
				{
					final Website website = (Website) JaloSession.getCurrentSession().getItem(PK.parse(getWebsitePK()));
					webroot = website.getFrontendURL();
				}
				else
				{
					webroot = "";
				}

				final StringBuilder onContextMenu = new StringBuilder();
				onContextMenu.append("showCMSMenu( document.getElementById('cmscontextmenu'), event);");
				if (getJaloPK() != null)
				{
					onContextMenu.append(new StringBuilder("addItemLinks(document.getElementById('cmscontextmenu'), '")
							.append(CMSRequestHandler.getLocalizedString(pageContext.getSession(), "editcontent")).append("', '")
							.append(CMSRequestHandler.getLocalizedString(pageContext.getSession(), "copycontent")).append("','")
							.append(CMSRequestHandler.getHMCCallbackEvent(pageContext.getSession())).append("', '")
							.append(CMSRequestHandler.getHMCCallbackWindow(pageContext.getSession())).append("', '").append(getJaloPK())
							.append("', '").append(webroot).append("');").toString());
				}
				// Stops bubbling to enclosing CMS spans and suppresses the browser's own menu.
				onContextMenu.append("event.cancelBubble=true;return false;");
				pageContext.getOut().write(new StringBuilder("<span onmouseover=").append(onMouseOver).append(" onmouseout=")
						.append(onMouseOut).append(" oncontextmenu=\"").append(onContextMenu.toString()).append("\">").toString());
			}
			catch (final IOException e)
			{
				throw new JspException("IOException in doStartTag: ", e);
			}
		}
		// The body goes straight to the page output, inside the span.
		return EVAL_BODY_INCLUDE;
	}

	@Override
	public int doEndTag() throws JspException
	{
		if (CMSRequestHandler.getHMCCallbackWindow(pageContext.getSession()) != null)
		{
			try
			{
				pageContext.getOut().write("</span>");
			}
			catch (final IOException e)
			{
				throw new JspException("IOException in doStartTag: ", e);
			}
		}
		return EVAL_PAGE;
	}


}
