package de.hybris.platform.solrfacetsearch.ysolr.synonyms.data;

/**
 * Data of one language that the Solr server's plugins receive: synonyms, stop words, spell check fields.
 */
public interface LanguageData
{
	/**
	 * @return the ISO code of the language the data belongs to
	 */
	String getLang();
}
