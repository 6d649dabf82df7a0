package de.hybris.platform.print.comet.utils;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.print.comet.OS;
import de.hybris.platform.print.comet.SessionManager;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.jalo.PathPrefix;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.print.jalo.link.Crossreference;
import de.hybris.platform.print.jalo.link.CrossreferenceManager;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringEscapeUtils;
import org.znerd.xmlenc.XMLOutputter;


/**
 * Helpers of the comet back end: writing the comet configuration XML, paths for the client's operating system, tagged
 * text and HTML clean-up, and the cross reference markers of InDesign documents. An instance is handed to the
 * translator's templates as "cometPrintTools".
 */
public class CometPrintTools
{
	private static final Pattern VARIABLE = Pattern.compile("\\{([^}:]+)(?::([^}]*))?\\}");
	private static final Pattern UNICODE = Pattern.compile("<0x([0-9A-Fa-f]{4})>");
	private static final Pattern TAG = Pattern.compile("<[^<>]*>");

	/**
	 * Writes an element of the tag with the value as its text (empty for null).
	 */
	public static void writeTagWithValue(final XMLOutputter xmlOut, final String tag, final Object value) throws IOException
	{
		xmlOut.startTag(tag);
		xmlOut.pcdata(value == null ? "" : value.toString());
		xmlOut.endTag();
	}

	/**
	 * @return the points of a length in pixels (96 per inch; 72 points per inch)
	 */
	public static double pixToPt(final double pixels)
	{
		return pixels * 72.0 / 96.0;
	}

	/**
	 * @return the value without the quotes around it (single or double), the value itself if it has none
	 */
	public static String removeQuotes(final String value)
	{
		if (value != null && value.length() >= 2
				&& (value.startsWith("\"") && value.endsWith("\"") || value.startsWith("'") && value.endsWith("'")))
		{
			return value.substring(1, value.length() - 1);
		}
		return value;
	}

	/**
	 * @return the text with its line breaks (CR LF, LF) as InDesign's return (CR)
	 */
	public static String prepareLineBreaksForInDesign(final String text)
	{
		return text == null ? null : text.replace("\r\n", "\r").replace('\n', '\r');
	}

	/**
	 * @return the plain text of a tagged text: without the tagged text marker and tags, its unicode characters and
	 *         escaped characters as such
	 */
	public static String removeInDesignFormattings(final String text)
	{
		if (text == null)
		{
			return null;
		}
		String plain = text.startsWith(CometConstants.TaggedText.COMET_TAGGEDTEXT_MARKER) ? text
				.substring(CometConstants.TaggedText.COMET_TAGGEDTEXT_MARKER.length()) : text;
		final Matcher unicode = UNICODE.matcher(plain);
		final StringBuffer decoded = new StringBuffer();
		while (unicode.find())
		{
			unicode.appendReplacement(decoded, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(unicode.group(1), 16))));
		}
		unicode.appendTail(decoded);
		plain = decoded.toString().replace("\\\\", "\u0003").replace("\\<", "\u0001").replace("\\>", "\u0002");
		plain = TAG.matcher(plain).replaceAll("");
		return plain.replace('\u0001', '<').replace('\u0002', '>').replace('\u0003', '\\');
	}

	/**
	 * @return the text of an HTML fragment: without its tags, its entities as characters
	 */
	public static String removeHTMLFormattings(final String html)
	{
		return html == null ? null : StringEscapeUtils.unescapeHtml(TAG.matcher(html).replaceAll(""));
	}

	/**
	 * @return the path in the form of the session's operating system: its separators those of the system, no doubled
	 *         separators but at the start
	 */
	public static String normalizePath(final String path)
	{
		if (path == null)
		{
			return null;
		}
		final String delimiter = getOS().getPathDelimiter();
		final String unified = path.replace('\\', '/');
		final int leading = unified.length() - unified.replaceFirst("^/+", "").length();
		final String rest = unified.substring(leading).replaceAll("/{2,}", "/");
		return (unified.substring(0, leading) + rest).replace("/", delimiter);
	}

	/**
	 * @return the path with its variables replaced ({pathPrefix:code} by the prefix of the path prefix of the code for
	 *         the session's operating system, {user_ID} and {user_name} by the session user's), normalized
	 */
	public static String getCompletePath(final String path)
	{
		if (path == null)
		{
			return null;
		}
		final Matcher matcher = VARIABLE.matcher(path);
		final StringBuffer complete = new StringBuffer();
		while (matcher.find())
		{
			matcher.appendReplacement(complete, Matcher.quoteReplacement(resolveVariable(matcher.group(1), matcher.group(2))));
		}
		matcher.appendTail(complete);
		return normalizePath(complete.toString());
	}

	private static String resolveVariable(final String qualifier, final String argument)
	{
		final User user = JaloSession.getCurrentSession().getUser();
		if (PathPrefix.VARIABLE_QUALIFIER_PATHPREFIX.equals(qualifier))
		{
			final PathPrefix prefix = PrintManager.getInstance().getPathPrefixByCode(argument);
			return prefix == null ? "" : prefix.getPathPrefixForOS(getOS());
		}
		if (PathPrefix.VARIABLE_QUALIFIER_USERID.equals(qualifier))
		{
			return user == null ? "" : user.getUID();
		}
		if (PathPrefix.VARIABLE_QUALIFIER_USERNAME.equals(qualifier))
		{
			final String name = user == null ? null : (String) readName(user);
			return name == null ? "" : name;
		}
		return "{" + qualifier + (argument == null ? "" : ":" + argument) + "}";
	}

	private static Object readName(final User user)
	{
		try
		{
			return user.getAttribute("name");
		}
		catch (final Exception e)
		{
			return null;
		}
	}

	private static OS getOS()
	{
		final SessionManager sessionManager = PrintManager.getInstance().getSessionManager();
		final OS os = sessionManager == null ? null : sessionManager.getOperatingSystem();
		return os == null ? OS.WINDOWS : os;
	}

	/**
	 * @return the publications of the print extension
	 */
	public static List<? extends PrintPublication> getPublications()
	{
		return PrintManager.getInstance().getAllPublications();
	}

	/**
	 * @return the tagged text marker of the anchor of the target item in a document that cross references point to
	 *         (with the link ID if one is given)
	 */
	public static String createW2CrossreferenceTarget(final Item target, final String linkId, final SessionContext ctx)
	{
		return "<w2CrossrefTarget:" + target.getPK().getLongValueAsString() + (linkId == null ? "" : ":" + linkId) + ">";
	}

	/**
	 * @return the tagged text marker of a cross reference from the source item to the anchor of the target item, with
	 *         the ID of the cross reference between them if there is one (its replacement type is asked for by it)
	 */
	public static String createW2CrossreferenceSource(final Item source, final Item target, final SessionContext ctx)
	{
		final Crossreference crossreference = CrossreferenceManager.getInstance().getCrossreference(source, target);
		final String linkId = crossreference == null ? null : crossreference.getId(ctx);
		return "<w2CrossrefSource:" + target.getPK().getLongValueAsString() + (linkId == null ? "" : ":" + linkId) + ">";
	}
}
