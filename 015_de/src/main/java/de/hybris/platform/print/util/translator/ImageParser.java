package de.hybris.platform.print.util.translator;

import de.hybris.platform.commons.translator.Translator;
import de.hybris.platform.commons.translator.nodes.AbstractNode;
import de.hybris.platform.commons.translator.parsers.HtmlSimpleParser;
import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.comet.SessionManager;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.util.PrintTools;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Class {@link ImageParser} is a derivation of {@link HtmlSimpleParser}.
 * 
 * Its design goal is to extract attributes and values for <code>src</code> <code>height</code> and <code>width</code>
 * from text looking like <code>text=<img src='media.mymedia.media5' height='300' width='200' style=""></img></code> and
 * to make an inline image tag available as the <code>imagePath</code> attribute.
 */
public class ImageParser extends HtmlSimpleParser
{
	private static final Logger LOG = Logger.getLogger(ImageParser.class.getName());

	public ImageParser()
	{
		super();
	}

	/**
	 * @param name
	 * @param startRegex
	 * @param endRegex
	 */
	public ImageParser(final String name, final String startRegex, final String endRegex)
	{
		super(name, startRegex, endRegex);
	}

	/** HTML 4.01 attribute for the pathname of the image to embed **/
	public static final String SRC = "src";

	/** HTML 4.01 attribute for the height (in pixels) of the image to embed. **/
	public static final String HEIGHT = "height";

	/** HTML 4.01 attribute for the width (in pixels) of the image to embed. **/
	public static final String WIDTH = "width";

	/** Custom attribute holding the InDesign inline image tag **/
	public static final String IMAGE_PATH = "imagePath";

	/**
	 * Attributes must come from the start tag before getImagePath runs, because it reads src,
	 * width and height from them. setAttributes replaces the map, so imagePath is added
	 * afterwards.
	 */
	@Override
	public AbstractNode createNode(final String start, final String end, final String text, final Translator translator)
	{
		final AbstractNode imageNode = super.createNode(start, end, text, translator);
		imageNode.setAttributes(generateAttributes(start));
		imageNode.addChildNodes(translator.parseText(imageNode.getNodeText()));
		imageNode.getAttributes().put(IMAGE_PATH, getImagePath(imageNode));
		return imageNode;
	}

	/**
	 * <p/>
	 * This method calculates the path to the image based on the provided input parameters and returns the inline image
	 * tag for it, or an empty string if there is no path.
	 * <p/>
	 * 
	 * @param imageNode
	 *           the image node
	 * @return the inline image tag for the image path
	 */
	protected String getImagePath(final AbstractNode imageNode)
	{
		String imagePath = "";

		double widthDouble = 0;
		double heightDouble = 0;
		final Map<String, String> attrs = imageNode.getAttributes();

		if (attrs != null)
		{
			final String width = attrs.get(WIDTH);
			// A blank width or height counts as 0. A non-numeric value such as "300px" makes
			// parseDouble throw out of this method.
			widthDouble = StringUtils.isBlank(width) ? 0 : Double.parseDouble(width);
			final String height = attrs.get(HEIGHT);
			heightDouble = StringUtils.isBlank(height) ? 0 : Double.parseDouble(height);
			final String src = attrs.get(SRC);
			if (StringUtils.isNotBlank(src))
			{
				final Media media = getMedia(src);

				// If got media, get the image path (may be adjusted for session catalog). Else, the string ref is the path itself
				if (media == null)
				{
					imagePath = src;
				}
				else
				{
					// If media belongs to staged catalog/catalog version, gets the active one 
					final Media adjustedMedia = PrintTools.adjustMediaToContext(media);

					// Get session manager and image path, else keep ref as path
					final SessionManager sessionManager = PrintManager.getInstance().getSessionManager();
					// Without a session manager the src text is used unchanged as the path.
					if (sessionManager == null)
					{
						imagePath = src;
					}
					else
					{
						// Note: here, filename may differ from media fileName!
						// Can be in any directory, and can in addition have file extension / version suffix
						final String fileName = adjustedMedia.getFileName();
						// The path comes from the adjusted media's file name, not from the
						// original media's.
						imagePath = sessionManager.getImagePath(fileName);

						// <in> tag is passed to InDesign, therefore the path should be normalized for that application
						imagePath = CometPrintTools.normalizePath(imagePath);
					}
				}
			}
		}

		// If we have an image path, construct the inline image tag.
		if ((imagePath != null) && (imagePath.length() > 0))
		{
			// A missing, zero or negative size defaults to 100 pixels before conversion.
			if (widthDouble <= 0)
			{
				widthDouble = 100;
			}
			if (heightDouble <= 0)
			{
				heightDouble = 100;
			}

			// Width and height are given in pixels and converted to points
			widthDouble = CometPrintTools.pixToPt(widthDouble);
			// The tag has the form <in: W, H, "path"></in>. Each size is appended as a double, so
			// whole values print with a trailing ".0".
			heightDouble = CometPrintTools.pixToPt(heightDouble);

			//return only the tag and no image data
			return new StringBuilder().append("<in: ").append(widthDouble).append(", ").append(heightDouble).append(", \"")
					.append(imagePath).append("\"></in>").toString();
		}
		else
		{
			// Reached when there are no attributes, src is blank, or the resolved path is empty or
			// null.
			return "";
		}

	}

	/**
	 * Fetches the image {@link Media} based on a String. The String can be a path or the media PK (without additional
	 * files).
	 * 
	 * @param filename
	 *           the name or pk of the image
	 * @return {@link Media}
	 */
	protected Media getMedia(final String filename)
	{
		Media ret = null;

		if (filename != null)
		{
			// If the name holds any backslash, only backslashes separate directories; otherwise
			// only slashes do. Example: "img/1234.jpg" gives "1234.jpg".
			String localFilename = null;

			// Strip the directory part, split at '/' unless the path contains backslashes
			if (filename.indexOf('\\') == -1)
			{
				// Discard the path
				localFilename = filename.substring(filename.lastIndexOf('/') + 1);
			}
			else
			{
				localFilename = filename.substring(filename.lastIndexOf('\\') + 1);
			}

			// Try to load the image Media either by its filename or PK
			ret = getMediaByFileName(localFilename);
		}

		return ret;
	}

	/*
	 * Looks up media based on filename. If filename parameter is of PK format, try loading based on PK. 
	 */
	protected Media getMediaByFileName(final String filename)
	{
		try
		{
			// Filename can either be media PK with or without extension/suffix, or the file name 
			int pos = filename.indexOf('.');
			int pos2 = filename.indexOf('_');
			pos = pos == -1 ? Integer.MAX_VALUE : pos;
			pos2 = pos2 == -1 ? Integer.MAX_VALUE : pos2;
			// The PK ends at the first '.' or '_', whichever comes first, and a '.' at index 0 is
			// ignored. Example: "1234_2.jpg" and "1234.jpg" both give "1234".
			pos = (pos > 0 && pos < pos2) ? pos : pos2;

			final String pkString = filename.substring(0, Math.min(pos, filename.length()));
			final PK pk = PK.parse(pkString);
			final Item img = JaloSession.getCurrentSession().getItem(pk);
			// Any failure here is caught, logged and turned into null: an unparsable PK, a failed
			// lookup, or an item that is not a Media. The caller then falls back to src as the
			// path.
			return (Media) img;

		}
		catch (final Exception exp)
		{
			LOG.error("Exception occured while trying to get media for filename: " + filename + " - " + exp.getMessage());
			return null;
		}
	}
}
