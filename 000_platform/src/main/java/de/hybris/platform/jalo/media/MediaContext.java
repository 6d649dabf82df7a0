package de.hybris.platform.jalo.media;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;

import java.util.Collection;

/**
 * The jalo item of the type MediaContext; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class MediaContext extends GenericItem
{
	public String getQualifier()
	{
		return (String) read(this, "qualifier");
	}

	/**
	 * @return the name in the session's language
	 */
	public String getName()
	{
		return (String) read(this, "name");
	}

	/**
	 * @return the format that the context's mappings map the format to, null if none does
	 */
	public MediaFormat getTargetFormat(final MediaFormat source)
	{
		if (source != null)
		{
			for (final Object mapping : (Collection<?>) read(this, "mappings"))
			{
				if (source.equals(read((Item) mapping, "source")))
				{
					return (MediaFormat) read((Item) mapping, "target");
				}
			}
		}
		return null;
	}

	private static Object read(final Item item, final String qualifier)
	{
		try
		{
			return item.getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + item.getPK(), 0);
		}
	}
}
