package de.hybris.platform.solrfacetsearch.provider;

import java.util.Map;


/**
 * Gives the field values of all properties of an indexed type at once; it maps its field names to property names.
 */
public interface IndexedTypeFieldsValuesProvider
{
	/**
	 * @return the property name of each field name it writes
	 */
	Map<String, String> getFieldNamesMapping();
}
