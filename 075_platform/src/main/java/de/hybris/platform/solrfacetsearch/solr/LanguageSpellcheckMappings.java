package de.hybris.platform.solrfacetsearch.solr;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Language spellcheck mapping strategy for Solr spell field.
 */
public class LanguageSpellcheckMappings
{

	private final Map<String, Collection<String>> spellchecksPerLanguage = new HashMap<String, Collection<String>>();

	/**
	 * Adds a collection of fields to spellcheck in the given language
	 *
	 * @param language
	 * @param fields
	 * @return A reference to the instance on which the method was invoked
	 */
	public LanguageSpellcheckMappings addMapping(final String language, final Collection<String> fields)
	{
		// Replaces any fields set earlier for the same language. The given collection is stored by
		// reference, so later changes to it show through.
		spellchecksPerLanguage.put(language, fields);
		return this;
	}


	/**
	 * @return The spellchecked languages
	 */
	public Set<String> getLanguages()
	{
		// Live key view of the map: languages added later appear in it.
		return spellchecksPerLanguage.keySet();
	}

	/**
	 * @param language
	 * @return A collection of fields to spellcheck in the given language
	 */
	public Collection<String> getSpellcheckFieldsForLanguage(final String language)
	{
		// Returns null for a language that was never added.
		return spellchecksPerLanguage.get(language);
	}

}
