/*
 * Gathers the words of any number of Lucene dictionaries into one in-memory BytesRefList and
 * serves them back as a single Dictionary; getWordsIterator walks everything added since the last
 * clear.
 */
package de.hybris.platform.solrfacetsearch.ysolr.search.spell;

import java.io.IOException;

import org.apache.lucene.search.spell.Dictionary;
import org.apache.lucene.search.suggest.BytesRefList;
import org.apache.lucene.util.BytesRef;
import org.apache.lucene.util.BytesRefIterator;

public class DynamicDictionary implements Dictionary
{

	private final BytesRefList words;


	public DynamicDictionary()
	{
		this.words = new BytesRefList();
	}

	public void add(final Dictionary ... dictionaries)
	{
		for (final Dictionary dictionary : dictionaries)
		{
			try
			{
				BytesRefIterator wordsIterator = dictionary.getWordsIterator();
				BytesRef nextRef = null;

				while ((nextRef = wordsIterator.next()) != null)
				{
					// Nothing is deduplicated, so a word present in two sources is appended twice;
					// an IOException stops reading only the current source, and words already
					// appended stay.
					words.append(nextRef);
				}

			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	public void clear()
	{
		words.clear();
	}

	@Override
	public BytesRefIterator getWordsIterator()
	{
		return words.iterator();
	}

}
