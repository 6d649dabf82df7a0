package de.hybris.platform.mediaconversion;

import de.hybris.platform.core.model.media.MediaModel;


/**
 * Extracts the meta data of a media's data and keeps it with the media.
 */
public interface MediaMetaDataService
{
	/**
	 * Replaces the media's meta data with that read from its data.
	 */
	void extractAllMetaData(MediaModel media);

	/**
	 * Removes the media's meta data.
	 */
	void deleteAllMetaData(MediaModel media);
}
