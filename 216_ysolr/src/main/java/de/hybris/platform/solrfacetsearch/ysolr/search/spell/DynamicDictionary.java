package de.hybris.platform.solrfacetsearch.ysolr.search.spell;

import java.io.IOException;

import org.apache.lucene.search.spell.Dictionary;
import org.apache.lucene.search.suggest.BytesRefArray;
import org.apache.lucene.util.BytesRef;
import org.apache.lucene.util.BytesRefIterator;
import org.apache.lucene.util.Counter;

/**
 * Dictionary implementation allowing dynamic extraction of words from given lucene dictionaries.
 *
 */
public class DynamicDictionary implements Dictionary
{
	/**
	 * The words' collection.
	 */
	private final BytesRefArray words = new BytesRefArray(Counter.newCounter());


	/**
	 * Adds one or more dictionaries. Dictionaries extract words from their source. Words are simply appended to existing
	 * ones, in other words that method does not override existing ones.
	 *
	 * @param dictionaries
	 *           one or more dictionaries from which to extract words
	 */
	public void add(final Dictionary... dictionaries)
	{
		for (final Dictionary dictionary : dictionaries)
		{
			try
			{
				final BytesRefIterator wordsIterator = dictionary.getWordsIterator();
				BytesRef nextRef = null;
				// The iterator returns null once exhausted. Words from each dictionary go after
				// those already held, so duplicates across dictionaries are kept.
				while ((nextRef = wordsIterator.next()) != null)
				{
					words.append(nextRef);
				}
			}
			catch (final IOException e)
			{
				// A dictionary that fails part way keeps the words appended before the failure,
				// and the remaining dictionaries are still read.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Clears the words' collection.
	 */
	public void clear()
	{
		words.clear();
	}

	@Override
	public BytesRefIterator getWordsIterator()
	{
		// The iterator covers the words collected so far; call add or clear before, not during,
		// iteration.
		return words.iterator();
	}

}
