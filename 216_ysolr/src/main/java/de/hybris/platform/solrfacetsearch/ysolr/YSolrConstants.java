package de.hybris.platform.solrfacetsearch.ysolr;

import java.io.File;

/**
 * YSolr module related constants. Please keep in mind to not use any constants already defined in SOLR.
 */
public final class YSolrConstants
{
	/**
	 * Holds only static constants, so it is never instantiated.
	 */
	private YSolrConstants()
	{
		// no instances
	}

	/**
	 * Default folder to store data for each language on SOLR.
	 */
	public static final String DEFAULT_DATA_CATALOG = "ydata";
	/**
	 * Default folder to store spellcheck dictionaries on SOLR.
	 */
	public static final String DEFAULT_SPELLCHECK_CATALOG = new StringBuilder(DEFAULT_DATA_CATALOG).append(File.separator)
			.append("spellcheck").toString();

	/**
	 * The spellcheck catalog above is joined with File.separator, so it is "ydata/spellcheck" on
	 * Unix and "ydata\spellcheck" on Windows.
	 */
	public static final String DEFAULT_SPELLCHECK_CATALOG_FALLBACK = "yfb";

	/**
	 * The handlers declare their own STATUS with the same value, so changing this one does not
	 * change their responses.
	 */
	public static final String STATUS = "status";

	/**
	 * Exception in status response.
	 */
	public static final String STATUS_ERROR_EXCEPTION = "ERROR_EXCEPTION";

	/**
	 * Error value in status response.
	 */
	public static final String STATUS_ERROR = "ERROR";


	/** Request handler suggester query type. */
	public static final String SUGGESTER_QUERY_TYPE = "/suggest";

	/** Standard - SOLR request handler's name. */
	public static final String UPDATE_SYNONYMS = "/updateSynonyms";

	/** Standard - SOLR request handler's name. */
	public static final String UPDATE_STOPWORDS = "/updateStopwords";

	/** Standard - SOLR spellcheck dictionary property. */
	public static final String SPELLCHECK_DICTIONARY = "spellcheck.dictionary";

	/** Standard - SOLR spellcheck query property. */
	public static final String SPELLCHECK_QUERY = "spellcheck.q";
}
