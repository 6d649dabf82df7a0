/*
 * Handles a Solr request that replaces stop words for one or more languages. Each parameter named
 * StopWords:<lang> is URL-decoded into a StopWords object and dispatched as an event for the
 * request's core. The response always gets a status entry of OK or ERROR.
 */
package de.hybris.platform.solrfacetsearch.ysolr.handlers;

import de.hybris.platform.solrfacetsearch.ysolr.event.impl.EventDispatcher;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.UpdateStopWordsHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.stopwords.StopWords;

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

public class UpdateStopWordsRequestHandler extends StandardRequestHandler
{
	public static final Logger LOG = Logger.getLogger(UpdateStopWordsRequestHandler.class);

	public static final String STATUS = "status";

	public static final String STATUS_OK = "OK";

	public static final String STATUS_ERROR = "ERROR";

	@Override
	public void handleRequest(final SolrQueryRequest req, final SolrQueryResponse rsp)
	{
		// Stays OK unless parsing or event creation throws; the dispatcher catches failures inside
		// listeners, so they do not change this status.
		String status = STATUS_OK;

		try
		{
			// The whole request is parsed before any event is sent, so a decoding error in one
			// parameter stops the update for every language.
			final Collection<StopWords> synonyms = parseStopWordsFromRequest(req);

			for (final StopWords data : synonyms)
			{
				EventDispatcher.dispatch(new UpdateStopWordsHybrisEvent(this, data, req.getCore()));
			}

		}
		catch (final Exception e)
		{
			LOG.error("Synonyms could not be updated", e);
			rsp.setException(e);
			status = STATUS_ERROR;
		}

		// Added in both outcomes, after any exception has been set on the response.
		rsp.add(STATUS, status);

		rsp.setHttpCaching(true);
	}

	private Collection<StopWords> parseStopWordsFromRequest(final SolrQueryRequest req) throws UnsupportedEncodingException
	{
		final SolrParams requestParameters = req.getParams();
		final Iterator<String> iterator = requestParameters.getParameterNamesIterator();
		final List<StopWords> synonyms = new ArrayList<StopWords>();

		while (iterator.hasNext())
		{
			final String param = iterator.next();
			// The prefix check is case-sensitive and other parameters are ignored, so a request
			// with no matching parameter dispatches nothing and still reports OK.
			if (param.startsWith("StopWords:"))
			{
				String value = requestParameters.get(param);
				// A missing or whitespace-only value is sent on as an empty string, so that
				// language is still dispatched and not skipped.
				if (StringUtils.isBlank(value))
				{
					value = "";
				}
				// For example, StopWords:de yields language de; replaceFirst treats its first
				// argument as a regex, but this prefix contains no special characters.
				final String lang = param.replaceFirst("StopWords:", "");

				// Decoding as UTF-8 turns a%2Cb into a,b and + into a space; a malformed percent
				// escape throws IllegalArgumentException, which handleRequest reports as ERROR.
				synonyms.add(new StopWords(URLDecoder.decode(value, "UTF-8"), lang));
			}
		}

		return synonyms;
	}
}
