package de.hybris.platform.solrfacetsearch.ysolr.synonyms.data;

/**
 * The synonyms of one language, in the Solr synonyms file format (one rule a line).
 */
public class SynonymsData implements LanguageData
{
	private final String synonyms;

	private final String lang;

	/**
	 * The synonyms come first and the language second.
	 */
	public SynonymsData(final String synonyms, final String lang)
	{
		this.synonyms = synonyms;
		this.lang = lang;
	}

	@Override
	public String getLang()
	{
		return lang;
	}

	public String getSynonyms()
	{
		return synonyms;
	}
}
