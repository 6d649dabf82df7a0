/*
 * Handles "SET_language". The "index" parameter picks a language by position in
 * LanguageListProcessor.getLanguages, and that language is set directly on the current
 * JaloSession's session context when it differs from the current one. Unlike the media-context and
 * publication processors, this one bypasses the session manager. It also turns every failure other
 * than a parse error, including an invalid index, into IllegalStateException.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.print.comet.utils.CometParameterMap;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Sets the active session language.
 * 
 */
public class SetSessionLanguageCallProcessor implements CallProcessor
{
	private static final Logger log = Logger.getLogger("print.soap.callprocessor.setsessionlanguage");
	public static final String[] METHODS = { "SET_language" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final CometParameterMap paras = new CometParameterMap(parameters);
		final String strIndex = paras.get("index");
		try
		{
			final int index = Integer.parseInt(strIndex);
			log.debug("### SetActiveLanguage: " + index);
			// The index is a position in the order returned by getLanguages.
			final Language[] languages = LanguageListProcessor.getLanguages().toArray(new Language[0]);
			if (index < 0 || index >= languages.length)
			{
				throw new IllegalArgumentException("SetActiveLanguageCallProcessor: index " + strIndex + " not valid.");
			}
			final Language newLanguage = languages[index];

			final Language currentLanguage = JaloSession.getCurrentSession().getSessionContext().getLanguage();
			// equals is called on the new language, so a null current language counts as different
			// and gets replaced.
			if (newLanguage.equals(currentLanguage))
			{
				log.debug("   nothing to do...");
			}
			else
			{
				log.debug("   form language '" + (currentLanguage == null ? null : currentLanguage.getIsoCode()) + "' to '"
						+ newLanguage.getIsoCode() + "'");
				JaloSession.getCurrentSession().getSessionContext().setLanguage(newLanguage);
			}
		}
		catch (final NumberFormatException e)
		{
			// Listed before the generic catch so a non-numeric index keeps its
			// NumberFormatException type, with the raw text in the message.
			throw new NumberFormatException("NumberFormatException: value of parameter index is not a number (" + strIndex + ")");
		}
		catch (final Exception e)
		{
			// This also catches the IllegalArgumentException for an out-of-range index and
			// rethrows it as IllegalStateException.
			log.error(e, e);
			throw new IllegalStateException(e.getMessage(), e);
		}
		final String[] result = { "" };
		return result;
	}
}
