package de.hybris.platform.solrfacetsearch.provider;

import de.hybris.platform.solrfacetsearch.config.IndexedProperty;

import java.util.Collection;


/**
 * Names the index fields of indexed properties, and the property of a field name.
 */
public interface FieldNameProvider
{
	/**
	 * Whether a field is the one values are indexed and searched in, or the one the results are sorted by.
	 */
	enum FieldType
	{
		INDEX, SORT
	}

	/**
	 * @param qualifier
	 *           the language (of a localized property) or currency (of a currency property) ISO code, or null
	 * @return the name of the property's field for the qualifier
	 */
	String getFieldName(IndexedProperty indexedProperty, String qualifier, FieldType fieldType);

	/**
	 * @return the names of the property's fields for the qualifier (all languages or currencies when it is null)
	 */
	Collection<String> getFieldNames(IndexedProperty indexedProperty, String qualifier);

	/**
	 * @return the name of the indexed property whose field this is
	 */
	String getPropertyName(String fieldName);
}
