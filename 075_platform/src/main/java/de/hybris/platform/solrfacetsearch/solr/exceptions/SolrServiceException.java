/*
 * Checked base exception for Solr service failures; each of its four constructors passes the
 * message and cause straight on to Exception.
 */
package de.hybris.platform.solrfacetsearch.solr.exceptions;

public class SolrServiceException extends Exception
{
	public SolrServiceException()
	{
		super();
	}

	public SolrServiceException(String msg)
	{
		super(msg);
	}

	public SolrServiceException(Throwable nested)
	{
		super(nested);
	}

	public SolrServiceException(String msg, Throwable nested)
	{
		super(msg, nested);
	}
}
