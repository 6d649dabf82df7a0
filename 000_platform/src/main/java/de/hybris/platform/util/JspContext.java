package de.hybris.platform.util;

/**
 * The page context that an extension's data hooks (createEssentialData, createProjectData) are called with when
 * initialization runs from a web page.
 */
public class JspContext
{
	/**
	 * @return the request of the page that runs the initialization; null, as the platform initializes from no page
	 */
	public javax.servlet.ServletRequest getServletRequest()
	{
		return null;
	}
}
