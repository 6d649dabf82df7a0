/*
 * A slave instance throws SolrServerException before anything is sent for any modification, while
 * commit, optimize, rollback, ping and queries reach the delegate under either role. Beyond the
 * SolrJ contract, it adds metadata reads through the Luke admin handler on the delegate: the set
 * of indexed field names, a single named index statistic and a deprecated full statistics object.
 * The role and the delegate are fixed at construction.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.io.IOException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.beans.DocumentObjectBinder;
import org.apache.solr.client.solrj.request.LukeRequest;
import org.apache.solr.client.solrj.request.UpdateRequest;
import org.apache.solr.client.solrj.response.LukeResponse;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.client.solrj.response.SolrPingResponse;
import org.apache.solr.client.solrj.response.UpdateResponse;
import org.apache.solr.common.SolrInputDocument;
import org.apache.solr.common.params.SolrParams;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;

/**
 * Specialized Solr server wrapper that acts as either a master or slave depending on the given master flag;
 * index modifications are only allowed on a master.
 */
public class SolrServer extends org.apache.solr.client.solrj.SolrServer
{
    private static final Logger LOG = Logger.getLogger(SolrServer.class);

    /**
     * Every call is forwarded to this delegate. Only the add and delete methods, and requests that
     * carry added or deleted documents, check the master flag first.
     */
    private final org.apache.solr.client.solrj.SolrServer solrServerImpl;
    /**
     * Fixed at construction; false turns every add, delete and document-carrying update request
     * into a SolrServerException.
     */
    private final boolean master;


    public SolrServer(org.apache.solr.client.solrj.SolrServer solrServerImpl,
                      boolean master)
    {
        // A null delegate is rejected up front because every method dereferences it.
        if (solrServerImpl == null)
        {
            throw new IllegalArgumentException("SolrServerImpl must not be null");
        }

        this.solrServerImpl = solrServerImpl;
        this.master = master;
    }


    /**
     * Forwards any request; update requests that add or delete documents are only allowed on a master.
     */
    @Override
    public NamedList<Object> request(SolrRequest solrRequest) throws SolrServerException, IOException
    {
        // Only update requests are inspected, and only on a slave, so an update request holding
        // just commit or optimize parameters passes through and a slave can still commit.
        if (!master && solrRequest instanceof UpdateRequest)
        {
            final UpdateRequest updateRequest = (UpdateRequest) solrRequest;
            // A non-null document iterator counts as a modification even if it would yield
            // nothing, while empty document, id and query lists do not.
            if (hasEntries(updateRequest.getDocuments()) || updateRequest.getDocIterator() != null
                    || hasEntries(updateRequest.getDeleteById()) || hasEntries(updateRequest.getDeleteQuery()))
            {
                throw new SolrServerException("Index modifications may only be made on a Solr master server");
            }
        }

        return solrServerImpl.request(solrRequest);
    }

    /**
     * Null-safe, so absent lists on an update request count as having no entries.
     */
    private static boolean hasEntries(final Collection<?> entries)
    {
        return entries != null && !entries.isEmpty();
    }

    @Override
    public UpdateResponse add(Collection<SolrInputDocument> docs) throws SolrServerException, IOException
    {
        // The delegate's own add and delete methods send their requests through the delegate
        // rather than through request here, so each override repeats the master check; a rejected
        // batch sends nothing.
        if (!master)
        {
            throw new SolrServerException("Index modifications may only be made on a Solr master server");
        }

        return solrServerImpl.add(docs);
    }

    @Override
    public UpdateResponse add(SolrInputDocument doc) throws SolrServerException, IOException
    {
        if (!master)
        {
            throw new SolrServerException("Index modifications may only be made on a Solr master server");
        }

        return solrServerImpl.add(doc);
    }

    @Override
    public UpdateResponse addBean(Object bean) throws IOException, SolrServerException
    {
        if (!master)
        {
            throw new SolrServerException("Index modifications may only be made on a Solr master server");
        }

        return solrServerImpl.addBean(bean);
    }

    @Override
    public UpdateResponse addBeans(Collection<?> beans) throws SolrServerException, IOException
    {
        if (!master)
        {
            throw new SolrServerException("Index modifications may only be made on a Solr master server");
        }

        return solrServerImpl.addBeans(beans);
    }

    /**
     * Commit is not guarded, so it reaches the delegate on a slave too; the same holds for
     * optimize and rollback.
     */
    @Override
    public UpdateResponse commit() throws SolrServerException, IOException
    {
        return solrServerImpl.commit();
    }

    @Override
    public UpdateResponse commit(boolean waitFlush, boolean waitSearcher) throws SolrServerException, IOException
    {
        return solrServerImpl.commit(waitFlush, waitSearcher);
    }

    @Override
    public UpdateResponse commit(boolean waitFlush, boolean waitSearcher, boolean softCommit)
            throws SolrServerException, IOException
    {
        return solrServerImpl.commit(waitFlush, waitSearcher, softCommit);
    }

    @Override
    public UpdateResponse deleteById(List<String> ids) throws SolrServerException, IOException
    {
        if (!master)
        {
            throw new SolrServerException("Index modifications may only be made on a Solr master server");
        }

        return solrServerImpl.deleteById(ids);
    }

    @Override
    public UpdateResponse deleteById(String id) throws SolrServerException, IOException
    {
        if (!master)
        {
            throw new SolrServerException("Index modifications may only be made on a Solr master server");
        }

        return solrServerImpl.deleteById(id);
    }

    @Override
    public UpdateResponse deleteByQuery(String query) throws SolrServerException, IOException
    {
        if (!master)
        {
            throw new SolrServerException("Index modifications may only be made on a Solr master server");
        }

        return solrServerImpl.deleteByQuery(query);
    }

    @Override
    public DocumentObjectBinder getBinder()
    {
        return solrServerImpl.getBinder();
    }

    @Override
    public UpdateResponse optimize() throws SolrServerException, IOException
    {
        return solrServerImpl.optimize();
    }

    @Override
    public UpdateResponse optimize(boolean waitFlush, boolean waitSearcher) throws SolrServerException, IOException
    {
        return solrServerImpl.optimize(waitFlush, waitSearcher);
    }

    @Override
    public UpdateResponse optimize(boolean waitFlush, boolean waitSearcher, int maxSegments)
            throws SolrServerException, IOException
    {
        return solrServerImpl.optimize(waitFlush, waitSearcher, maxSegments);
    }

    @Override
    public SolrPingResponse ping() throws SolrServerException, IOException
    {
        return solrServerImpl.ping();
    }

    /**
     * Queries are read-only and are forwarded unchanged under either role.
     */
    @Override
    public QueryResponse query(SolrParams params) throws SolrServerException
    {
        return solrServerImpl.query(params);
    }

    @Override
    public QueryResponse query(SolrParams params, SolrRequest.METHOD method) throws SolrServerException
    {
        return solrServerImpl.query(params, method);
    }

    @Override
    public UpdateResponse rollback() throws SolrServerException, IOException
    {
        return solrServerImpl.rollback();
    }

    public Set<String> getIndexedFields() throws SolrServerException, IOException
    {
        // A term count of zero asks Luke for field information without top-term lists.
        final LukeRequest request = new LukeRequest();
        request.setNumTerms(0);

        final LukeResponse response = request.process(solrServerImpl);

        Map<String, LukeResponse.FieldInfo> fields = response.getFieldInfo();

        // Returns the field names as the key set of the response map, or an empty set when Luke
        // reports no field information.
        if (fields != null)
            return fields.keySet();
        else {
            return Collections.emptySet();
        }
    }
    
    /**
     * Parameter name that getLukeSatatisticsValue treats specially: a missing value for it logs a
     * warning pointing to SolrIndexStatisticsProvider.
     */
    public static final String LAST_INDEX_TIME = "lastModified";

    public Object getLukeSatatisticsValue(final String parameterName) {
        if (parameterName == null) {
            throw new IllegalArgumentException("Parameter name must not be null");
        }
        try {
            final SolrQuery q = new SolrQuery();
            // Queries the Luke handler with fl set to none and numTerms 0, then reads the named
            // entry from the first index section of the response.
            q.setRequestHandler("/admin/luke");
            q.setFields("none");
            q.setParam("numTerms", "0");
            final QueryResponse queryResponse = solrServerImpl.query(q);
            // If the response has no index section, next throws, and the catch below logs it and
            // returns null.
            final SimpleOrderedMap map = (SimpleOrderedMap)queryResponse.getResponse().getAll("index").iterator()
                    .next();
            Object paramValue = null;
            if (map != null) {
                paramValue = map.get(parameterName);
            }
            // The value is null both when the entry is absent and when the section itself is null;
            // for lastModified that case also logs a deprecation warning.
            if (paramValue == null && LAST_INDEX_TIME.equals(parameterName)) {
               LOG.warn("Accessing last index time via luke statistics value is deprecated - please use SolrIndexStatisticsProvider.getLastIndexTime instead");
            }
            return paramValue;
        }
        catch (Exception e) {
            // Every failure, from the transport to a failed cast, is logged and reported as null,
            // so callers cannot tell an error from a missing entry.
            LOG.error("Could not fetch " + parameterName + " parameter from solr server", e);
            return null;
        }
    }

    /**
     * Builds an IndexStatistics from the first index section of a Luke response; each entry is
     * cast to a fixed type, so a missing directory or lastModified entry, or a value of another
     * type, fails and surfaces as SolrServiceException.
     */
    @Deprecated
	public IndexStatistics getIndexStatistics() throws SolrServiceException
	{
		try
		{
			final SolrQuery q = new SolrQuery();
			q.setRequestHandler("/admin/luke");

			final QueryResponse queryResponse = solrServerImpl.query(q);

			final SimpleOrderedMap indexStatisticsResponse = (SimpleOrderedMap) queryResponse.getResponse().getAll("index")
			.iterator().next();

			final IndexStatistics indexStatistics = new IndexStatistics();
			indexStatistics.setCurrent((Boolean) indexStatisticsResponse.get("current"));
			indexStatistics.setDeletions((Boolean) indexStatisticsResponse.get("hasDeletions"));
			indexStatistics.setDirectory(indexStatisticsResponse.get("directory").toString());

			final Calendar calendar = Calendar.getInstance();
			// The Date is carried into a Calendar in the JVM's default time zone and locale by way
			// of its epoch milliseconds.
			calendar.setTimeInMillis(((Date) indexStatisticsResponse.get("lastModified")).getTime());
			indexStatistics.setLastModifiedTime(calendar);

			indexStatistics.setMaximumDocumentId((Integer) indexStatisticsResponse.get("maxDoc"));
			indexStatistics.setNumberOfDocuments((Integer) indexStatisticsResponse.get("numDocs"));
			indexStatistics.setNumberOfTerms((Integer) indexStatisticsResponse.get("numTerms"));
			indexStatistics.setVersion((Long) indexStatisticsResponse.get("version"));

			return indexStatistics;
		}
		catch (final Exception e)
		{
			throw new SolrServiceException(e);
		}
	}
    
    

    /**
     * Lets callers check the role before attempting modifications that would otherwise throw.
     */
    public boolean isMaster()
    {
        return master;
    }

    @Override
    public void shutdown()
    {
        // Shutting down the wrapper shuts down the delegate, so a delegate shared with other
        // wrappers stops for them too.
        solrServerImpl.shutdown();
    }
}
