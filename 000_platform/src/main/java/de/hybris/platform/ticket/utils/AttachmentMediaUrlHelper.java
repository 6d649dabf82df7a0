package de.hybris.platform.ticket.utils;

/**
 * Makes the link of a ticket attachment's media: the URL that a page opens it by.
 */
public final class AttachmentMediaUrlHelper
{
	private AttachmentMediaUrlHelper()
	{
		// static helper
	}

	/**
	 * @param url
	 *           the media's URL: absolute (with its scheme), from the server's root, or relative to it
	 * @return an absolute URL as it is, a URL relative to the server's root with its leading '/'; null for a media
	 *         without a URL
	 */
	public static String urlHelper(final String url)
	{
		if (url == null || url.trim().isEmpty())
		{
			return null;
		}
		final String trimmed = url.trim();
		return trimmed.startsWith("/") || trimmed.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*") ? trimmed : "/" + trimmed;
	}
}
