/*
 * Splits text into tokens at a set of separator characters and lowercases each token. Only the
 * listed characters split the text, so whitespace stays inside a token. Example: "Red Shirt(XL)"
 * becomes "red shirt" and "xl".
 */
package de.hybris.platform.lucenesearch.lucene;

import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.CharTokenizer;
import org.apache.lucene.analysis.LowerCaseFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.util.Version;

public final class ArticleNameAnalyzer extends Analyzer
{

	private final static char[] FILTER_CHARS = new char[]
	{ ',', ';', '(', ')', '{', '}', '[', ']', '\'', '"', '/', '\\', '!', '?' };
	private final char[] customChars;


	/**
	 * Builds an analyzer.
	 */
	public ArticleNameAnalyzer()
	{
		this(null);
	}

	/**
	 * A non-null array replaces the default separators entirely rather than adding to them; null
	 * keeps the default set.
	 */
	public ArticleNameAnalyzer(final char[] tokenCharacters)
	{
		this.customChars = tokenCharacters;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.lucene.analysis.Analyzer#tokenStream(java.lang.String, java.io.Reader)
	 */
	@Override
	public TokenStream tokenStream(final String fieldName, final Reader reader)
	{
		TokenStream result = new CharTokenizer(Version.LUCENE_35, reader)
		{

			@Override
			public boolean isTokenChar(int character)
			{
				// A linear scan over the separators: any character found there ends the current
				// token and is dropped.
				final char[] chars = customChars != null ? customChars : FILTER_CHARS;

				int s = chars.length;
				for (int i = 0; i < s; ++i)
				{
					if (chars[i] == character)
					{
						return false;
					}
				}
				return true;
			}

		};
		result = new LowerCaseFilter(Version.LUCENE_35, result);
		return result;
	}
}
