package de.hybris.platform.print.util.translator;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.jalo.Placement;
import de.hybris.platform.util.Utilities;

import java.security.InvalidParameterException;

import org.apache.log4j.Logger;

/**
 * All private steps read and rewrite the returnText field, which translate sets from its argument
 * before running them.
 */
public class HTML2DTPtagsTranslator implements AttributeTranslator
{
	/* Logger */
	private static final Logger LOG = Logger.getLogger(HTML2DTPtagsTranslator.class.getName());

	/* Holds the complete text which has to be translated and returned by the "translate" method */
	private String returnText;

	/* HTML tags with an InDesign counterpart */

	private static final String HTML_I_START = "<i>";

	private static final String HTML_I_END = "</i>";

	private static final String HTML_B_START = "<b>";

	private static final String HTML_B_END = "</b>";

	private static final String HTML_STRONG_START = "<strong>";

	private static final String HTML_STRONG_END = "</strong>";

	/*
	 * temporary encoded tags. InDesign tags have the pattern "<xxx:yyy>", with xxx being the command and yyy being the
	 * parameter. This way, the translations to InDesign tags would get lost during the html tag filtering. The IND_START
	 * and IND_END tags are removed after the filtering. The IND_ tags have to be <b>regex</b>-escaped!
	 */
	private static final String IND_TAG_START = "\\[IND_START\\]"; //NOPMD

	/**
	 * These two are used both as regex patterns and as replaceAll replacements. The backslashes
	 * make them stand for the literal text "[IND_START]" and "[IND_END]" in either role.
	 */
	private static final String IND_TAG_END = "\\[IND_END\\]"; //NOPMD

	private static final String IND_I_START = "<cTypeface:Italic>"; //NOPMD

	private static final String IND_I_END = "<cTypeface:>"; //NOPMD

	private static final String IND_B_START = "<cTypeface:Bold>"; //NOPMD

	/**
	 * The end tags for italic, bold and strong are the same empty cTypeface tag.
	 */
	private static final String IND_B_END = "<cTypeface:>"; //NOPMD

	private static final String IND_STRONG_START = "<cTypeface:Bold>"; //NOPMD

	private static final String IND_STRONG_END = "<cTypeface:>"; //NOPMD

	@Override
	public String getName()
	{
		return "HTML2DTPtagsTranslator";
	}

	/**
	 * generates a temporarily encoded InDesign tag for a html tag which has an InDesign counterpart
	 * 
	 * @param tag
	 *           InDesign tag
	 * @return encoded tag
	 */
	private static String encoded(final String tag)
	{
		// Example: "<cTypeface:Bold>" becomes "[IND_START]cTypeface:Bold[IND_END]", which has no
		// angle brackets for filterOutHTMLTags to remove.
		return tag.replaceAll("<", IND_TAG_START).replaceAll(">", IND_TAG_END);
	}

	@Override
	public String translate(final String text, final Placement placement, final String qualifier, final SessionContext ctx)
			throws JaloBusinessException, InvalidParameterException
	{
		// Only text and placement are checked. The qualifier and context are not used.
		if (text == null)
		{
			throw new InvalidParameterException("Could not translate attribute. No text specified to translate.");
		}

		if (placement == null)
		{
			throw new InvalidParameterException("Could not translate attribute. No placement specified.");
		}

		final String originalText = text;
		returnText = originalText;

		// The tag translations must run before filterOutHTMLTags, and decoding must run after it.
		// Otherwise the generated InDesign tags would be filtered out.
		translateIND();
		return returnText;
	}

	/**
	 * Triggers different translators for translating html text into indesign tagged text
	 * 
	 */
	private void translateIND()
	{
		// replace html br and p tags with spaces
		translateBRtagIND();

		// translate html b tag to indesign text equivalent
		translateBtagIND();

		// translate html i tag to indesign text equivalent
		translateItagIND();

		// filter out not supported html tags
		returnText = Utilities.filterOutHTMLTags(returnText);

		// replace the encoded indesign tags now with real ones
		returnText = returnText.replaceAll(IND_TAG_START, "<");
		// Any "[IND_START]" or "[IND_END]" already present in the input is also turned into angle
		// brackets here.
		returnText = returnText.replaceAll(IND_TAG_END, ">");
	}

	/**
	 * Translates the html <code>&lt;i&gt;</code> tag to the InDesign equivalent.
	 * 
	 */
	private void translateItagIND()
	{
		// HTML tags match case-sensitively and only without attributes, so "<I>" or "<i
		// class=...>" are not translated and are left for filterOutHTMLTags.
		returnText = returnText.replaceAll(HTML_I_START, encoded(IND_I_START));
		returnText = returnText.replaceAll(HTML_I_END, encoded(IND_I_END));
	}

	/**
	 * Translates the html <code>&lt;b&gt;</code> or <code>&lt;strong&gt;</code> tag to the InDesign equivalent.
	 * 
	 */
	private void translateBtagIND()
	{
		returnText = returnText.replaceAll(HTML_B_START, encoded(IND_B_START));
		returnText = returnText.replaceAll(HTML_B_END, encoded(IND_B_END));

		returnText = returnText.replaceAll(HTML_STRONG_START, encoded(IND_STRONG_START));
		returnText = returnText.replaceAll(HTML_STRONG_END, encoded(IND_STRONG_END));
	}

	/**
	 * Replaces the html <code>&lt;br&gt;</code> and <code>&lt;p&gt;</code> tags with spaces.
	 * 
	 */
	private void translateBRtagIND()
	{
		// replace <br> tag
		returnText = returnText.replaceAll("<br>", " ");
		returnText = returnText.replaceAll("<br/>", " ");
		returnText = returnText.replaceAll("<br />", " ");

		// replace <p> tag
		returnText = returnText.replaceAll("<p>", " ");
		// Only opening and self-closing forms are replaced; "</p>" is left for filterOutHTMLTags.
		returnText = returnText.replaceAll("<p/>", " ");
		returnText = returnText.replaceAll("<p />", " ");
	}
}
