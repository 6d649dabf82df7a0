package de.hybris.platform.mobileservices.barcode;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaFolder;
import de.hybris.platform.jalo.media.MediaFormat;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.mobileservices.facade.Code2DService;
import de.hybris.platform.util.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Collection;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

/**
 * Base for generators that keep one QR code image per code as a media item, built on first use and
 * looked up again by code. Subclasses supply the media code and the text that gets encoded.
 */
public abstract class AbstractBarcodeGenerator
{
	private static final Logger LOG = Logger.getLogger(AbstractBarcodeGenerator.class.getName());

	private final MediaManager mediaManager;

	protected static final String BROKEN = "BROKEN";

	protected AbstractBarcodeGenerator()
	{
		mediaManager = MediaManager.getInstance();
	}

	protected abstract String mediaName();

	protected abstract String getBarcodeUrl();

	/**
	 * tests if media with given name already exists
	 *
	 * @return true if exists otherwise false
	 */
	public boolean isProcessed()
	{
		return isProcessed(mediaName());
	}

	public String getUrl()
	{

		// Generation runs only when no usable media exists yet. Null means none was found and none
		// could be created.
		if (!(isProcessed() || generateBarcode()))
		{
			return null;
		}
		// This re-checks the media and returns the URL of the first one that still has data.
		return mediaUrl(mediaName());
	}

	/**
	 * @return true if media is present or could be successfully generated
	 */
	public boolean generateBarcode()
	{
		if (isProcessed())
		{
			return true;
		}

		return createBarcodeMedia(mediaName(), getBarcodeUrl());
	}


	/**
	 * regenerates the barcode media. if media is already present it is removed first, then a new one is generated
	 *
	 * @return true if media is present or could be successfully generated
	 */
	public boolean regenerateBarcode()
	{
		if (isProcessed())
		{
			// Broken entries were already removed by isProcessed(). This loop deletes the
			// remaining valid ones, so generateBarcode() has to create a fresh media.
			for (final Media media : mediaManager.getMediaByCode(mediaName()))
			{
				cleanup(media);
			}
		}

		return generateBarcode();
	}

	/**
	 * calculates the code for barcode media. pattern: {@code <code>_2d_qr}
	 *
	 * @param code
	 * @return media code
	 */
	protected String name(final String code)
	{
		// For example, code "12345" gives "12345_2d_qr".
		return new StringBuilder(code).append("_2d_qr").toString();
	}

	/**
	 * tries to get the url of media with given name, also if media is broken cleans up and returns normally
	 *
	 * @param name
	 * @return media url if exists to the best possibility
	 */
	private String mediaUrl(final String name)
	{
		if (!isProcessed(name))
		{
			return null;
		}

		final Collection<Media> medias = mediaManager.getMediaByCode(name);

		for (final Media media : medias)
		{
			// A media with no data or no files counts as broken and is removed. So does one whose
			// data is empty or cannot be read.
			if (!(media.hasData() && !media.getFiles().isEmpty()))
			{
				cleanup(media);
				continue;
			}

			try
			{
				if (media.getData() == null || media.getData().length == 0)
				{
					cleanup(media);
					continue;
				}
			}
			catch (final Exception e)
			{
				cleanup(media);
				continue;
			}

			// The first usable media wins. Any later usable duplicates are left untouched.
			return media.getURL();
		}

		return null;
	}

	/**
	 * tests if media with given name already exists
	 *
	 * @param name
	 * @return true if exists otherwise false
	 */
	private boolean isProcessed(final String name)
	{
		final Collection<Media> medias = mediaManager.getMediaByCode(name);

		if (medias == null || medias.isEmpty())
		{
			return false;
		}

		boolean result = false;

		// The loop does not stop at the first good media. Every broken entry is removed as a side
		// effect, and the result is true if at least one is usable.
		for (final Media media : medias)
		{
			if (!(media.hasData() && !media.getFiles().isEmpty()))
			{
				cleanup(media);
				continue;
			}

			try
			{
				if (media.getData() == null || media.getData().length == 0)
				{
					cleanup(media);
					continue;
				}
			}
			catch (final Exception e)
			{
				cleanup(media);
				continue;
			}

			result = true;
		}

		return result;
	}

	/**
	 * remove broken media
	 *
	 * @param broken
	 */
	private void cleanup(final Media broken)
	{
		// Removal errors are only logged. A media that could not be removed is checked and cleaned
		// up again on the next call.
		try
		{
			broken.remove();
			LOG.debug("Broken media object removed");
		}
		catch (final Exception e)
		{
			LOG.warn("Broken media object could not be removed");
		}
	}

	/**
	 * compute byte[] for given image
	 *
	 * @param image
	 * @return byte[] from the given image
	 * @throws IOException
	 */
	private byte[] getBytes(final BufferedImage image) throws IOException
	{
		final ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Always PNG, to match the "image/png" mime type given when the media data is set.
		ImageIO.write(image, "PNG", output);
		return output.toByteArray();
	}

	/**
	 * create new barcode data input stream with given text
	 *
	 * @param text
	 * @return datainput stream for barcode of given text
	 */
	protected DataInputStream createBarcode(final String text)
	{
		LOG.debug("Creating barcode data for " + text);

		try
		{
			final BufferedImage result = getCode2dService().encodeQrCode(text, getWidth(), getHeight());

			final DataInputStream input = new DataInputStream(new ByteArrayInputStream(getBytes(result)));

			return input;
		}
		catch (final Exception e)
		{
			LOG.error("Unable to render barcode image", e);
		}
		// Null is returned when QR encoding or PNG conversion fails.
		return null;
	}

	/**
	 * Creates a {@link Media} entity from a {@link DataInputStream}
	 *
	 * @param name
	 * @param text
	 */
	protected boolean createBarcodeMedia(final String name, final String text)
	{
		try
		{
			// The media exists before its data is set. If setData fails, the item stays without
			// data, and isProcessed() later removes it as broken.
			final Media media = mediaManager.createMedia(name, getMediaFormat());
			media.setData(createBarcode(text), name, "image/png", getMediaFolder());
			return true;
		}
		catch (final Exception e)
		{
			LOG.error("Unable to render barcode image", e);
			return false;
		}

	}

	protected MediaFolder getMediaFolder()
	{
		try
		{
			// If the lookup throws or finds nothing, a folder with this qualifier and name is
			// created.
			final Collection<MediaFolder> folders = mediaManager.getMediaFolderByQualifier("mobile2dcodes");

			if (!folders.isEmpty())
			{
				return folders.iterator().next();
			}
		}
		catch (final Exception e)
		{
			LOG.info("Creating media folder....");
		}

		return mediaManager.createMediaFolder("mobile2dcodes", "mobile2dcodes");
	}

	protected MediaFormat getMediaFormat()
	{
		try
		{
			// If the lookup throws or returns null, the format is created.
			final MediaFormat format = mediaManager.getMediaFormatByQualifier("qrcode");

			if (format != null)
			{
				return format;
			}

		}
		catch (final Exception e)
		{
			LOG.info("Creating media formats....");
		}

		return mediaManager.createMediaFormat("qrcode");
	}

	private Code2DService getCode2dService()
	{
		return (Code2DService) Registry.getApplicationContext().getBean("code2dService"); //$NON-NLS-1$
	}

	/**
	 * Read from config on first use and then kept for this instance. The default is 300 for both.
	 */
	private Integer width = null;
	private Integer height = null;

	public Integer getWidth()
	{
		if (width == null)
		{
			width = Config.getInt("mobile.barcode.width", 300);
		}
		return width;
	}

	public Integer getHeight()
	{
		if (height == null)
		{
			height = Config.getInt("mobile.barcode.height", 300);
		}

		return height;
	}
}
