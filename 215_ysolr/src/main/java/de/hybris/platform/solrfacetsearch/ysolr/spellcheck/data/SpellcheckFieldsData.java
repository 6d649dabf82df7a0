/*
 * Pairs a language code with spellcheck field names;
 * DynamicMultifieldIndexBasedSpellChecker.updateComponent uses the names as the fields to index on
 * its next build.
 */
package de.hybris.platform.solrfacetsearch.ysolr.spellcheck.data;

import de.hybris.platform.solrfacetsearch.ysolr.synonyms.data.LanguageData;

import java.util.Collection;

public class SpellcheckFieldsData implements LanguageData
{

	private final String lang;
	private final Collection<String> fieldNames;


	public SpellcheckFieldsData(final String lang, final Collection<String> fieldNames)
	{
		this.lang = lang;
		// The collection is stored as passed, not copied.
		this.fieldNames = fieldNames;
	}

	@Override
	public String getLang()
	{
		return lang;
	}

	public Collection<String> getFieldNames()
	{
		return fieldNames;
	}

}
