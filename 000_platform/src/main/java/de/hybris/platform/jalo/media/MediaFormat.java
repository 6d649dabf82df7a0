package de.hybris.platform.jalo.media;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type MediaFormat; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class MediaFormat extends GenericItem
{
	public String getQualifier()
	{
		return (String) getProperty(getSession().getSessionContext(), "qualifier");
	}
}
