/*
 * Holds indexing settings as a persisted item: a name, a batch size, an export path, a thread
 * count, an index mode and an ignore-errors flag. Every accessor passes its key constant to the
 * persistence context. This class neither checks nor defaults any value, so it does not enforce
 * ranges such as a positive batch size or thread count.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.enums.IndexMode;


/**
 * The model of the type SolrIndexConfig.
 */
public class SolrIndexConfigModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrIndexConfig";
	public static final String NAME = "name";
	public static final String BATCHSIZE = "batchSize";
	public static final String EXPORTPATH = "exportPath";
	public static final String NUMBEROFTHREADS = "numberOfThreads";
	public static final String INDEXMODE = "indexMode";
	public static final String IGNOREERRORS = "ignoreErrors";

	public SolrIndexConfigModel()
	{
		super();
	}

	public SolrIndexConfigModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	/**
	 * No range check is made here. Zero, negative or null values go to the persistence context as
	 * given, and a null result throws NullPointerException when unboxed.
	 */
	public Integer getBatchSize()
	{
		return getPersistenceContext().getPropertyValue(BATCHSIZE);
	}

	public void setBatchSize(final Integer value)
	{
		getPersistenceContext().setPropertyValue(BATCHSIZE, value);
	}

	public String getExportPath()
	{
		return getPersistenceContext().getPropertyValue(EXPORTPATH);
	}

	public void setExportPath(final String value)
	{
		getPersistenceContext().setPropertyValue(EXPORTPATH, value);
	}

	/**
	 * Same as batch size: the class does not stop a thread count of zero or less from being
	 * stored.
	 */
	public Integer getNumberOfThreads()
	{
		return getPersistenceContext().getPropertyValue(NUMBEROFTHREADS);
	}

	public void setNumberOfThreads(final Integer value)
	{
		getPersistenceContext().setPropertyValue(NUMBEROFTHREADS, value);
	}

	public IndexMode getIndexMode()
	{
		return getPersistenceContext().getPropertyValue(INDEXMODE);
	}

	public void setIndexMode(final IndexMode value)
	{
		getPersistenceContext().setPropertyValue(INDEXMODE, value);
	}

	/**
	 * The value is a boxed Boolean, so unboxing a null result throws NullPointerException.
	 */
	public Boolean getIgnoreErrors()
	{
		return getPersistenceContext().getPropertyValue(IGNOREERRORS);
	}

	public void setIgnoreErrors(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(IGNOREERRORS, value);
	}
}
