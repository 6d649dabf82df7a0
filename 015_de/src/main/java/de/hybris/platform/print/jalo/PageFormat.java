/*
 * Page format that derives pixel sizes by scaling its height and width by a fixed factor, and
 * builds a readable dimension label.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;

import org.apache.log4j.Logger;

/**
 * Page format type (JALO).
 * 
 */
public class PageFormat extends GeneratedPageFormat
{

	/** logger */
	private static final Logger log = Logger.getLogger(PageFormat.class.getName());


	/**
	 * Returns the height in pixel
	 */
	@Override
	public Double getHeightInPixel(final SessionContext ctx)
	{
		// E.g. a height of 100 gives about 283.46.
		return getHeightAsPrimitive() * 2.8346456692913384;
	}

	/**
	 * Returns the width in pixel
	 */
	@Override
	public Double getWidthInPixel(final SessionContext ctx)
	{
		return getWidthAsPrimitive() * 2.8346456692913384;
	}

	/* (non-Javadoc)
	 * @see de.hybris.platform.print.jalo.GeneratedPageFormat#getDimension(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public String getDimension(final SessionContext ctx)
	{
		// Missing values count as 0, and height comes before width, e.g. height 297 and width 210
		// give "297 x 210 mm".
		final int height = getHeight() == null ? 0 : getHeight().intValue();
		final int width = getWidth() == null ? 0 : getWidth().intValue();
		return new StringBuilder(String.valueOf(height)).append(" x ").append(width).append(" mm").toString();
	}

}
