package de.hybris.platform.jalo.media;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type MediaFolder; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class MediaFolder extends GenericItem
{
	/**
	 * @return the folder's qualifier, the name it is known by
	 */
	public String getQualifier()
	{
		return (String) getProperty("qualifier");
	}
}
