/*
 * Token filter whose inner filter can be replaced between streams: with no delegate tokens come
 * straight from the input, otherwise from the delegate, which wraps the same input and so shares
 * its attributes. end, close and reset go to whichever is active.
 */
package de.hybris.platform.solrfacetsearch.ysolr.synonyms;

import java.io.IOException;

import org.apache.lucene.analysis.TokenFilter;
import org.apache.lucene.analysis.TokenStream;

public class RefreshableTokenFilter extends TokenFilter
{

	private TokenFilter delegate;

	/**
	 * Pending filter from reload; null with a request pending means returning to pass-through.
	 */
	private TokenFilter reloadFilter = null;
	private boolean lastReturn = false;

	private final String langCode;

	private boolean reloadRequested = false;

	public RefreshableTokenFilter(final TokenStream input, final String langCode)
	{
		super(input);
		this.langCode = langCode;
	}


	@Override
	public final boolean incrementToken() throws IOException
	{
		// a requested reload is applied only once the current stream has been exhausted
		if (reloadRequested && !lastReturn)
		{
			delegate = reloadFilter;
			reloadFilter = null;
			reloadRequested = false;
		}

		if (delegate == null)
		{
			lastReturn = input.incrementToken();
		}
		else
		{
			lastReturn = delegate.incrementToken();
		}

		return lastReturn;
	}

	@Override
	public void end() throws IOException
	{
		if (delegate == null)
		{
			input.end();
		}
		else
		{
			delegate.end();
		}
	}


	@Override
	public void close() throws IOException
	{
		if (delegate == null)
		{
			input.close();
		}
		else
		{
			delegate.close();
		}
	}

	@Override
	public void reset() throws IOException
	{
		if (delegate == null)
		{
			input.reset();
		}
		else
		{
			delegate.reset();
		}
	}

	/**
	 * Only records the request; since lastReturn starts false, a reload before the first token
	 * takes effect at once, while one made during a stream waits for its end.
	 */
	public void reload(final TokenFilter filter)
	{
		this.reloadFilter = filter;
		this.reloadRequested = true;
	}

	public TokenStream getInput()
	{
		return super.input;
	}

	public String getLangCode()
	{
		return langCode;
	}

}
