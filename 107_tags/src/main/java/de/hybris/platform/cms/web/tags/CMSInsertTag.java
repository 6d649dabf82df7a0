package de.hybris.platform.cms.web.tags;

import de.hybris.platform.cms.jalo.Website;
import de.hybris.platform.cms.web.CMSRequestHandler;
import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.Config;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;

import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.struts.taglib.tiles.util.TagUtils;
import org.apache.struts.tiles.AttributeDefinition;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.ComponentDefinition;
import org.apache.struts.tiles.DefinitionAttribute;
import org.apache.struts.tiles.DefinitionNameAttribute;
import org.apache.struts.tiles.DefinitionsFactoryException;
import org.apache.struts.tiles.DirectStringAttribute;
import org.apache.struts.tiles.FactoryNotFoundException;
import org.apache.struts.tiles.TilesUtil;

public class CMSInsertTag extends InsertTag implements BodyTag
{
	/**
	 * Buffered body supplied by the container through setBodyContent; doAfterBody reads and writes
	 * it out, so it must be set before the body is processed.
	 */
	private BodyContent theBodyContent;
	private boolean theLinkTranslation;
	private boolean theJaloTracking;
	private String theJaloTypeName;
	/**
	 * PK string passed to the context-menu item links; when null no item links are added, and the
	 * span is only written if templates can be edited.
	 */
	private String theJaloPK;
	/**
	 * Parsed with PK.parse to find the Website whose frontend URL and preview URL feed the menu
	 * links and translated anchors; when null the webroot is empty and translated links become
	 * plain text.
	 */
	private String theWebsitePK;


	public void setLinkTranslation(final boolean linkTranslation)
	{
		theLinkTranslation = linkTranslation;
	}

	public boolean getLinkTranslation()
	{
		return theLinkTranslation;
	}


	public void setJaloTracking(final boolean jaloTracking)
	{
		theJaloTracking = jaloTracking;
	}

	public boolean getJaloTracking()
	{
		return theJaloTracking;
	}


	public void setJaloTypeName(final String jaloTypeName)
	{
		theJaloTypeName = jaloTypeName;
	}

	public String getJaloTypeName()
	{
		return theJaloTypeName;
	}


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
		// The span is emitted only for a session with an HMC callback window and something to
		// edit, either an item PK or the right to edit templates; doEndTag repeats this exact test
		// so the opening and closing span stay paired.
		if (CMSRequestHandler.getHMCCallbackWindow(getPageContext().getSession()) != null
				&& (getJaloPK() != null || CMSRequestHandler.canEditTemplates(getPageContext().getSession())))
		{
			String template = null;
			// Template lookup follows the inherited tag attributes in a fixed priority: definition
			// name, attribute, bean, name, then page; the first one set wins and the rest are
			// ignored.
			if (CMSRequestHandler.canEditTemplates(getPageContext().getSession()))
			{
				if (definitionName != null)
				{
					template = getTemplateForDefinition(definitionName);
				}
				else if (attribute != null)
				{
					final Object attrValue = getCurrentContext().getAttribute(attribute);
					template = getTemplateFromObjectValue(attrValue);
				}
				else if (beanName != null)
				{
					// Reads the bean property from the given scope; a null value leaves template
					// null, so no template link is offered.
					final Object beanValue = TagUtils.getRealValueFromBean(beanName, beanProperty, beanScope, pageContext);
					if (beanValue != null)
					{
						template = getTemplateFromObjectValue(beanValue);
					}
				}
				else if (name != null)
				{
					final Object attrValue = getCurrentContext().getAttribute(name);
					if (attrValue != null)
					{
						template = getTemplateFromObjectValue(attrValue);
					}
				}
				else if (page != null)
				{
					// A page path is taken literally as the template.
					template = page;
				}
			}
			try
			{
				String onMouseOver = null;
				String onMouseOut = null;
				final String typeView = Config.getParameter("cms.typeview");
				// cms.typeview set to border selects the border-drawing handlers; any other value,
				// or none, selects highlighting. The strings carry their own quotes because they
				// are appended right after the attribute's equals sign.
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
					// Resolves the website item in the current Jalo session; its frontend URL
					// becomes the webroot handed to the menu scripts.
					final Website website = (Website) JaloSession.getCurrentSession().getItem(PK.parse(getWebsitePK()));
					webroot = website.getFrontendURL();
				}
				else
				{
					webroot = "";
				}

				final StringBuilder onContextMenu = new StringBuilder();
				onContextMenu.append("showCMSMenu( document.getElementById('cmscontextmenu'), event);");
				// The template link is added only when a template was resolved; for a user without
				// template rights template stays null and only item links appear.
				if (template != null)
				{
					onContextMenu.append(new StringBuilder("addTemplateLink(document.getElementById('cmscontextmenu'), '")
							.append(CMSRequestHandler.getLocalizedString(this.pageContext.getSession(), "edittemplate")).append("', '")
							.append(CMSRequestHandler.getHMCCallbackEvent(this.pageContext.getSession())).append("', '")
							.append(CMSRequestHandler.getHMCCallbackWindow(this.pageContext.getSession())).append("', '").append(template)
							.append("', '").append(webroot).append("');").toString());
				}
				if (getJaloPK() != null)
				{
					onContextMenu.append(new StringBuilder("addItemLinks(document.getElementById('cmscontextmenu'), '")
							.append(CMSRequestHandler.getLocalizedString(this.pageContext.getSession(), "editcontent")).append("', '")
							.append(CMSRequestHandler.getLocalizedString(this.pageContext.getSession(), "copycontent")).append("','")
							.append(CMSRequestHandler.getHMCCallbackEvent(this.pageContext.getSession())).append("', '")
							.append(CMSRequestHandler.getHMCCallbackWindow(this.pageContext.getSession())).append("', '")
							.append(getJaloPK()).append("', '").append(webroot).append("');").toString());
				}
				// Stopping bubbling keeps enclosing CMS spans from also opening their menu, and
				// returning false suppresses the browser's own context menu.
				onContextMenu.append("event.cancelBubble=true;return false;");
				pageContext.getOut().write(new StringBuilder("<span onmouseover=").append(onMouseOver).append(" onmouseout=")
						.append(onMouseOut).append(" oncontextmenu=\"").append(onContextMenu.toString()).append("\">").toString());
			}
			catch (final IOException e)
			{
				throw new JspException("IOException in doStartTag: ", e);
			}
		}

		// The opening span is written before the superclass runs so it precedes whatever the
		// insert produces; EVAL_BODY_BUFFERED replaces the superclass result so the body is
		// captured for doAfterBody.
		super.doStartTag();
		return EVAL_BODY_BUFFERED;
	}


	private ComponentContext getCurrentContext()
	{
		// Tiles keeps the current component context in request scope under this key; the attribute
		// and name branches of doStartTag look their values up in it.
		return (ComponentContext) pageContext.getAttribute("org.apache.struts.taglib.tiles.CompContext", PageContext.REQUEST_SCOPE);
	}


	@Override
	public int doEndTag() throws JspException
	{
		// Superclass end processing runs first so its output falls inside the span closed below;
		// its return value is passed through unchanged.
		final int result = super.doEndTag();

		if (CMSRequestHandler.getHMCCallbackWindow(getPageContext().getSession()) != null
				&& (getJaloPK() != null || CMSRequestHandler.canEditTemplates(getPageContext().getSession())))
		{
			try
			{
				pageContext.getOut().write("</span>");
			}
			catch (final IOException e)
			{
				throw new JspException("IOException in doEndTag: ", e);
			}
		}

		return result;
	}


	/**
	 * Looks up a Tiles definition by name and returns its template path, or null when the
	 * definition is unknown or the definitions factory is missing or fails, in which case callers
	 * simply omit the template link.
	 */
	private String getTemplateForDefinition(final String definitionName)
	{
		try
		{
			final ComponentDefinition definition = TilesUtil.getDefinition(definitionName,
					(HttpServletRequest) pageContext.getRequest(), pageContext.getServletContext());

			if (definition == null)
			{
				return null;
			}

			return definition.getTemplate();
		}
		catch (final FactoryNotFoundException e)
		{
			return null;
		}
		catch (final DefinitionsFactoryException e)
		{
			return null;
		}
	}


	/**
	 * Maps a Tiles value to a template path: direct strings give their value, definition
	 * attributes their definition's template, definition-name attributes a lookup by name, other
	 * attribute definitions their toString, and component definitions their template.
	 */
	private String getTemplateFromObjectValue(final Object attrValue)
	{
		if (attrValue instanceof AttributeDefinition)
		{
			if (attrValue instanceof DirectStringAttribute)
			{
				return (String) ((DirectStringAttribute) attrValue).getValue();
			}
			else if (attrValue instanceof DefinitionAttribute)
			{
				return ((ComponentDefinition) ((DefinitionAttribute) attrValue).getValue()).getTemplate();
			}
			else if (attrValue instanceof DefinitionNameAttribute)
			{
				return getTemplateForDefinition((String) ((DefinitionNameAttribute) attrValue).getValue());
			}
			return attrValue.toString();
		}
		else if (attrValue instanceof ComponentDefinition)
		{
			return ((ComponentDefinition) attrValue).getTemplate();
		}

		// Any other object is treated as a definition name, falling back to its own text; a value
		// main.layout with no matching definition returns main.layout.
		final String template = getTemplateForDefinition(attrValue.toString());
		return template == null ? attrValue.toString() : template;
	}


	@Override
	public int doAfterBody() throws JspException
	{
		try
		{
			if (getLinkTranslation())
			{
				try
				{
					final String source = theBodyContent.getString();
					int lastPos = 0;

					final Pattern linkExpr = Pattern.compile("<A[^>]*?href=\\\"component://(.*?)\\\"[^>]*?>(.*?)</A>",
							Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
					final Matcher m = linkExpr.matcher(source);
					while (m.find())
					{
						// Text between the previous match and this one is copied unchanged.
						theBodyContent.getEnclosingWriter().write(source.substring(lastPos, m.start()));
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
							// Replaces the first {pk} placeholder in the website's preview URL
							// with the link PK and lets the response encode the result;
							// /preview/{pk}/show with PK 42 becomes /preview/42/show before
							// encoding.
							targetLinkURL = ((HttpServletResponse) pageContext.getResponse())
									.encodeURL(targetLinkURL.substring(0, targetLinkURL.indexOf(CMSTranslateLinkTag.PK_MATCHER))
											.concat(linkPK).concat(
													targetLinkURL.substring(
															targetLinkURL.indexOf(CMSTranslateLinkTag.PK_MATCHER)
																	+ CMSTranslateLinkTag.PK_MATCHER.length())));

							theBodyContent.getEnclosingWriter().write(
									"<a href=\"".concat(targetLinkURL).concat("\">").concat(linkText).concat("</a>"));
						}
						else
						{
							// Without a website there is no target URL, so only the link text is
							// kept and the anchor markup is dropped.
							theBodyContent.getEnclosingWriter().write(linkText);
						}
						lastPos = m.end();
					}

					// Writes the tail after the last match, or the whole body when nothing
					// matched.
					theBodyContent.getEnclosingWriter().write(source.substring(lastPos, source.length()));
					// SKIP_BODY makes the body run only once.
					return SKIP_BODY;
				}
				catch (final IllegalArgumentException e)
				{
					// IllegalArgumentException, which covers a PatternSyntaxException from the
					// regex, surfaces to the page as a JspException.
					throw new JspException(e);
				}
			}

			// Without link translation the buffered body is copied as is; dropping this write
			// would lose the body, since buffered content is not emitted on its own.
			theBodyContent.writeOut(theBodyContent.getEnclosingWriter());
			return SKIP_BODY;

		}
		catch (final IOException e)
		{
			throw new JspException(e);
		}

	}

	@Override
	public void doInitBody()
	{
	}

	@Override
	public void setBodyContent(final BodyContent bodyContent)
	{
		theBodyContent = bodyContent;
	}

}
