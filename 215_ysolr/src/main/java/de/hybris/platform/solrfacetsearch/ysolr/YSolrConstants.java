/*
 * Holds shared string constants for the module: default catalog names, response status keys and
 * values, the suggester request path and the synonym-update name.
 */
package de.hybris.platform.solrfacetsearch.ysolr;

import java.io.File;

public final class YSolrConstants {

	private YSolrConstants() {
	}

	public static final String DEFAULT_DATA_CATALOG = "ydata";

	/**
	 * Built from the data catalog name and the platform path separator, so it is ydata/spellcheck
	 * on Unix and ydata\spellcheck on Windows.
	 */
	public static final String DEFAULT_SPELLCHECK_CATALOG = new StringBuilder(DEFAULT_DATA_CATALOG).append(File.separator)
																									.append("spellcheck").toString();

	public static final String DEFAULT_SPELLCHECK_CATALOG_FALLBACK = "yfb";

	public static final String STATUS = "status";

	public static final String STATUS_ERROR_EXCEPTION = "ERROR_EXCEPTION";

	public static final String STATUS_ERROR = "ERROR";

	public static final String SUGGESTER_QUERY_TYPE = "/suggest";

	public static final String UPDATE_SYNONYMS = "updateSynonyms";

}
