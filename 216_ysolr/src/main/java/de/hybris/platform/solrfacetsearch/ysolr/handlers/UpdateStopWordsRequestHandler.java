/*
 * Turns each request parameter named "StopWords:" plus a language code into a StopWords object,
 * and sends one UpdateStopWordsHybrisEvent per object through EventDispatcher, which calls the
 * matching listeners synchronously. Every parameter is parsed before the first event is sent, so
 * one bad value means no events are dispatched.
 */
package de.hybris.platform.solrfacetsearch.ysolr.handlers;

import de.hybris.platform.solrfacetsearch.ysolr.YSolrConstants;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.EventDispatcher;
import de.hybris.platform.solrfacetsearch.ysolr.event.impl.UpdateStopWordsHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.exceptions.util.ExceptionUtils;
import de.hybris.platform.solrfacetsearch.ysolr.stopwords.StopWords;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.solr.common.params.SolrParams;
import org.apache.solr.handler.StandardRequestHandler;
import org.apache.solr.request.SolrQueryRequest;
import org.apache.solr.response.SolrQueryResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Updates Stop Words of the SOLR index. It checks SOLR request for key:value pairs where key starts with "StopWords:" followed
 * by language code. Value is comma-separated list of stopwords to be replaced.<br>
 * It fires HybrisEvent of type <b>UpdateStopWordsHybrisEvent</b>.
 */
public class UpdateStopWordsRequestHandler extends StandardRequestHandler
{
	/** Default logger. */
	public static final Logger LOG = LoggerFactory.getLogger(UpdateStopWordsRequestHandler.class);

	/** Standard SOLR variable. */
	public static final String STATUS = "status";

	@Override
	public void handleRequest(final SolrQueryRequest req, final SolrQueryResponse rsp)
	{
		LOG.debug("Updating Stop words...");

		try
		{
			final Collection<StopWords> synonyms = parseStopWordsFromRequest(req);

			for (final StopWords data : synonyms)
			{
				// EventDispatcher catches and logs exceptions thrown by listeners, so listener
				// failures never reach the catch below.
				EventDispatcher.dispatch(new UpdateStopWordsHybrisEvent(this, data, req.getCore()));
			}
		}
		catch (final Exception e)
		{
			// Errors are reported in the response rather than rethrown: status is set to ERROR,
			// and the stack trace is added under ERROR_EXCEPTION.
			LOG.error("Stop Words could not be updated", e);
			rsp.setException(e);
			rsp.add(STATUS, YSolrConstants.STATUS_ERROR);
			rsp.add(YSolrConstants.STATUS_ERROR_EXCEPTION, ExceptionUtils.getStackTraceAsString(e));
		}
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

			if (param.startsWith("StopWords:"))
			{
				String value = requestParameters.get(param);

				if (StringUtils.isBlank(value))
				{
					// A missing or whitespace-only value becomes "", so that language still gets
					// an event.
					value = "";
				}
				// For example, "StopWords:de" gives "de", while a bare "StopWords:" gives an empty
				// language code.
				final String lang = param.replaceFirst("StopWords:", "");
				// The value is decoded as UTF-8, so "a%2Cb+c" becomes "a,b c"; a malformed escape
				// such as "%G1" throws IllegalArgumentException, which handleRequest catches.
				synonyms.add(new StopWords(URLDecoder.decode(value, "UTF-8"), lang));
			}
		}
		return synonyms;
	}
}
