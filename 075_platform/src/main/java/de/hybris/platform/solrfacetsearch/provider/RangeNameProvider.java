package de.hybris.platform.solrfacetsearch.provider;

import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.ValueRange;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;

import java.util.List;


/**
 * Names the value ranges that a value of a ranged indexed property falls in.
 */
public interface RangeNameProvider
{
	/**
	 * @return whether the property has value ranges
	 */
	boolean isRanged(IndexedProperty property);

	/**
	 * @return the ranges of the property for the qualifier (a currency ISO code), or its default ranges
	 */
	List<ValueRange> getValueRanges(IndexedProperty property, String qualifier);

	/**
	 * @return the names of the default ranges that the value falls in
	 */
	List<String> getRangeNameList(IndexedProperty property, Object value) throws FieldValueProviderException;

	/**
	 * @return the names of the qualifier's ranges that the value falls in
	 */
	List<String> getRangeNameList(IndexedProperty property, Object value, String qualifier)
			throws FieldValueProviderException;
}
