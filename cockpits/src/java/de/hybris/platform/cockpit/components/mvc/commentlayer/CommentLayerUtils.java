package de.hybris.platform.cockpit.components.mvc.commentlayer;

import org.apache.commons.lang.StringUtils;


/**
 * Helpers of the comment layers.
 */
public final class CommentLayerUtils
{
	private CommentLayerUtils()
	{
		// helpers only
	}

	/**
	 * @return the number of a CSS size ("120px", "85.5px", "40"); 0 for null, empty or a size of no number
	 */
	public static double getSizeNumberValue(final String size)
	{
		if (StringUtils.isBlank(size))
		{
			return 0;
		}
		final String number = size.trim().replaceAll("[^0-9.\\-].*$", "");
		try
		{
			return number.isEmpty() ? 0 : Double.parseDouble(number);
		}
		catch (final NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * @return whether the text of a comment (HTML from its editor) holds something besides markup and white space
	 */
	public static boolean isValidCommentText(final String text)
	{
		if (text == null)
		{
			return false;
		}
		return StringUtils.isNotBlank(text.replaceAll("<[^>]*>", "").replace("&nbsp;", " "));
	}
}
