/*
 * Carries the stop-word text for one language; getStopWords lowercases on each call, so both the
 * parsed set and the fallback file hold lowercase words.
 */
package de.hybris.platform.solrfacetsearch.ysolr.stopwords;

import de.hybris.platform.solrfacetsearch.ysolr.synonyms.data.LanguageData;

public class StopWords implements LanguageData
{

	private final String lang;

	private final String words;

	/**
	 * Words come first and the language second, unlike the getter order.
	 */
	public StopWords(final String stopwords, final String lang)
	{
		this.words = stopwords;
		this.lang = lang;
	}

	@Override
	public String getLang()
	{
		return lang;
	}

	public String getStopWords()
	{
		return words.toLowerCase();
	}

}
