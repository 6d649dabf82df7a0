package de.hybris.platform.mobileservices.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;


/**
 * Scales images: to a size (the longer side, keeping the proportions) or to a width and height.
 */
public class ThumbnailGenerator
{
	/**
	 * @return the image scaled so that its longer side is the size, its proportions kept
	 */
	public BufferedImage createThumbnail(final BufferedImage image, final int size)
	{
		final int width = image.getWidth();
		final int height = image.getHeight();
		if (width >= height)
		{
			return createThumbnail(image, size, Math.max(1, (int) Math.round((double) height * size / width)));
		}
		return createThumbnail(image, Math.max(1, (int) Math.round((double) width * size / height)), size);
	}

	/**
	 * @return the image scaled to the width and height
	 */
	public BufferedImage createThumbnail(final BufferedImage image, final int width, final int height)
	{
		final BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		final Graphics2D graphics = result.createGraphics();
		try
		{
			graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			graphics.drawImage(image, 0, 0, width, height, null);
		}
		finally
		{
			graphics.dispose();
		}
		return result;
	}
}
