package de.hybris.platform.servicelayer.media;

import de.hybris.platform.core.model.media.MediaFolderModel;
import de.hybris.platform.core.model.media.MediaModel;

import java.io.InputStream;


/**
 * Reads and writes the data of medias, and moves it between media folders.
 */
public interface MediaService
{
	/**
	 * @return a stream of the media's data, to be closed by the caller
	 * @throws NoDataAvailableException
	 *            if the media has no data
	 */
	InputStream getStreamFromMedia(MediaModel media) throws NoDataAvailableException;

	/**
	 * The same as {@link #getStreamFromMedia(MediaModel)}.
	 */
	InputStream getDataStreamFromMedia(MediaModel media) throws NoDataAvailableException;

	/**
	 * @return the media's data
	 * @throws NoDataAvailableException
	 *            if the media has no data
	 */
	byte[] getDataFromMedia(MediaModel media) throws NoDataAvailableException;

	/**
	 * Stores the data read from the stream (which the caller closes) as the media's data, replacing any it had, and
	 * saves the media (a new one first of all).
	 */
	void setStreamForMedia(MediaModel media, InputStream stream);

	/**
	 * The same as {@link #setStreamForMedia(MediaModel, InputStream)}.
	 */
	void setDataStreamForMedia(MediaModel media, InputStream stream);

	/**
	 * Stores the bytes as the media's data, replacing any it had, and saves the media.
	 */
	void setDataForMedia(MediaModel media, byte[] data);

	/**
	 * @return whether data is stored for the media
	 */
	boolean hasData(MediaModel media);

	/**
	 * Moves the media's data into the folder, sets the folder on the media and saves it.
	 *
	 * @throws IllegalArgumentException
	 *            if the folder is null
	 */
	void moveMediaToFolder(MediaModel media, MediaFolderModel folder);
}
