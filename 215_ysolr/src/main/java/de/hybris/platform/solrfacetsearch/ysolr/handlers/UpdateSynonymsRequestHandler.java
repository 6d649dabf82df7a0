/*
 * Handles a Solr request that replaces synonyms for one or more languages. Each parameter named
 * syn:<lang> is URL-decoded into a SynonymsData object and dispatched as an
 * UpdateSynonymsHybrisEvent for the request's core. Unlike the stop-words handler, this handler
 * adds no status entry on success. On failure, the response carries status ERROR and the stack
 * trace text under ERROR_EXCEPTION.
 */
package de.hybris.platform.solrfacetsearch.ysolr.handlers;

import de.hybris.platform.solrfacetsearch.ysolr.event.impl.EventDispatcher;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.UpdateSynonymsHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.exceptions.util.ExceptionUtils;
import de.hybris.platform.solrfacetsearch.ysolr.synonyms.data.SynonymsData;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.solr.common.params.SolrParams;
import org.apache.solr.handler.StandardRequestHandler;
import org.apache.solr.request.SolrQueryRequest;
import org.apache.solr.response.SolrQueryResponse;

public class UpdateSynonymsRequestHandler extends StandardRequestHandler
{
	public static final Logger LOG = Logger.getLogger(UpdateSynonymsRequestHandler.class);

	public static final String STATUS = "status";

	@Override
	public void handleRequest(final SolrQueryRequest req, final SolrQueryResponse rsp)
	{
		try
		{
			// Parsing finishes before any dispatch, so a bad parameter stops the update for every
			// language in the request.
			final Collection<SynonymsData> synonyms = parseSynonymsFromRequest(req);

			for (final SynonymsData data : synonyms)
			{
				EventDispatcher.dispatch(new UpdateSynonymsHybrisEvent(this, data, req.getCore()));
			}

		}
		catch (final Exception e)
		{
			// Only failures from parsing or event creation reach this point, because the
			// dispatcher catches exceptions thrown by listeners.
			LOG.error("Synonyms could not be updated", e);
			rsp.setException(e);
			rsp.add(STATUS, "ERROR");
			// The full stack trace text goes back to the client, next to the exception set on the
			// response above.
			rsp.add("ERROR_EXCEPTION", ExceptionUtils.getStackTraceAsString(e));
		}

		rsp.setHttpCaching(true);
	}

	private Collection<SynonymsData> parseSynonymsFromRequest(final SolrQueryRequest req) throws UnsupportedEncodingException
	{
		final SolrParams requestParameters = req.getParams();
		final Iterator<String> iterator = requestParameters.getParameterNamesIterator();
		final List<SynonymsData> synonyms = new ArrayList<SynonymsData>();

		while (iterator.hasNext())
		{
			final String param = iterator.next();
			// The prefix check is case-sensitive; for example, syn:en=a%2Cb yields language en and
			// decoded text a,b.
			if (param.startsWith("syn:"))
			{
				String value = requestParameters.get(param);
				// A missing or whitespace-only value becomes an empty string, so that language is
				// still dispatched with empty synonym text.
				if (StringUtils.isBlank(value))
				{
					value = "";
				}
				final String lang = param.replaceFirst("syn:", "");

				// A malformed percent escape makes decode throw IllegalArgumentException, which
				// handleRequest catches and reports as ERROR.
				synonyms.add(new SynonymsData(URLDecoder.decode(value, "UTF-8"), lang));
			}
		}

		return synonyms;
	}
}
