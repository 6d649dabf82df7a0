package de.hybris.platform.print.util.translator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Converts InDesign Tagged Text to HTML in one pass. Open paragraph, typeface and list tags are
 * tracked in a list shared by the create methods.
 */
public class TaggedText2HtmlTranslator
{
	//Logger
	private static final Logger LOG = Logger.getLogger(TaggedText2HtmlTranslator.class.getName());

	private static final char TAG_START = '<';
	private static final char TAG_END = '>';
	private static final char TAG_SEPERATOR = ':';

	private static final String TT_PARASTYLE = "ParaStyle";
	private static final String TT_TYPEFACE = "cTypeface";
	private static final String TT_UNDERLINE = "cUnderline";
	private static final String TT_STRIKETHRU = "cStrikethru";
	private static final String TT_LISTTYPE = "bnListType";

	private static final String TT_TYPEFACE_BOLD = "Bold";
	private static final String TT_TYPEFACE_ITALIC = "Italic";
	private static final String TT_LISTTYPE_BULLET = "Bullet";
	private static final String TT_LISTTYPE_NUMBERED = "Numbered";

	/**
	 * Translates Tagged Text to HTML Tags
	 * 
	 * @param text
	 *           String Text in TaggedText Format
	 * @return String Text translated into HTML
	 */
	public String translate(final String text)
	{
		if (StringUtils.isEmpty(text))
		{
			// Null and empty text are returned unchanged.
			return text;
		}
		String result = text;

		/*
		 	Strip off InDesign specific stuff that we don't need 
			- Version marker for Unicode tagged text starting with %!TT.
		 */
		if (text.startsWith("%!TT"))
		{
			result = text.substring("%!TT".length());
		}
		
		/*
		 	- Leading <200B> tag (zero width space) is stripped.
		 */
		if (result.startsWith("<200B>"))
		{
			result =  result.substring("<200B>".length());
		}
		/*
		 * A leading zero width space character is stripped as well.
		 */
		if (!result.isEmpty() && result.charAt(0) == '\u200B') 
		{
			// The three prefix checks run in this order, so a version marker followed by a zero
			// width space loses both.
			result = result.substring(1);
		}	

		/*
		 * Replace the <0x2008> character tag with a plain space.
		 */
		result =  result.replace("<0x2008>", " "); 

		return createHtml(result);
	}

	/**
	 * Converts a document that has Unicode Tagged Text to a HTML String
	 * 
	 * @param text
	 *           the text
	 * @return the html string
	 */
	protected String createHtml(final String text)
	{
		final StringBuffer translated = new StringBuffer();
		int lastEnd = 0;
		final List<String> openTags = new ArrayList<String>();

		int tagStart = text.indexOf(TAG_START);
		while (tagStart > -1)
		{
			final int tagSeperator = text.indexOf(TAG_SEPERATOR, tagStart);
			final int tagEnd = text.indexOf(TAG_END, tagStart);

			if (tagStart > lastEnd)
			{
				translated.append(text.substring(lastEnd, tagStart));
			}
			// A '<' with no later '>' ends the scan.
			if (tagEnd == -1)
			{
				// uh, oh, dangling tag!
				lastEnd = tagStart;
				break;
			}

			// A typed tag needs its ':' before the '>'. "<ParaStyle:Body>" gives type "ParaStyle"
			// and value "Body", while "<0x000A>" is a character tag.
			if (tagSeperator > -1 && tagEnd > tagSeperator)
			{
				// We have a valid tag
				final String tagType = text.substring(tagStart + 1, tagSeperator);
				final String tagValue = text.substring(tagSeperator + 1, tagEnd);
				translated.append(createTag(tagType, tagValue, openTags));
			}
			else
			{
				// We should have a single character.
				final String tagChar = text.substring(tagStart, tagEnd + 1);
				translated.append(createChar(tagChar));
			}
			lastEnd = tagEnd + 1;
			tagStart = text.indexOf(TAG_START, lastEnd);
		}
		if (text.length() > lastEnd)
		{
			translated.append(text.substring(lastEnd));
		}

		// A paragraph still open at the end is closed here.
		if (openTags.contains(TT_PARASTYLE))
		{
			translated.append("</p>");
		}

		String clean = translated.toString();
		// Clean the unnecessary tags
		clean = clean.replace("<p><ul>", "<ul>");
		clean = clean.replace("</ul></p>", "</ul>");
		clean = clean.replace("<p><ol>", "<ol>");
		clean = clean.replace("</ol></p>", "</ol>");

		clean = clean.replace("</ul><ul>", "");
		clean = clean.replace("</ol><ol>", "");
		// Remove line breaks
		clean = clean.replace("\r\n", "");
		clean = clean.replace("\n", "");
		return clean;
	}

	/**
	 * Converts a TaggedText character tag into HTML
	 * 
	 * @param tagChar
	 *           the tt character tag
	 * @return the html string
	 */
	protected String createChar(final String tagChar)
	{
		/*
		 * <0x000A> represents a linebreak = UniCode 0x000A
		 */
		if ("<0x000A>".equals(tagChar))
		{
			return "<br />";
		}
		
		/*
		 * <0x00A0> is a non breaking space
		 */
		if ("<0x00A0>".equals(tagChar))
		{
			return "&nbsp;";
		}

		try
		{
			// Decode the code between "<" and ">" into a char
			return String.valueOf((char) Integer.decode(tagChar.substring(1, tagChar.indexOf(">"))).intValue());
		}
		catch (final NumberFormatException nfe)
		{
			//Log the char that was ignored as a warning
			LOG.warn("Ignoring unknown InDesign character '" + tagChar + "'.");
		}

		return "";
	}

	/**
	 * Converts a TaggedText Tag into a HTML Tag
	 * 
	 * @param tagType
	 *           the tt tag type
	 * @param value
	 *           the tt tag value
	 * @param openTags
	 *           the list of opentag for tracking
	 * @return the html string
	 */
	protected String createTag(final String tagType, final String value, final List<String> openTags)
	{
		if (TT_PARASTYLE.equals(tagType))
		{
			return createParagraphTag(openTags);
		}
		else if (TT_TYPEFACE.equals(tagType))
		{
			return createTypefaceTag(value, openTags);
		}
		else if (TT_UNDERLINE.equals(tagType) || TT_STRIKETHRU.equals(tagType))
		{
			return createLineTag(tagType, value);
		}
		else if (TT_LISTTYPE.equals(tagType))
		{
			return createListtypeTag(value, openTags);
		}
		// Tag types not handled above are dropped together with their values.
		return "";
	}

	/**
	 * Creates the html list tag for an indesign bnListType tag
	 * 
	 * @param value
	 *           the value of bnlisttype
	 * @param openTags
	 *           the list of opentag for tracking
	 * @return the html string
	 */
	protected String createListtypeTag(final String value, final List<String> openTags)
	{
		// A value other than Bullet or Numbered, such as the empty one in "<bnListType:>", closes
		// one open list, bullet before numbered. With none open it yields nothing.
		if (TT_LISTTYPE_BULLET.equals(value))
		{
			openTags.add(TT_LISTTYPE_BULLET);
			return "<ul><li>";
		}
		else if (TT_LISTTYPE_NUMBERED.equals(value))
		{
			openTags.add(TT_LISTTYPE_NUMBERED);
			return "<ol><li>";
		}
		else if (openTags.contains(TT_LISTTYPE_BULLET))
		{
			openTags.remove(TT_LISTTYPE_BULLET);
			return "</li></ul>";
		}
		else if (openTags.contains(TT_LISTTYPE_NUMBERED))
		{
			openTags.remove(TT_LISTTYPE_NUMBERED);
			return "</li></ol>";
		}

		return "";
	}

	/**
	 * Creates the html underline or strikethrough tag for an indesign line tag
	 * 
	 * @param tagType
	 *           the type of tag
	 * @param value
	 *           the value of tag
	 * @return the html string
	 */
	protected String createLineTag(final String tagType, final String value)
	{
		if (TT_UNDERLINE.equals(tagType))
		{
			// Value "1" opens and any other value closes. Nothing is tracked, so a close is
			// emitted even without a matching open.
			return "<" + ("1".equals(value) ? "" : "/") + "u>";
		}
		else if (TT_STRIKETHRU.equals(tagType))
		{
			return "<" + ("1".equals(value) ? "" : "/") + "strike>";
		}

		return "";
	}

	/**
	 * Creates the html typeface tag for an indesign cTypeface tag
	 * 
	 * @param value
	 *           the value of cTypeface
	 * @param openTags
	 *           the list of opentag for tracking
	 * @return the html string
	 */
	protected String createTypefaceTag(final String value, final List<String> openTags)
	{
		// Bold and Italic open a face. Any other value closes one open face, bold before italic,
		// or yields nothing if none is open.
		if (TT_TYPEFACE_BOLD.equals(value))
		{
			openTags.add(TT_TYPEFACE_BOLD);
			return "<strong>";
		}
		else if (TT_TYPEFACE_ITALIC.equals(value))
		{
			openTags.add(TT_TYPEFACE_ITALIC);
			return "<em>";
		}
		else if (openTags.contains(TT_TYPEFACE_BOLD))
		{
			openTags.remove(TT_TYPEFACE_BOLD);
			return "</strong>";
		}
		else if (openTags.contains(TT_TYPEFACE_ITALIC))
		{
			openTags.remove(TT_TYPEFACE_ITALIC);
			return "</em>";
		}

		return "";
	}

	/**
	 * Creates the html paragraph tag for an indesign ParaStyle tag
	 * 
	 * @param openTags
	 *           the list of opentag for tracking
	 * @return the html string
	 */
	protected String createParagraphTag(final List<String> openTags)
	{
		// paragraph open -> close it and open a new one, else open one and remember it
		if (openTags.contains(TT_PARASTYLE))
		{
			return "</p><p>";
		}
		else
		{
			openTags.add(TT_PARASTYLE);
			return "<p>";
		}
	}

}
