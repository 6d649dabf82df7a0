package de.hybris.platform.mediaconversion.impl;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.mediaconversion.MediaMetaDataService;
import de.hybris.platform.mediaconversion.model.MediaMetaDataModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.springframework.beans.factory.annotation.Required;


/**
 * Reads the meta data of a media's data: its mime type and size (group <code>media</code>), and for an image that
 * Java's image I/O reads, its format, width, height and number of images (group <code>image</code>). Each value is kept
 * as a meta data item of the media.
 */
public class DefaultMediaMetaDataService implements MediaMetaDataService
{
	private static final String MEDIA_GROUP = "media";
	private static final String IMAGE_GROUP = "image";

	private ModelService modelService;
	private MediaService mediaService;

	@Override
	public void extractAllMetaData(final MediaModel media)
	{
		final byte[] data = mediaService.getDataFromMedia(media);
		final Map<String, String> image = readImage(data);
		deleteAllMetaData(media);
		final List<MediaMetaDataModel> metaData = new ArrayList<>();
		add(metaData, media, MEDIA_GROUP, "mime", media.getMime());
		add(metaData, media, MEDIA_GROUP, "size", String.valueOf(data.length));
		for (final Map.Entry<String, String> entry : image.entrySet())
		{
			add(metaData, media, IMAGE_GROUP, entry.getKey(), entry.getValue());
		}
		modelService.saveAll(metaData);
		modelService.refresh(media);
	}

	@Override
	public void deleteAllMetaData(final MediaModel media)
	{
		modelService.removeAll(new ArrayList<>(media.getMetaData()));
		modelService.refresh(media);
	}

	private void add(final List<MediaMetaDataModel> metaData, final MediaModel media, final String group, final String code,
			final String value)
	{
		if (value == null)
		{
			return;
		}
		final MediaMetaDataModel entry = modelService.create(MediaMetaDataModel.class);
		entry.setMedia(media);
		entry.setGroupName(group);
		entry.setCode(code);
		entry.setValue(value);
		metaData.add(entry);
	}

	/**
	 * @return the image's format, width, height and number of images, none if the data is no image that can be read
	 */
	private static Map<String, String> readImage(final byte[] data)
	{
		final Map<String, String> values = new LinkedHashMap<>();
		try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data)))
		{
			final Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
			if (!readers.hasNext())
			{
				return values;
			}
			final ImageReader reader = readers.next();
			try
			{
				reader.setInput(in);
				values.put("format", reader.getFormatName().toLowerCase());
				values.put("width", String.valueOf(reader.getWidth(0)));
				values.put("height", String.valueOf(reader.getHeight(0)));
				values.put("images", String.valueOf(reader.getNumImages(true)));
			}
			finally
			{
				reader.dispose();
			}
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException("cannot read the media's image", e);
		}
		return values;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setMediaService(final MediaService mediaService)
	{
		this.mediaService = mediaService;
	}
}
