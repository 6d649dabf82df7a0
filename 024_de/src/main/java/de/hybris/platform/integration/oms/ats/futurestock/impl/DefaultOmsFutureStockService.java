/*
 * Answers future-stock queries by asking an OMS inventory client for the item locations of the
 * given products, through a command built by the on-demand command factory, and returns, per item
 * id, the expected quantities summed per delivery day. getFutureAvailability builds the query and
 * wraps the remote call. itemLocationsToMap groups locations by item id,
 * addItemLocationInTheMapIfIsFuture sums future quantities under a day-string key, and
 * stringToDateMap turns those keys back into Dates. One SimpleDateFormat instance is shared by
 * every call and is only used inside synchronized blocks. The client, command configuration and
 * factory must all be set before a query runs.
 */
package de.hybris.platform.integration.oms.ats.futurestock.impl;

import com.calvitro.oms.api.inventory.InventoryFacade;
import com.calvitro.oms.domain.inventory.FutureItemQuantity;
import com.calvitro.oms.domain.inventory.ItemLocation;
import com.calvitro.oms.domain.inventory.ItemLocationFuture;
import com.calvitro.oms.domain.inventory.ItemLocationsQueryObject;
import com.calvitro.oms.domain.inventory.ItemQuantity;

import de.hybris.platform.acceleratorservices.futurestock.FutureStockService;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.integration.commons.hystrix.HystrixExecutable;
import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommandConfiguration;
import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommandFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultOmsFutureStockService implements FutureStockService {

	private static final Logger LOGGER = Logger.getLogger(DefaultOmsFutureStockService.class);

	/**
	 * Pattern keeps only the day, so deliveries at different times on the same day share one key;
	 * SimpleDateFormat is not thread-safe, which is why every use locks on this instance.
	 */
	private final SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMdd");
	private InventoryFacade omsInventoryRestClient;
	private OndemandHystrixCommandConfiguration hystrixCommandConfig;
	private OndemandHystrixCommandFactory ondemandHystrixCommandFactory;

	@Override
	public Map<String, Map<Date, Integer>> getFutureAvailability(final List<ProductModel> products) {
		final List<String> skuIds = new ArrayList<>();

		// collect the product codes to query
		for (final ProductModel product : products) {
			// Codes are added in input order and duplicates are kept; an empty product list sends
			// a query with no SKU ids.
			skuIds.add(product.getCode());
		}

		// build the ItemLocationsQueryObject
		final ItemLocationsQueryObject ilqo = new ItemLocationsQueryObject();
		ilqo.setSkuIds(skuIds);
		ilqo.setPageNumber(0);
		// Only page 0 with at most 1000 locations is requested, and no further pages are fetched.
		ilqo.setPageSize(1000);

		// The anonymous executable supplies the normal, default and fallback results, and the
		// value from execute() is cast back to the map type.
		return (Map<String, Map<Date, Integer>>) getOndemandHystrixCommandFactory().newCommand(getHystrixCommandConfig(),
				new HystrixExecutable<Map<String, Map<Date, Integer>>>()
				{
					@Override
					public Map<String, Map<Date, Integer>> runEvent() {

						// Stays null if the remote call or the mapping throws, so callers can
						// receive null here.
						Map<String, Map<Date, Integer>> resultMap = null;

						try
						{
							// Call OMS inventory API through the rest client
							final List<ItemLocation> itemLocations = omsInventoryRestClient.findItemLocationsByQuery(ilqo)
									.getResults();

							resultMap = itemLocationsToMap(itemLocations);
						}
						catch (final Exception e)
						{
							// log the error and return null
							LOGGER.error("Oms was not able to process the request - please check your request or your OMS connection!",
									e);
						}

						return resultMap;
					}

					@Override
					public Map<String, Map<Date, Integer>> defaultEvent() {
						// Default result is an empty map, unlike the fallback below, which returns
						// null.
						return new HashMap<>();
					}

					@Override
					public Map<String, Map<Date, Integer>> fallbackEvent() {
						LOGGER.error("Was not possible to communicate with OMS!");
						return null;
					}
				}).execute();
	}

	private Map<String, Map<Date, Integer>> itemLocationsToMap(final List<ItemLocation> itemLocations) {
		final Map<String, Map<String, Integer>> mapByProduct = new HashMap<String, Map<String, Integer>>();
		// A null or empty result list yields an empty map.
		if (itemLocations != null && !itemLocations.isEmpty()) {
			for (final ItemLocation itemLocation : itemLocations) {
				Map<String, Integer> futureAvailability = mapByProduct.get(itemLocation.getItemId());
				if (futureAvailability == null) {
					futureAvailability = new HashMap<String, Integer>();
					mapByProduct.put(itemLocation.getItemId(), futureAvailability);
				}
				// Each item id gets an entry even when none of its locations is future, so such
				// products map to an empty date map.
				addItemLocationInTheMapIfIsFuture(futureAvailability, itemLocation);
			}
		}
		final Map<String, Map<Date, Integer>> tranformedMap = new HashMap<String, Map<Date, Integer>>();
		for (final String productCode : mapByProduct.keySet()) {
			tranformedMap.put(productCode, stringToDateMap(mapByProduct.get(productCode)));
		}
		return tranformedMap;
	}

	private void addItemLocationInTheMapIfIsFuture(final Map<String, Integer> futureAvailability, final ItemLocation itemLocation) {
		if (itemLocation.isFuture()) {
			// The cast depends on isFuture() being true only for ItemLocationFuture instances;
			// each quantity is likewise cast to FutureItemQuantity.
			final ItemLocationFuture ilFuture = (ItemLocationFuture) itemLocation;
			for (final ItemQuantity itemQuantity : ilFuture.getItemQuantities().values()) {
				int itemQuantityValue = itemQuantity.getQuantity().getValue();
				final Date expected = ((FutureItemQuantity) itemQuantity).getExpectedDeliveryDate();
				final String expectedStr;
				synchronized (dateformat) {
					expectedStr = dateformat.format(expected);
				}
				// Quantities on the same day add up: 5 units and then 3 units expected on one day
				// store 8 under that day's key.
				if (futureAvailability.containsKey(expectedStr)) {
					itemQuantityValue = itemQuantityValue + futureAvailability.get(expectedStr).intValue();
				}
				futureAvailability.put(expectedStr, itemQuantityValue);
			}
		}
	}

	private Map<Date, Integer> stringToDateMap(final Map<String, Integer> stringMap) {
		final Map<Date, Integer> dateMap = new HashMap<Date, Integer>();
		for (final String key : stringMap.keySet()) {
			try {
				synchronized (dateformat) {
					// Parsing a yyyyMMdd key gives the start of that day in the JVM's default time
					// zone.
					dateMap.put(dateformat.parse(key), stringMap.get(key));
				}
			} catch (final ParseException e) {
				// A key that fails to parse is logged and left out, and the other days are still
				// returned.
				LOGGER.error("Cannot parse String '" + key + "' to java.util.Date.");
			}
		}
		return dateMap;
	}

	/**
	 * @return the InventoryFacade
	 */
	public InventoryFacade getInventoryRestClient() {
		return omsInventoryRestClient;
	}

	/**
	 * @param inventoryRestClient the InventoryFacade to set
	 */
	@Required
	public void setInventoryRestClient(final InventoryFacade inventoryRestClient) {
		// Stored in omsInventoryRestClient, which runEvent reads directly rather than through the
		// getter.
		this.omsInventoryRestClient = inventoryRestClient;
	}

	/**
	 * @return the hystrixCommandConfig
	 */
	public OndemandHystrixCommandConfiguration getHystrixCommandConfig() {
		return hystrixCommandConfig;
	}

	/**
	 * @param hystrixCommandConfig the hystrixCommandConfig to set
	 */
	@Required
	public void setHystrixCommandConfig(final OndemandHystrixCommandConfiguration hystrixCommandConfig) {
		this.hystrixCommandConfig = hystrixCommandConfig;
	}

	protected OndemandHystrixCommandFactory getOndemandHystrixCommandFactory() {
		return ondemandHystrixCommandFactory;
	}

	@Required
	public void setOndemandHystrixCommandFactory(final OndemandHystrixCommandFactory ondemandHystrixCommandFactory) {
		this.ondemandHystrixCommandFactory = ondemandHystrixCommandFactory;
	}
}
