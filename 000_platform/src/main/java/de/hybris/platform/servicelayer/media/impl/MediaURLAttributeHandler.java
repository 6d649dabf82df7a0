package de.hybris.platform.servicelayer.media.impl;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;


/**
 * The URL of a media (its dynamic attribute URL): kept as its internal URL, as the jalo media keeps it.
 */
public class MediaURLAttributeHandler implements DynamicAttributeHandler<String, MediaModel>
{
	@Override
	public String get(final MediaModel media)
	{
		return ModelContextUtils.getItemModelContext(media).getPropertyValue(MediaModel.INTERNALURL);
	}

	@Override
	public void set(final MediaModel media, final String url)
	{
		media.setInternalURL(url);
	}
}
