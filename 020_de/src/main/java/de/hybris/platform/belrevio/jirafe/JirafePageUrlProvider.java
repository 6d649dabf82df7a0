/*
 * Builds the link to the Jirafe page. Four configuration parameters are appended as query
 * parameters to a settable base path.
 */
package de.hybris.platform.belrevio.jirafe;

import de.hybris.platform.util.Config;

import java.io.UnsupportedEncodingException;

import org.zkoss.web.servlet.http.Encodes;

public class JirafePageUrlProvider
{
	/**
	 * Default relative page path, which setPageUrl can replace.
	 */
	private String pageUrl = "jirafe/index.jsp";


	@SuppressWarnings("deprecation")
	public String getUrl() throws UnsupportedEncodingException
	{
		final String jirafeApiToken = Config.getParameter("belrevio.jirafe.api.token");
		final String jirafeApiUrl = Config.getParameter("belrevio.jirafe.api.url");
		final String jirafeAppId = Config.getParameter("belrevio.jirafe.app.id");
		final String jirafeVersion = Config.getParameter("belrevio.jirafe.version");

		final StringBuffer queryString = new StringBuffer();
		// Parameters are added in this order: API token, API URL, app id, version. Encodes builds
		// the query string that follows the base path.
		Encodes.addToQueryString(queryString, "jirafeApiToken", jirafeApiToken);
		Encodes.addToQueryString(queryString, "jirafeApiUrl", jirafeApiUrl);
		Encodes.addToQueryString(queryString, "jirafeAppId", jirafeAppId);
		Encodes.addToQueryString(queryString, "jirafeVersion", jirafeVersion);

		// The result is the current pageUrl followed by the built query string, so a changed
		// pageUrl changes every later URL.
		return pageUrl + queryString.toString();
	}

	/**
	 * @return the pageUrl
	 */
	public String getPageUrl()
	{
		return pageUrl;
	}

	/**
	 * @param pageUrl
	 *           the pageUrl to set
	 */
	public void setPageUrl(final String pageUrl)
	{
		this.pageUrl = pageUrl;
	}

}
