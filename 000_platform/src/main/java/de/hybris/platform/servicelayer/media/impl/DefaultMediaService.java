package de.hybris.platform.servicelayer.media.impl;

import de.hybris.platform.core.model.media.MediaFolderModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.media.MediaIOException;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.media.NoDataAvailableException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.Config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.springframework.beans.factory.annotation.Required;


/**
 * The media service on the file system: the data of a media is a file below the media folder of the setting
 * <code>media.read.dir</code>, in the directory of the media's folder (its path, else its qualifier; none without
 * folder), named by the media's PK. The media keeps the file's location relative to the media folder, the data's
 * size, the data PK (the media's PK) and its URL: the location below the context path of the web start's media web
 * root (setting <code>webroot.medias.context</code>, <code>/medias</code>), which serves the data.
 */
public class DefaultMediaService implements MediaService
{
	private static final String MEDIA_DIR = "media.read.dir";

	private ModelService modelService;

	@Override
	public InputStream getStreamFromMedia(final MediaModel media) throws NoDataAvailableException
	{
		final Path file = getDataFile(media);
		try
		{
			return Files.newInputStream(file);
		}
		catch (final IOException e)
		{
			throw new MediaIOException("cannot read the data of " + media + " from " + file, e);
		}
	}

	@Override
	public InputStream getDataStreamFromMedia(final MediaModel media) throws NoDataAvailableException
	{
		return getStreamFromMedia(media);
	}

	@Override
	public byte[] getDataFromMedia(final MediaModel media) throws NoDataAvailableException
	{
		final Path file = getDataFile(media);
		try
		{
			return Files.readAllBytes(file);
		}
		catch (final IOException e)
		{
			throw new MediaIOException("cannot read the data of " + media + " from " + file, e);
		}
	}

	@Override
	public void setStreamForMedia(final MediaModel media, final InputStream stream)
	{
		if (modelService.isNew(media))
		{
			modelService.save(media);
		}
		final String location = getLocation(media.getFolder(), media);
		final Path file = resolve(location);
		final long size;
		try
		{
			Files.createDirectories(file.getParent());
			size = Files.copy(stream, file, StandardCopyOption.REPLACE_EXISTING);
		}
		catch (final IOException e)
		{
			throw new MediaIOException("cannot write the data of " + media + " to " + file, e);
		}
		final String previous = media.getLocation();
		media.setLocation(location);
		media.setInternalURL(getURL(location));
		media.setSize(Long.valueOf(size));
		media.setDataPK(Long.valueOf(media.getPk().getLongValue()));
		modelService.save(media);
		if (previous != null && !previous.equals(location))
		{
			// the folder was changed since the data was stored: the old file is no longer the media's
			deleteQuietly(resolve(previous));
		}
	}

	@Override
	public void setDataStreamForMedia(final MediaModel media, final InputStream stream)
	{
		setStreamForMedia(media, stream);
	}

	@Override
	public void setDataForMedia(final MediaModel media, final byte[] data)
	{
		setStreamForMedia(media, new ByteArrayInputStream(data));
	}

	@Override
	public boolean hasData(final MediaModel media)
	{
		final String location = media.getLocation();
		return location != null && Files.isRegularFile(resolve(location));
	}

	@Override
	public void moveMediaToFolder(final MediaModel media, final MediaFolderModel folder)
	{
		if (folder == null)
		{
			throw new IllegalArgumentException("no folder to move " + media + " to");
		}
		if (hasData(media))
		{
			final String location = getLocation(folder, media);
			final Path source = resolve(media.getLocation());
			final Path target = resolve(location);
			if (!source.equals(target))
			{
				try
				{
					Files.createDirectories(target.getParent());
					Files.move(source, target, StandardCopyOption.REPLACE_EXISTING);
				}
				catch (final IOException e)
				{
					throw new MediaIOException("cannot move the data of " + media + " from " + source + " to " + target, e);
				}
			}
			media.setLocation(location);
			media.setInternalURL(getURL(location));
		}
		media.setFolder(folder);
		modelService.save(media);
	}

	/**
	 * @return the existing file of the media's data
	 * @throws NoDataAvailableException
	 *            if the media has none
	 */
	protected Path getDataFile(final MediaModel media)
	{
		if (!hasData(media))
		{
			throw new NoDataAvailableException("no data stored for " + media);
		}
		return resolve(media.getLocation());
	}

	/**
	 * @return the location, relative to the media folder, of the data of a saved media in the folder
	 */
	protected String getLocation(final MediaFolderModel folder, final MediaModel media)
	{
		final String fileName = media.getPk().getLongValueAsString();
		final String directory = folder == null ? null : folder.getPath() != null ? folder.getPath() : folder.getQualifier();
		return directory == null ? fileName : directory + "/" + fileName;
	}

	/**
	 * @return the URL that the web start serves the data of a location at
	 */
	protected String getURL(final String location)
	{
		return Config.getString("webroot.medias.context", "/medias") + "/" + location;
	}

	/**
	 * @return the file of a location relative to the media folder
	 */
	protected Path resolve(final String location)
	{
		return Paths.get(Config.getParameter(MEDIA_DIR)).resolve(location);
	}

	private static void deleteQuietly(final Path file)
	{
		try
		{
			Files.deleteIfExists(file);
		}
		catch (final IOException e)
		{
			// an old file left behind takes space only
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
