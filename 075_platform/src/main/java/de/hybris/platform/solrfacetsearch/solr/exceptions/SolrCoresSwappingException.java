/*
 * Checked exception for a failed swap of Solr cores from staging to original. It extends
 * SolrServiceException, so handlers for that type also catch it. The constructors that take the
 * staged IndexedType build the message from its index name and keep the type for
 * getStagedIndexedType. The message-only constructors leave that field null.
 */
package de.hybris.platform.solrfacetsearch.solr.exceptions;

import de.hybris.platform.solrfacetsearch.config.IndexedType;

public class SolrCoresSwappingException extends SolrServiceException
{
	private final IndexedType stagedIndexedType;

	public SolrCoresSwappingException(final IndexedType staged, final Throwable nested)
	{
		// staged must not be null, because its index name is read while the message is built.
		super(new StringBuilder().append("Could not swap solr cores from staging to original for index [")
				.append(staged.getIndexName()).append("] ").toString(), nested);

		stagedIndexedType = staged;
	}

	public SolrCoresSwappingException(final IndexedType staged)
	{
		super(new StringBuilder().append("Could not swap solr cores from staging to original for index [")
				.append(staged.getIndexName()).append("] ").toString());

		stagedIndexedType = staged;
	}

	public SolrCoresSwappingException(final String msg)
	{
		super(msg);

		// Exceptions built from a plain message carry no staged type, so getStagedIndexedType can
		// return null and callers must check for it.
		stagedIndexedType = null;
	}

	public SolrCoresSwappingException(final String msg, final Throwable nested)
	{
		super(msg, nested);

		stagedIndexedType = null;
	}

	/**
	 * @return the stagedIndexedType
	 */
	public IndexedType getStagedIndexedType()
	{
		return stagedIndexedType;
	}

}
