/*
 * Supplies COMET with the list of languages. getLanguages runs a flexible search for every
 * language ordered by ISO code. process turns that list into rows of two strings: a running index
 * and the language name.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.c2l.Language;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The Class LanguageListProcessor reads all avaliable languages from database and returns them for COMET.
 * 
 * 
 */
public class LanguageListProcessor implements ListProcessor
{
	/**
	 * Commands that will be processed by this.
	 */
	public static final String[] METHODS =
	{ "GET_languages" };

	public String[] getMethods()
	{
		return METHODS;
	}

	private static final Logger log = Logger.getLogger("print.soap.callprocessor.languagesListProcessor");

	public String[][] process(final String method, final Map<String, String> parameters)
	{
		log.debug("#### AvailableLanguagesListProcessor called");
		final List<Language> languages = getLanguages();
		// Each row holds the index as text in slot 0 and the name in slot 1. The index is the
		// position in ISO-code order, so two languages give rows "0" and "1". An empty result
		// gives an empty array.
		final String[][] values = new String[languages.size()][2];
		int i = 0;
		log.debug("   #### Languages: " + languages.size());
		for (final Language language : languages)
		{
			values[i][0] = String.valueOf(i);
			values[i][1] = language.getName();
			log.debug("      #### " + values[i][0] + " => " + values[i][1]);
			i++;
		}
		return values;
	}

	public static List<Language> getLanguages()
	{
		final SearchResult<Language> sr = JaloSession.getCurrentSession().getFlexibleSearch()
				.search("SELECT {pk} FROM {language} ORDER BY {isocode}", Language.class);
		return sr.getResult();
	}
}
