/*
 * A container's master image is turned into one media per conversion format, and the container's
 * conversion status is kept in line with what exists. convertMedias converts only the formats that
 * none of the container's converted medias carries yet, and it always ends with updateStatus.
 * deleteConvertedMedias removes those medias and then recomputes the status. A media counts as
 * converted whenever its original is set, and the formats are queried afresh on each call.
 */
package de.hybris.platform.mediaconversion.impl;

import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.mediaconversion.MediaConversionService;
import de.hybris.platform.mediaconversion.enums.ConversionStatus;
import de.hybris.platform.mediaconversion.model.ConversionMediaFormatModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.springframework.beans.factory.annotation.Required;


/**
 * Converts a container's master image into each conversion media format with Java's image I/O: the format's conversion
 * (options of ImageMagick's syntax; <code>-resize WxH</code> fits the image into the box keeping its proportions,
 * <code>-resize N%</code> scales it) is applied and the image written in the format's mime type (the master's if it
 * names none). A converted media is kept in the container, its code the master's and the format's qualifier.
 */
public class DefaultMediaConversionService implements MediaConversionService
{
	/**
	 * This pattern matches geometries such as 200x100, 200x or x100; it also matches a bare x,
	 * which resize rejects by checking that the groups are not both empty.
	 */
	private static final Pattern BOX = Pattern.compile("(\\d*)x(\\d*)");
	/**
	 * Only whole percentages match, so 12.5% fails here and also fails BOX, which ends in the
	 * unsupported-geometry exception.
	 */
	private static final Pattern PERCENT = Pattern.compile("(\\d+)%");

	private ModelService modelService;
	private MediaService mediaService;
	private FlexibleSearchService flexibleSearchService;

	@Override
	public void convertMedias(final MediaContainerModel container)
	{
		final MediaModel master = container.getMaster();
		if (master == null)
		{
			// The exception is thrown before the try block, so a container without master keeps
			// its status unchanged.
			throw new IllegalArgumentException("the media container " + container.getQualifier() + " has no master");
		}
		final Collection<MediaModel> converted = getConvertedMedias(container);
		try
		{
			for (final ConversionMediaFormatModel format : getFormats())
			{
				// A format is converted only when no converted media carries it yet, so repeated
				// calls just fill gaps and never redo an existing media, even after the master
				// changes.
				if (converted.stream().noneMatch(media -> format.equals(media.getMediaFormat())))
				{
					convert(container, master, format);
				}
			}
		}
		finally
		{
			// a conversion that fails leaves the status of the medias made before it
			updateStatus(container);
		}
	}

	@Override
	public Collection<MediaModel> getConvertedMedias(final MediaContainerModel container)
	{
		final List<MediaModel> converted = new ArrayList<>();
		for (final MediaModel media : container.getMedias())
		{
			// Any media with an original counts here, whatever its format, including one whose
			// format is not a conversion format.
			if (media.getOriginal() != null)
			{
				converted.add(media);
			}
		}
		return converted;
	}

	@Override
	public void deleteConvertedMedias(final MediaContainerModel container)
	{
		modelService.removeAll(getConvertedMedias(container));
		// The refresh reloads the container's media list, so updateStatus no longer sees the
		// removed medias.
		modelService.refresh(container);
		updateStatus(container);
	}

	private List<ConversionMediaFormatModel> getFormats()
	{
		// Ordering by PK makes the formats convert in the same order on every call.
		return flexibleSearchService.<ConversionMediaFormatModel> search("SELECT {pk} FROM {ConversionMediaFormat} ORDER BY {pk}")
				.getResult();
	}

	private void convert(final MediaContainerModel container, final MediaModel master, final ConversionMediaFormatModel format)
	{
		// A format without its own mime type keeps the master's, so a master stored as image/png
		// gives a PNG media.
		final String mime = format.getMimeType() == null ? master.getMime() : format.getMimeType();
		final byte[] data = convert(mediaService.getDataFromMedia(master), format.getConversion(), mime);
		final MediaModel media = modelService.create(MediaModel.class);
		// The code joins the master's code and the format's qualifier with an underscore: master
		// pic and format thumb give pic_thumb.
		media.setCode(master.getCode() + "_" + format.getQualifier());
		media.setCatalogVersion(master.getCatalogVersion());
		media.setMediaFormat(format);
		media.setOriginal(master);
		media.setMediaContainer(container);
		media.setMime(mime);
		modelService.save(media);
		mediaService.setDataForMedia(media, data);
		// Refreshing the container puts the new media into its list, which updateStatus reads
		// through getConvertedMedias.
		modelService.refresh(container);
	}

	/**
	 * @return the image of the data with the conversion's options applied, written in the mime type's format
	 */
	private static byte[] convert(final byte[] data, final String conversion, final String mime)
	{
		try
		{
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
			// ImageIO.read returns null instead of throwing when no reader recognises the data.
			if (image == null)
			{
				throw new IllegalArgumentException("the master's data is no image that can be read");
			}
			// The options split on whitespace, so -resize 200x100 -resize 50% applies two resizes
			// in order, each to the previous result. A blank conversion trims to an empty string,
			// which splits into one empty token that the check below skips.
			final String[] options = conversion == null ? new String[0] : conversion.trim().split("\\s+");
			for (int i = 0; i < options.length; i++)
			{
				if (options[i].isEmpty())
				{
					continue;
				}
				// Only -resize is supported, and it needs a geometry after it; the length check
				// catches a trailing -resize before options[++i] would read past the end.
				if (!"-resize".equals(options[i]) || i + 1 == options.length)
				{
					throw new IllegalArgumentException("unsupported conversion option " + options[i] + " in '" + conversion + "'");
				}
				// The ++i consumes the geometry so that the next loop pass does not read it as an
				// option.
				image = resize(image, options[++i]);
			}
			// The format name is the part of the mime type after the slash, so image/jpeg gives
			// jpeg; a mime type without a slash is used whole because indexOf returns -1.
			final String formatName = mime.substring(mime.indexOf('/') + 1);
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			// ImageIO.write returns false rather than throwing when no writer handles the format
			// name.
			if (!ImageIO.write(withoutAlphaFor(image, formatName), formatName, out))
			{
				throw new IllegalArgumentException("no image writer for the mime type " + mime);
			}
			return out.toByteArray();
		}
		catch (final IOException e)
		{
			// The wrapped exception leaves convertMedias after its finally block has updated the
			// status.
			throw new UncheckedIOException("cannot convert the master's image", e);
		}
	}

	private static BufferedImage resize(final BufferedImage image, final String geometry)
	{
		final int width;
		final int height;
		final Matcher percent = PERCENT.matcher(geometry);
		final Matcher box = BOX.matcher(geometry);
		if (percent.matches())
		{
			// A 640x480 image at 50% becomes 320x240. Math.max keeps each side at least one pixel,
			// so a 3-pixel side at 10% gives 0 and then 1.
			width = Math.max(1, image.getWidth() * Integer.parseInt(percent.group(1)) / 100);
			height = Math.max(1, image.getHeight() * Integer.parseInt(percent.group(1)) / 100);
		}
		else if (box.matches() && !(box.group(1).isEmpty() && box.group(2).isEmpty()))
		{
			// An empty side scales by MAX_VALUE so that min picks the other side. For 640x480 into
			// 200x200, scaleX is 0.3125, scaleY about 0.417 and the result 200x150. Images can
			// grow as well: 100x100 into 200x becomes 200x200.
			final double scaleX = box.group(1).isEmpty() ? Double.MAX_VALUE : Double.parseDouble(box.group(1)) / image.getWidth();
			final double scaleY = box.group(2).isEmpty() ? Double.MAX_VALUE : Double.parseDouble(box.group(2)) / image.getHeight();
			final double scale = Math.min(scaleX, scaleY);
			width = Math.max(1, (int) Math.round(image.getWidth() * scale));
			height = Math.max(1, (int) Math.round(image.getHeight() * scale));
		}
		else
		{
			throw new IllegalArgumentException("unsupported geometry " + geometry);
		}
		// The result keeps an alpha channel only if the source has one, and is always an INT_ARGB
		// or INT_RGB image whatever the source type was.
		final BufferedImage resized = new BufferedImage(width, height,
				image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		final Graphics2D graphics = resized.createGraphics();
		graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		// Drawing into the target width and height does the scaling itself, smoothed by the
		// bilinear hint set above.
		graphics.drawImage(image, 0, 0, width, height, null);
		graphics.dispose();
		return resized;
	}

	/**
	 * @return the image, drawn without its alpha channel for formats that have none (JPEG, BMP)
	 */
	private static BufferedImage withoutAlphaFor(final BufferedImage image, final String formatName)
	{
		// Only images with alpha that are written as jpeg, jpg or bmp are flattened; every other
		// case returns the image unchanged.
		if (!image.getColorModel().hasAlpha() || !("jpeg".equals(formatName) || "jpg".equals(formatName) || "bmp".equals(formatName)))
		{
			return image;
		}
		final BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
		final Graphics2D graphics = rgb.createGraphics();
		// Transparent pixels are filled with white; without the background colour they would show
		// the new RGB image's initial black.
		graphics.drawImage(image, 0, 0, Color.WHITE, null);
		graphics.dispose();
		return rgb;
	}

	/**
	 * Sets the container's status: empty without master, unconverted without converted medias, converted when each
	 * conversion format has one, else partially converted.
	 */
	private void updateStatus(final MediaContainerModel container)
	{
		final Collection<MediaModel> converted = getConvertedMedias(container);
		final ConversionStatus status;
		// The master check comes first, so a container without master is EMPTY even when converted
		// medias remain.
		if (container.getMaster() == null)
		{
			status = ConversionStatus.EMPTY;
		}
		else if (converted.isEmpty())
		{
			status = ConversionStatus.UNCONVERTED;
		}
		else if (getFormats().stream().allMatch(format -> converted.stream().anyMatch(media -> format.equals(media.getMediaFormat()))))
		{
			// Every format must be matched by some converted media, so formats A and B with only
			// an A media give PARTIALLY_CONVERTED. With no formats at all, allMatch is true and
			// any converted media gives CONVERTED.
			status = ConversionStatus.CONVERTED;
		}
		else
		{
			status = ConversionStatus.PARTIALLY_CONVERTED;
		}
		container.setConversionStatus(status);
		// The save stores the status, and it also runs in convertMedias after a failed conversion,
		// through its finally block.
		modelService.save(container);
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

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
