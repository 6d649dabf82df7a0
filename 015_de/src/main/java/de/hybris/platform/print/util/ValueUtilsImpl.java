/*
 * Converts placeholder raw values to strings and back, branching on the type code that
 * PrintTools.getValueTypeCode derives from the value type and the value. A media is written as the
 * configured image root plus its location, or as its canonical file path, and is read back by
 * parsing a PK from the start of the file name. The attribute accessors switch the session
 * language only for the duration of the call and restore it in a finally block. The ISO-code
 * overloads resolve the Language first and then delegate to the Language versions.
 */
package de.hybris.platform.print.util;

import de.hybris.platform.catalog.jalo.classification.util.Feature;
import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.print.comet.OS;
import de.hybris.platform.print.comet.SessionManager;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.util.Utilities;

import java.io.File;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Utility class which helps to transform RawValues to String representations of those values and vice versa.
 */
public class ValueUtilsImpl implements ValueUtils
{

	private static final Logger log = Logger.getLogger(ValueUtilsImpl.class.getName());


	/**
	 * Transforms a rawValue to a string representation
	 *
	 * @param rawValue   Could be an instance of Media, Date, Double, String
	 * @param valueType  The enum values for this ValueType are TEXT, DATE, MEDIA, NUMBER and CLASSIFICATION
	 */
	@Override
	public String transformToString(final Object rawValue, final EnumerationValue valueType){

		final String valueTypeCode = PrintTools.getValueTypeCode(valueType, rawValue);
		String value = null;
		// A null raw value gives the empty string whatever the type.
		if(rawValue == null) return "";

		try{


			if(GeneratedPrintConstants.Enumerations.PlaceholderValueType.DATE.equals(valueTypeCode)){
				final Date dateValue = (Date) rawValue;
				// Dates and numbers are formatted by the print manager's FormatUtils, so the
				// output follows its configured formats.
				value = PrintManager.getInstance().getFormatUtils().getDateTime(dateValue);
			} else if(GeneratedPrintConstants.Enumerations.PlaceholderValueType.NUMBER.equals(valueTypeCode)){
				value = PrintManager.getInstance().getFormatUtils().getNumber(rawValue);
			} else if(GeneratedPrintConstants.Enumerations.PlaceholderValueType.CLASSIFICATION.equals(valueTypeCode)){
				final Feature feature = (Feature) rawValue;
				value = feature.getValuesFormatted();
			} else if(GeneratedPrintConstants.Enumerations.PlaceholderValueType.MEDIA.equals(valueTypeCode)){
				// Starts as empty so that a missing file or a failed media lookup yields "" rather
				// than null.
				value = "";
				try {
					final String imageroot = getImageRoot();

					//if an imageroot is configured, use it
					if(imageroot != null){
						// getImageRoot guarantees a trailing path delimiter, so the location is
						// appended directly.
						value = imageroot + ((Media) rawValue).getLocation();
					} else {
						//use the file directly
						final File mediaFile = ((Media) rawValue).getFile();
						if (mediaFile != null){
                            value = mediaFile.getCanonicalPath();
                        }
					}
				} catch (final UnsupportedOperationException e) {
					log.warn("Used media storage strategy does not support file representation of medias. Consider using local cache for appropriate representation.");
					if (log.isDebugEnabled()) {
						log.debug("", e);
					}

				} catch (final IOException e) {
					log.warn("File could not be accessed", e);
				}
			} else if(GeneratedPrintConstants.Enumerations.PlaceholderValueType.TEXT.equals(valueTypeCode)){
				value = (String) rawValue;
			} else {
				// Thrown inside the try block and caught by the IllegalArgumentException handler
				// below, so an unknown type code is logged and the method returns null.
				throw new IllegalArgumentException("Should not happen! ValueTypeCode: " + valueTypeCode);
			}

		} catch (final ClassCastException exp){
			// A raw value of the wrong class leaves value as it was before the failing cast: null
			// for most types, "" for MEDIA.
			log.error("ClassCastException: Value '"+rawValue.toString() +"' "+ exp.getMessage());
		} catch (final IllegalArgumentException exp){
			log.error("IllegalArgumentException: Value '"+rawValue.toString() +"' "+ exp.getMessage());
		}

		return value;
	}

	@Override
	public Object transformToRawValue(final String value, final EnumerationValue valueType) throws ParseException {
		String valueTypeCode = null;
		Object formattedValue = null;

		valueTypeCode = PrintTools.getValueTypeCode(valueType, value);


		if(GeneratedPrintConstants.Enumerations.PlaceholderValueType.DATE.equals(valueTypeCode)){
			// Uses the platform date-time format; a ParseException is passed on to the caller.
			formattedValue = Utilities.getDateTimeInstance().parse(value);
		} else if(GeneratedPrintConstants.Enumerations.PlaceholderValueType.NUMBER.equals(valueTypeCode)){
			// NumberFormat.parse returns a Long when the text is a whole number and a Double
			// otherwise, not always a Double.
			formattedValue = Utilities.getNumberInstance().parse(value);
		} else if(GeneratedPrintConstants.Enumerations.PlaceholderValueType.MEDIA.equals(valueTypeCode) && value != null){

				String filename = null;
				// The directory part is cut at the last '/' unless the value contains a backslash,
				// in which case it is cut at the last '\'. Example: "C:\img\12345_small.jpg"
				// becomes "12345_small.jpg".
				if(value.indexOf('\\') == -1) {
					filename = value.substring(value.lastIndexOf('/') + 1);
				} else {
					filename = value.substring(value.lastIndexOf('\\') + 1);
				}
				// May be null when no media matches the parsed PK.
				final Media media = getMediaByFileName(filename);
				formattedValue = media;

		} else if(GeneratedPrintConstants.Enumerations.PlaceholderValueType.MEDIA.equals(valueTypeCode)){
			// no value given, so there is no media
			formattedValue = null;
		} else if(GeneratedPrintConstants.Enumerations.PlaceholderValueType.TEXT.equals(valueTypeCode)){
				// Text is passed through unchanged, including null.
				formattedValue = value;
		} else {
			//this should not happen!
			throw new IllegalArgumentException("Should not happen!");
		}


		return formattedValue;
	}

	/**
	 * Returns the configured image root, completed by CometPrintTools and ending in the client OS
	 * path delimiter, or null when none is configured; the null makes transformToString fall back
	 * to the media file's path. Example: a completed root "/srv/img" with delimiter "/" becomes
	 * "/srv/img/".
	 */
	public String getImageRoot()
	{
		final SessionManager sessionMan = PrintManager.getInstance().getSessionManager();

		final String rawImageRoot = sessionMan.getCometConfiguration().getImageRoot();
		if(!StringUtils.isEmpty(rawImageRoot)){

			//try to create a working path for this comet client
			final String completeImageRoot = CometPrintTools.getCompletePath(rawImageRoot);

			//add a directory delimiter as last character if needed
			final OS cometOS = sessionMan.getOperatingSystem();
			if(!completeImageRoot.endsWith(cometOS.getPathDelimiter())){
				return completeImageRoot + cometOS.getPathDelimiter();
			}
			return completeImageRoot;
		}

		return null;
	}

	/**
	 * Try to get media by given filename.
	 * First part of filename is expected to be the pk of the media
	 * @param filename
	 * @return Media
	 */
	protected static Media getMediaByFileName(final String filename){
		// The PK is the text before the first '.' or '_', whichever comes first. Example:
		// "12345_small.jpg" has '_' at 5 and '.' at 11, so the PK text is "12345"; "12345.jpg"
		// also gives "12345".
		try {
			int dotPos = filename.indexOf('.');
		    int underScorePos = filename.indexOf('_');
		    // A missing separator is mapped to Integer.MAX_VALUE so it never wins the comparison.
		    // If both are missing, the whole file name is the PK.
		    dotPos = dotPos == -1 ? Integer.MAX_VALUE : dotPos;
		    underScorePos = underScorePos == -1 ? Integer.MAX_VALUE : underScorePos;

		    final int pos;
		    // A dot at index 0 is ignored, so ".x" falls through to the underscore; with no
		    // underscore either, the whole name is used.
		    if(dotPos > 0 && dotPos < underScorePos){
		    	pos = dotPos;
		    } else {
		    	pos = underScorePos;
		    }

		    // Math.min turns the MAX_VALUE marker into the name's length, so a name without either
		    // separator is parsed whole.
		    final String pkString = filename.substring(0, Math.min(pos, filename.length()));
			final PK pk = PK.parse(pkString);
			// A malformed PK, a missing item or an item that is not a Media all end in the catch
			// below, which logs and returns null.
			return (Media) JaloSession.getCurrentSession().getItem(pk);

		} catch (final Exception exp) {
			log.error("Exception occured while trying to get media for filename: "+filename+" - "+exp.getMessage());
		}
		return null;
	}

	@Override
	public Object getAttribute(final Item item, final String qualifier, final Language lang) throws JaloSecurityException {
		// The language changes only when one is given and differs from the session's; the finally
		// block restores the previous language even if the attribute read throws. A null lang
		// reads in the current session language.
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
		final Language currentLang = ctx.getLanguage();
		try {
			if (lang != null && !lang.equals(currentLang))
				ctx.setLanguage(lang);
			return item.getAttribute(qualifier);
		} finally {
			if (lang != null && !lang.equals(currentLang))
				ctx.setLanguage(currentLang);
		}
	}

	@Override
	public Object getAttribute(final Item item, final String qualifier, final String langIso) throws JaloSecurityException {
		Language lang;
		try {
			// A null ISO code means the current session language; an unknown code is rethrown as
			// the unchecked InvalidParameterException.
			lang = langIso == null ? null
					: JaloSession.getCurrentSession().getC2LManager().getLanguageByIsoCode(langIso);
		} catch (final JaloItemNotFoundException e) {
			throw new InvalidParameterException("Language with iso code [" + langIso + "] not found.");
		}
		return getAttribute(item, qualifier, lang);
	}

	@Override
	public void setAttribute(final Item item, final String qualifier, final Object value, final Language lang)
			throws JaloBusinessException {
		// Same switch-and-restore pattern as getAttribute, so the caller's session language is
		// unchanged afterwards.
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
		final Language currentLang = ctx.getLanguage();
		try {
			if (lang != null && !lang.equals(currentLang))
				ctx.setLanguage(lang);
			item.setAttribute(qualifier, value);
		} finally {
			if (lang != null && !lang.equals(currentLang))
				ctx.setLanguage(currentLang);
		}
	}

	@Override
	public void setAttribute(final Item item, final String qualifier, final Object value, final String langIso)
			throws JaloBusinessException {
		Language lang;
		try {
			// Same null and unknown-code handling as the ISO-code getAttribute overload.
			lang = langIso == null ? null
					: JaloSession.getCurrentSession().getC2LManager().getLanguageByIsoCode(langIso);
		} catch (final JaloItemNotFoundException e) {
			throw new InvalidParameterException("Language with iso code [" + langIso + "] not found.");
		}
		setAttribute(item, qualifier, value, lang);
	}

}
