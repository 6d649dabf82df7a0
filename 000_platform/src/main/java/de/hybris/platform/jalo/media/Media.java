package de.hybris.platform.jalo.media;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;

/**
 * The jalo item of the type Media; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}. Its URL is kept as its internal URL.
 */
public class Media extends AbstractMedia
{
	public static final String URL = "URL";
	public static final String INTERNALURL = "internalURL";

	/**
	 * @return the URL of the media: its internal URL
	 */
	public String getURL(final SessionContext ctx)
	{
		try
		{
			return (String) getAttribute(ctx, INTERNALURL);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the URL of " + getPK(), 0);
		}
	}

	/**
	 * Sets the URL of the media, kept as its internal URL.
	 */
	public void setURL(final SessionContext ctx, final String url)
	{
		try
		{
			setAttribute(ctx, INTERNALURL, url);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot set the URL of " + getPK(), 0);
		}
	}
}
