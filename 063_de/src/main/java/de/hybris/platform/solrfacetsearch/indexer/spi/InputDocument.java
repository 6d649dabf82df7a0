package de.hybris.platform.solrfacetsearch.indexer.spi;

import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;

/**
 * Solr input document service provider interface.
 */
public interface InputDocument
{
	/**
	 * Adds a field to the input document.
	 * 
	 * @param fieldName
	 *           The field name.
	 * @param fieldValue
	 *           The field value.
	 * @throws de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException
	 *            Thrown when index document contains unexpected field value.
	 */
	void addField(String fieldName, Object fieldValue) throws FieldValueProviderException;

	/**
	 * Adds a field to the input document.
	 * 
	 * @param indexedProperty
	 *           The indexed property.
	 * @param fieldValue
	 *           The field value.
	 * @throws de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException
	 *            Thrown when index document contains unexpected field value.
	 */
	void addField(IndexedProperty indexedProperty, Object fieldValue) throws FieldValueProviderException;

	/**
	 * Adds a field to the input document.
	 * 
	 * @param indexedProperty
	 *           The indexed property.
	 * @param fieldValue
	 *           The field value.
	 * @param qualifier
	 *           The qualifier to be used in multidimensional indexes. In case when the qualifier is null; it should
	 *           take it from Currency or Language Context that is set before the indexing of each property. Non null
	 *           qualifiers should be considered as hard-override.
	 * @throws de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException
	 *            Thrown when index document contains unexpected field value.
	 */
	void addField(IndexedProperty indexedProperty, Object fieldValue, String qualifier) throws FieldValueProviderException;
}
