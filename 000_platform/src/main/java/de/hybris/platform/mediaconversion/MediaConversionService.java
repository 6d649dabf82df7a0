package de.hybris.platform.mediaconversion;

import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.core.model.media.MediaModel;

import java.util.Collection;


/**
 * Converts the master media of a media container into the conversion media formats, and removes what it made.
 */
public interface MediaConversionService
{
	/**
	 * Makes a converted media in the container for each conversion format that it has none of yet, from the container's
	 * master, and sets the container's conversion status (also when a conversion fails: the medias made before it stay).
	 *
	 * @throws IllegalArgumentException
	 *            if the container has no master, or a format's conversion is not supported
	 */
	void convertMedias(MediaContainerModel container);

	/**
	 * @return the medias of the container that were converted from a master
	 */
	Collection<MediaModel> getConvertedMedias(MediaContainerModel container);

	/**
	 * Removes the converted medias of the container and sets its conversion status.
	 */
	void deleteConvertedMedias(MediaContainerModel container);
}
