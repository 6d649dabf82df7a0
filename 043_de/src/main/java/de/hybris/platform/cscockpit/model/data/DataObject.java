package de.hybris.platform.cscockpit.model.data;

import java.util.Map;


/**
 * An item of a search result with the values that the search found about it (its meta data, such as a price or the
 * stock of a product found).
 */
public interface DataObject<E>
{
	E getItem();

	/**
	 * @return the meta data by key, never null
	 */
	Map<String, Object> getMetaData();

	/**
	 * @return the meta data of the type (kept under its class name), null if the item has none
	 */
	<T> T getMeta(Class<T> type);
}
