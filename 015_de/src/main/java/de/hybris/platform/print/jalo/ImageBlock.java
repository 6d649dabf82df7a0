/*
 * Renders an HTML preview of the block: the caption as an h3 heading, followed by an img tag that
 * points at the image URL when an image is set.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;

import org.apache.log4j.Logger;

public class ImageBlock extends GeneratedImageBlock
{
	private static final Logger log = Logger.getLogger(ImageBlock.class.getName());

	@Override
	public String getRenderedContent(SessionContext ctx)
	{
		StringBuffer preview = new StringBuffer(30);

		preview.append("<h3>" + getCaption() + "</h3>\n");

		if (getImage() != null)
		{
			preview.append("<img src=\"" + getImage().getURL() + "\" />");
		}

		return preview.toString();
	}
}
