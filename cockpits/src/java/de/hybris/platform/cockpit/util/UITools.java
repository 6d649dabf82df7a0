package de.hybris.platform.cockpit.util;

import org.zkoss.zk.ui.Component;


/**
 * Helpers of the cockpit screens.
 */
public final class UITools
{
	private UITools()
	{
		// static access only
	}

	/**
	 * @return the URL for a ZK component's source: a path from the server's root (a media's URL, e.g.
	 *         <code>/medias/x.png</code>) marked with <code>~</code>, which ZK resolves from the servlet container's
	 *         root rather than the cockpit's context; any other URL (absolute, relative, null) as it is
	 */
	public static String getAdjustedUrl(final String url)
	{
		if (url != null && url.startsWith("/") && !url.startsWith("//"))
		{
			return "~" + url;
		}
		return url;
	}

	/**
	 * Gives the component the ID that tests find it by (callers apply it only when the session uses test IDs, see
	 * <code>UISession.isUsingTestIDs()</code>); characters that a ZK ID can't hold become underscores.
	 */
	public static void applyTestID(final Component component, final String testID)
	{
		component.setId(testID.replaceAll("[^A-Za-z0-9_]", "_"));
	}
}
