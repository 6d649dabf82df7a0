/*
 * Records one index core: its core name, index name, index time, current data subdirectory and
 * server mode. Each is kept in the persistence context under its qualifier constant. Index time is
 * only written here, never read back. The tenant ID is not one of these attributes; it is taken
 * from the platform registry when asked for.
 */
package de.hybris.platform.solrfacetsearch.model.indexer;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.enums.SolrServerModes;

import java.util.Date;


/**
 * The record of an index core, the model of type SolrIndexedCoresRecord (written by hand: it tells the tenant of
 * its core).
 */
public class SolrIndexedCoresRecordModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrIndexedCoresRecord";
	public static final String CORENAME = "coreName";
	public static final String INDEXNAME = "indexName";
	public static final String INDEXTIME = "indexTime";
	public static final String CURRENTINDEXDATASUBDIRECTORY = "currentIndexDataSubDirectory";
	public static final String SERVERMODE = "serverMode";

	public SolrIndexedCoresRecordModel()
	{
		super();
	}

	public SolrIndexedCoresRecordModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCoreName()
	{
		return getPersistenceContext().getPropertyValue(CORENAME);
	}

	public void setCoreName(final String value)
	{
		getPersistenceContext().setPropertyValue(CORENAME, value);
	}

	public String getIndexName()
	{
		return getPersistenceContext().getPropertyValue(INDEXNAME);
	}

	public void setIndexName(final String value)
	{
		getPersistenceContext().setPropertyValue(INDEXNAME, value);
	}

	public void setIndexTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(INDEXTIME, value);
	}

	public String getCurrentIndexDataSubDirectory()
	{
		return getPersistenceContext().getPropertyValue(CURRENTINDEXDATASUBDIRECTORY);
	}

	public void setCurrentIndexDataSubDirectory(final String value)
	{
		getPersistenceContext().setPropertyValue(CURRENTINDEXDATASUBDIRECTORY, value);
	}

	public SolrServerModes getServerMode()
	{
		return getPersistenceContext().getPropertyValue(SERVERMODE);
	}

	public void setServerMode(final SolrServerModes value)
	{
		getPersistenceContext().setPropertyValue(SERVERMODE, value);
	}

	/**
	 * @return the ID of the tenant whose core the record describes: the tenant whose database holds the record, the
	 *         current one
	 */
	public String getTenantId()
	{
		// Reads the tenant active on the calling thread at call time, not a stored value. The same
		// record therefore reports a different ID when read under another tenant, and nothing here
		// compares it with where the record was loaded.
		return Registry.getCurrentTenant().getTenantID();
	}
}
