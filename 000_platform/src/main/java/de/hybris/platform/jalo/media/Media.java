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

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The jalo item of the type Media; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}. Its URL is kept as its internal URL.
 */
public class Media extends AbstractMedia
{
	public static final String URL = "URL";
	public static final String INTERNALURL = "internalURL";
	public static final String CODE = "code";
	public static final String FOLDER = "folder";
	public static final String REALFILENAME = "realFileName";
	public static final String MIME = "mime";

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
	 * @throws JaloBusinessException
	 *            if none is stored
	 */
	public byte[] getData() throws JaloBusinessException
	{
		try
		{
			return getMediaService().getDataFromMedia(getModel());
		}
		catch (final RuntimeException e)
		{
			throw new JaloBusinessException(e, "no data of media " + getPK(), 0);
		}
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

	/**
	 * @return the name of the file that the data was stored from (as {@link #getFileName()})
	 */
	public String getRealFileName()
	{
		return getFileName();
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
	 * Stores the file's content as the media's data.
	 *
	 * @throws JaloBusinessException
	 *            if the file can't be read
	 */
	public void setFile(final File file) throws JaloBusinessException
	{
		try (DataInputStream in = new DataInputStream(new FileInputStream(file)))
		{
			getMediaService().setStreamForMedia(getModel(), in);
		}
		catch (final IOException e)
		{
			throw new JaloBusinessException(e, "cannot read " + file, 0);
		}
	}

	/**
	 * @return a stream of the media's data
	 * @throws JaloBusinessException
	 *            if the media has no data
	 */
	public InputStream getDataFromStream() throws JaloBusinessException
	{
		try
		{
			return getMediaService().getStreamFromMedia(getModel());
		}
		catch (final RuntimeException e)
		{
			throw new JaloBusinessException(e, "no data of media " + getPK(), 0);
		}
	}

	/**
	 * @return the names of the files in the media's data, a ZIP archive, in their order (its folders left out); none if
	 *         the data is no ZIP archive
	 * @throws JaloBusinessException
	 *            if the media has no data
	 * @throws IOException
	 *            if the archive cannot be read
	 */
	public List<String> getZipEntryNames() throws JaloBusinessException, IOException
	{
		final List<String> names = new ArrayList<>();
		try (ZipInputStream zip = new ZipInputStream(getDataFromStream()))
		{
			for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry())
			{
				if (!entry.isDirectory())
				{
					names.add(entry.getName());
				}
			}
		}
		return names;
	}

	/**
	 * Stores the bytes as the media's data, keeping its file name and MIME type.
	 */
	public void setData(final byte[] data)
	{
		getMediaService().setStreamForMedia(getModel(), new DataInputStream(new ByteArrayInputStream(data)));
	}

	public String getMime()
	{
		return (String) readAttribute("mime");
	}

	/**
	 * @return the size of the media's data in bytes, null if it has none
	 */
	public Long getSize()
	{
		return (Long) readAttribute("size");
	}

	/**
	 * Detaches the stored data from the media (it has no data afterwards); its file is deleted too if deleteFile.
	 *
	 * @throws JaloBusinessException
	 *            if the file can't be deleted
	 */
	public void removeData(final boolean deleteFile) throws JaloBusinessException
	{
		final MediaModel media = getModel();
		final Collection<File> files = getFiles();
		media.setLocation(null);
		media.setSize(null);
		media.setDataPK(null);
		((ModelService) Registry.getApplicationContext().getBean("modelService")).save(media);
		for (final File file : deleteFile ? files : Collections.<File> emptyList())
		{
			if (!file.delete())
			{
				throw new JaloBusinessException("cannot delete " + file + " of media " + getPK(), 0);
			}
		}
	}

	public void setMime(final String mime)
	{
		final MediaModel media = getModel();
		media.setMime(mime);
		((ModelService) Registry.getApplicationContext().getBean("modelService")).save(media);
	}

	public void setRealFileName(final String realFileName)
	{
		final MediaModel media = getModel();
		media.setRealFileName(realFileName);
		((ModelService) Registry.getApplicationContext().getBean("modelService")).save(media);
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
