package de.hybris.platform.solrfacetsearch.solr;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Language synonym mapping strategy for Solr synonyms.
 */
public class LanguageSynonymMappings
{
	
	private final Map<String, String> synonymsPerLanguage = new HashMap<String, String>();

	/**
	 * Sets a synonym for the given language.
	 * @param language
	 * @param synonym
	 * @return A reference the instance on which the method was invoked.
	 */
	public LanguageSynonymMappings addMapping(final String language, final String synonym)
	{
		// A second call for the same language replaces the earlier synonym. Returns this so calls
		// can be chained.
		synonymsPerLanguage.put(language, synonym);
		return this;
	}
	
	/**
	 * @return The languages that have synonyms 
	 */
	public Set<String> getLanguages()
	{
		// Live key view of the map: languages added later appear in it.
		return synonymsPerLanguage.keySet();
	}
	
	public String getSynonymsForLanguage(final String language)
	{
		// Returns null for a language with no synonym set.
		return synonymsPerLanguage.get(language);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// The hash comes from the mutable map, so it changes after addMapping. Do not mutate an
		// instance while it is a key in a hash-based collection.
		result = prime * result + ((synonymsPerLanguage == null) ? 0 : synonymsPerLanguage.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Exact class match, so an instance of a subclass is never equal to an instance of this
		// class.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		final LanguageSynonymMappings other = (LanguageSynonymMappings) obj;
		if (synonymsPerLanguage == null)
		{
			if (other.synonymsPerLanguage != null)
			{
				return false;
			}
		}
		else if (!synonymsPerLanguage.equals(other.synonymsPerLanguage))
		{
			return false;
		}
		return true;
	}

	
}
