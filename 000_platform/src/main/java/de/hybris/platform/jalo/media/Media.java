package de.hybris.platform.jalo.media;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.media.MediaFolderModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.Config;

import java.io.DataInputStream;
import java.io.File;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;

/**
 * The jalo item of the type Media; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}. Its URL is kept as its internal URL.
 */
public class Media extends AbstractMedia
{
	public static final String URL = "URL";
	public static final String INTERNALURL = "internalURL";

	private static final String MEDIA_DIR = "media.read.dir";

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

	public String getURL()
	{
		return getURL(getSession().getSessionContext());
	}

	/**
	 * @return whether the media's data is stored (see {@link MediaService})
	 */
	public boolean hasData()
	{
		return getMediaService().hasData(getModel());
	}

	/**
	 * @return the file of the media's data, none if no data is stored
	 */
	public Collection<File> getFiles()
	{
		final MediaModel media = getModel();
		if (!getMediaService().hasData(media))
		{
			return Collections.emptyList();
		}
		return Collections.singletonList(Paths.get(Config.getParameter(MEDIA_DIR)).resolve(media.getLocation()).toFile());
	}

	/**
	 * @return the media's data
	 * @throws de.hybris.platform.servicelayer.media.NoDataAvailableException
	 *            if none is stored
	 */
	public byte[] getData()
	{
		return getMediaService().getDataFromMedia(getModel());
	}

	/**
	 * Stores the data of the stream as the media's data, in the folder, with the file name and MIME type.
	 */
	public void setData(final DataInputStream data, final String realFileName, final String mime, final MediaFolder folder)
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final MediaModel media = getModel();
		media.setRealFileName(realFileName);
		media.setMime(mime);
		media.setFolder(folder == null ? null : (MediaFolderModel) modelService.get(folder));
		modelService.save(media);
		getMediaService().setStreamForMedia(media, data);
	}

	private MediaModel getModel()
	{
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final MediaModel media = modelService.get(this);
		modelService.refresh(media);
		return media;
	}

	private static MediaService getMediaService()
	{
		return (MediaService) Registry.getApplicationContext().getBean("mediaService");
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

	public String getCode()
	{
		return (String) readAttribute("code");
	}

	/**
	 * @return the name of the file that the data was stored from
	 */
	public String getFileName()
	{
		return (String) readAttribute("realFileName");
	}

	public MediaFormat getMediaFormat()
	{
		return (MediaFormat) readAttribute("mediaFormat");
	}

	/**
	 * @return the location of the media's data below the media directory
	 */
	public String getLocation()
	{
		return (String) readAttribute("location");
	}

	/**
	 * @return the file of the media's data
	 * @throws de.hybris.platform.servicelayer.media.NoDataAvailableException
	 *            if none is stored
	 */
	public File getFile()
	{
		final Collection<File> files = getFiles();
		if (files.isEmpty())
		{
			throw new de.hybris.platform.servicelayer.media.NoDataAvailableException("no data stored for media " + getPK());
		}
		return files.iterator().next();
	}

	/**
	 * @return the media of this media's container in the format that the context maps this media's format to; this
	 *         media if the context maps no format of it or it is in no container
	 */
	public Media getForContext(final MediaContext context)
	{
		final MediaFormat target = context == null ? null : context.getTargetFormat(getMediaFormat());
		final MediaContainer container = (MediaContainer) readAttribute("mediaContainer");
		if (target == null || container == null)
		{
			return this;
		}
		for (final Object media : (Collection<?>) readAttributeOf(container, "medias"))
		{
			if (target.equals(((Media) media).getMediaFormat()))
			{
				return (Media) media;
			}
		}
		return this;
	}

	/**
	 * Stores the data of the stream as the media's data, with the file name and MIME type, in the default folder.
	 */
	public void setData(final DataInputStream data, final String realFileName, final String mime)
	{
		setData(data, realFileName, mime, null);
	}

	private Object readAttribute(final String qualifier)
	{
		return readAttributeOf(this, qualifier);
	}

	private static Object readAttributeOf(final de.hybris.platform.jalo.Item item, final String qualifier)
	{
		try
		{
			return item.getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + item.getPK(), 0);
		}
	}
}
