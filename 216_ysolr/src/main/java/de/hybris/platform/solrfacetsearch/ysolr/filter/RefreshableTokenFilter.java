package de.hybris.platform.solrfacetsearch.ysolr.filter;

import java.io.IOException;

import org.apache.lucene.analysis.TokenFilter;
import org.apache.lucene.analysis.TokenStream;

/**
 * Default Hybris implementation of a refreshable {@link TokenFilter}.
 * This class allows a filter to be reloaded when it is dependant on datafiles
 * that are continuously being updated.
 */
public class RefreshableTokenFilter extends TokenFilter
{
	private TokenFilter delegate;
	private TokenFilter reloadFilter = null;
	private boolean lastReturn = false;
	private final String langCode;
	private boolean reloadRequested = false;

	public RefreshableTokenFilter(final TokenStream input, final String langCode)
	{
		super(input);
		this.langCode = langCode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean incrementToken() throws IOException
	{
		// The swap waits until the previous incrementToken returned false, so a stream is never
		// switched mid-way. Because lastReturn starts false, a reload requested before the first
		// token applies at once.
		if (reloadRequested && !lastReturn)
		{
			delegate = reloadFilter;
			reloadFilter = null;
			reloadRequested = false;
		}
		// With no delegate, tokens pass through from the input unchanged.
		if (delegate == null)
		{
			return lastReturn = input.incrementToken();
		}
		else
		{
			return lastReturn = delegate.incrementToken();
		}
	}

	@Override
	public void end() throws IOException
	{
		// Once a delegate is set, end, close and reset go to it instead of the input.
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
	 * Reload the filter with new data.
	 * 
	 * @param filter
	 *           Filter with updated data.
	 */
	public void reload(final TokenFilter filter)
	{
		// If reload is called again before the swap, only the latest filter is applied.
		reloadFilter = filter;
		reloadRequested = true;
	}

	/**
	 * Returns the input TokenStream from the super class.
	 */
	public TokenStream getInput()
	{
		return super.input;
	}

	/**
	 * @return Language code for this filter
	 */
	public String getLangCode()
	{
		return this.langCode;
	}
}
