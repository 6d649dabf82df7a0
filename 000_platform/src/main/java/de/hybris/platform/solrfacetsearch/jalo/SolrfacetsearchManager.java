package de.hybris.platform.solrfacetsearch.jalo;

import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.jalo.type.JaloTypeException;
import de.hybris.platform.lanrinex.jalo.config.LanriNexConfig;
import de.hybris.platform.lanrinex.jalo.hmc.ComposedIndexedType;
import de.hybris.platform.lanrinex.jalo.indexer.cron.SolrIndexerCronJob;
import de.hybris.platform.lanrinex.jalo.indexer.cron.SolrIndexerHotUpdateCronJob;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;


/**
 * The manager of the facet search extension (<code>lanrinex</code>): it creates the indexer cron jobs that the
 * console's wizards run, each with a job of its own that performs it through the indexer's job bean, and the indexed
 * type choices of the hot-update wizard.
 */
public class SolrfacetsearchManager extends Extension
{
	public static final String EXTENSIONNAME = "lanrinex";
	private static final String INDEXER_JOB = "solrIndexerJob";
	private static final String HOT_UPDATE_JOB = "solrIndexerHotUpdateJob";

	public static SolrfacetsearchManager getInstance()
	{
		return (SolrfacetsearchManager) JaloSession.getCurrentSession().getExtensionManager().getExtension(EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return EXTENSIONNAME;
	}

	/**
	 * Creates a cron job that performs the indexer operation on the whole configuration.
	 */
	public SolrIndexerCronJob createSolrIndexerCronJob(final LanriNexConfig config, final EnumerationValue operation)
			throws JaloTypeException
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("facetSearchConfig", config);
		values.put("indexerOperation", operation);
		return (SolrIndexerCronJob) createCronJob("SolrIndexerCronJob", INDEXER_JOB, operation, values);
	}

	/**
	 * Creates a cron job that performs the indexer operation (update or delete) on the items of the indexed type only.
	 */
	public SolrIndexerHotUpdateCronJob createSolrIndexerHotUpdateCronJob(final LanriNexConfig config,
			final EnumerationValue operation, final String indexTypeName, final Collection<Item> items) throws JaloTypeException
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("facetSearchConfig", config);
		values.put("indexerOperation", operation);
		values.put("indexTypeName", indexTypeName);
		values.put("items", items == null ? new ArrayList<Item>() : new ArrayList<Item>(items));
		return (SolrIndexerHotUpdateCronJob) createCronJob("SolrIndexerHotUpdateCronJob", HOT_UPDATE_JOB, operation, values);
	}

	/**
	 * Creates an indexed type choice of the given attribute values (<code>indexedType</code>: the unique code).
	 */
	public ComposedIndexedType createComposedIndexedType(final Map attributeValues)
	{
		try
		{
			return (ComposedIndexedType) type("ComposedIndexedType").newInstance(attributeValues);
		}
		catch (final JaloGenericCreationException e)
		{
			throw new JaloSystemException(e, "cannot create the indexed type choice " + attributeValues, 0);
		}
	}

	private Item createCronJob(final String typeCode, final String springId, final EnumerationValue operation,
			final Map<String, Object> values) throws JaloTypeException
	{
		final String code = springId + "_" + operation.getCode() + "_" + System.currentTimeMillis();
		try
		{
			final Map<String, Object> jobValues = new HashMap<>();
			jobValues.put("code", code);
			jobValues.put("springId", springId);
			values.put("code", code);
			values.put("job", (Job) type("ServicelayerJob").newInstance(jobValues));
			return type(typeCode).newInstance(values);
		}
		catch (final JaloGenericCreationException e)
		{
			throw new JaloTypeException("cannot create the cron job " + code + ": " + e.getMessage(), 0);
		}
	}

	private static ComposedType type(final String code)
	{
		return JaloSession.getCurrentSession().getTypeManager().getComposedType(code);
	}
}
