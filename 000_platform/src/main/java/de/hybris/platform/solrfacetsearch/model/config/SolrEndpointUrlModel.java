/*
 * Holds one Solr endpoint as a persisted item: a url string and a master flag, both read and
 * written through the persistence context under the URL and MASTER keys. SolrServerConfigModel
 * lists these items through getSolrEndpointUrls.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SolrEndpointUrl.
 */
public class SolrEndpointUrlModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrEndpointUrl";
	public static final String URL = "url";
	public static final String MASTER = "master";

	public SolrEndpointUrlModel()
	{
		super();
	}

	public SolrEndpointUrlModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getUrl()
	{
		return getPersistenceContext().getPropertyValue(URL);
	}

	public void setUrl(final String value)
	{
		getPersistenceContext().setPropertyValue(URL, value);
	}

	/**
	 * Returns a Boolean rather than a boolean, so unboxing a null result throws
	 * NullPointerException.
	 */
	public Boolean getMaster()
	{
		return getPersistenceContext().getPropertyValue(MASTER);
	}

	public void setMaster(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(MASTER, value);
	}
}
