package de.hybris.platform.acceleratorservices.futurestock;

import de.hybris.platform.core.model.product.ProductModel;

import java.util.Date;
import java.util.List;
import java.util.Map;


/**
 * The stock that is expected to come in.
 */
public interface FutureStockService
{
	/**
	 * @return by product code, the quantities expected on each day; null if they can't be told
	 */
	Map<String, Map<Date, Integer>> getFutureAvailability(List<ProductModel> products);
}
