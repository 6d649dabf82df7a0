/*
 * Drives the order editor over HTTP after logging in. An order of two shirts at 10.00 and one pair
 * of shoes at 30.00 gets three promotions in the group default. The calculate-with-promotions
 * action then runs on it twice, and afterwards the editor page is read back. Helpers create jalo
 * items by composed type code and pass them to keep; after each run the promotion results are
 * found by search and passed to keep, and their consumed entries and actions are added to created.
 * The assertions check entry and order totals, the number of results, and the fired and potential
 * tables of the editor.
 */
package de.hybris.platform.promotions.hmc;

import static de.hybris.platform.hmc.HMCHttpSession.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.hmc.HMCConsoleTestCase;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.promotions.jalo.PromotionResult;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.util.DiscountValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


/**
 * 203's promotions on the console, through HTTP on the web start: the order editor's action evaluates the default
 * promotion group and applies what fired, its promotions tab lists the order promotions that fired or could fire.
 */
public class OrderPromotionsConsoleTest extends HMCConsoleTestCase
{
	@Before
	public void setUp() throws Exception
	{
		// The console calls below run in the session that this login opens.
		logIn();
	}

	private <T extends Item> T item(final String type, final Map<String, Object> values) throws Exception
	{
		// The composed type builds the item straight from the attribute map; the unchecked cast
		// relies on the caller naming a type that fits T.
		return keep((T) TypeManager.getInstance().getComposedType(type).newInstance(values));
	}

	private Item priceRow(final CurrencyModel currency, final double price) throws Exception
	{
		final Map<String, Object> values = new HashMap<>();
		// Jalo attribute maps take jalo items, so the currency model is turned into its source
		// item first.
		values.put("currency", modelService.getSource(currency));
		values.put("price", Double.valueOf(price));
		return item("PromotionPriceRow", values);
	}

	private Item promotion(final String type, final String code, final Item group, final int priority,
			final Map<String, Object> values) throws Exception
	{
		// The caller's map is copied so the shared attributes can be added even when it is
		// immutable, as the Map.of arguments below are.
		final Map<String, Object> all = new HashMap<>(values);
		all.put("code", code);
		all.put("enabled", Boolean.TRUE);
		all.put("priority", Integer.valueOf(priority));
		all.put("PromotionGroup", group);
		return item(type, all);
	}

	private OrderEntryModel entry(final OrderModel order, final int number, final ProductModel product, final UnitModel unit,
			final long quantity, final double basePrice)
	{
		final OrderEntryModel entry = keep(modelService.create(OrderEntryModel.class));
		entry.setOrder(order);
		entry.setEntryNumber(Integer.valueOf(number));
		entry.setProduct(product);
		entry.setUnit(unit);
		entry.setQuantity(Long.valueOf(quantity));
		entry.setBasePrice(Double.valueOf(basePrice));
		// Saved as already calculated with total basePrice × quantity, e.g. 2 × 10 = 20.00 for the
		// shirts, so the action starts from known entry totals.
		entry.setTotalPrice(Double.valueOf(basePrice * quantity));
		entry.setCalculated(Boolean.TRUE);
		modelService.save(entry);
		return entry;
	}

	@Test
	public void theActionAppliesTheFiredPromotionsAndTheTabListsThem() throws Exception
	{
		final CurrencyModel currency = keep(modelService.create(CurrencyModel.class));
		currency.setIsocode("PRM");
		currency.setSymbol("P");
		currency.setDigits(Integer.valueOf(2));
		final UnitModel unit = keep(modelService.create(UnitModel.class));
		unit.setCode("hmcPromo-pieces");
		modelService.setAttributeValue(unit, "unitType", "pieces");
		final ProductModel shirt = keep(modelService.create(ProductModel.class));
		shirt.setCode("hmcPromo-shirt");
		final ProductModel shoes = keep(modelService.create(ProductModel.class));
		shoes.setCode("hmcPromo-shoes");
		// Both products use one catalog version, taken from the base test's catalogVersion().
		shirt.setCatalogVersion(catalogVersion());
		shoes.setCatalogVersion(shirt.getCatalogVersion());
		modelService.saveAll(currency, unit, shirt, shoes);
		final OrderModel order = keep(modelService.create(OrderModel.class));
		order.setCode("hmcPromoOrder");
		order.setUser(((UserService) Registry.getApplicationContext().getBean("userService")).getUserForUID("admin"));
		order.setCurrency(currency);
		order.setNet(Boolean.FALSE);
		order.setCalculated(Boolean.TRUE);
		modelService.save(order);
		entry(order, 0, shirt, unit, 2, 10);
		entry(order, 1, shoes, unit, 1, 30);

		// All three promotions go into this group with the identifier default.
		final Item group = item("PromotionGroup", Collections.singletonMap("Identifier", "default"));
		// Priorities are 1000, 500 and 400: the shirt discount, then 5.00 off above 40.00, then
		// 20.00 off above 100.00.
		promotion("ProductPercentageDiscountPromotion", "hmcPromoShirts10", group, 1000, Map.of("percentageDiscount",
				Double.valueOf(10), "products", Collections.singletonList(modelService.getSource(shirt))));
		// Price rows use the order's currency PRM, so thresholds and discounts are in the same
		// currency as the order.
		promotion("OrderThresholdDiscountPromotion", "hmcPromoOver40", group, 500, Map.of("thresholdTotals",
				Collections.singletonList(priceRow(currency, 40)), "discountPrices", Collections.singletonList(priceRow(currency, 5))));
		promotion("OrderThresholdDiscountPromotion", "hmcPromoOver100", group, 400, Map.of("thresholdTotals",
				Collections.singletonList(priceRow(currency, 100)), "discountPrices", Collections.singletonList(priceRow(currency, 20))));

		// Runs the editor action on the order by its pk; the response body holds the message
		// checked below.
		final String result = console.perform(order.getPk(), OrderCartCalculateWithPromotionsAction.class.getName()).body();
		// The results are read by flexible search on the order's jalo source, since the action
		// does not return them.
		final List<PromotionResult> results = FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {PromotionResult} WHERE {order} = ?order", Collections.singletonMap("order",
						modelService.getSource(order)), PromotionResult.class).getResult();
		for (final PromotionResult each : results)
		{
			// The consumed entries and actions of each result go into created and the result
			// itself goes through keep, like the items made above.
			created.addAll(each.getConsumedEntries());
			created.addAll(each.getActions());
			keep(each);
		}

		assertTrue(result, result.contains("The promotions were evaluated, those that fired applied and the totals calculated."));
		modelService.refresh(order);
		// 10% off the 2 shirts (2.00), then 5.00 off the 48.00 left
		assertEquals(Double.valueOf(18), order.getEntries().get(0).getTotalPrice());
		// The entries come to 18.00 + 30.00 = 48.00; the 40.00 threshold is met, so 5.00 comes off
		// to give 43.00, while the 100.00 threshold is not met.
		assertEquals(Double.valueOf(43), order.getTotalPrice());
		// Only the order-level 5.00 counts as a total discount; the 2.00 shirt discount is already
		// inside the entry total.
		assertEquals(Double.valueOf(5), order.getTotalDiscounts());
		assertEquals(Arrays.asList(5.0), order.getGlobalDiscountValues().stream().map(DiscountValue::getAppliedValue).toList());
		// One result per promotion: the two that fired and hmcPromoOver100, which the potential
		// table shows at the end.
		assertEquals(3, results.size());

		// evaluated again: the results are new, the applied promotions applied again, the order discounted once
		console.perform(order.getPk(), OrderCartCalculateWithPromotionsAction.class.getName());
		final List<PromotionResult> again = FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {PromotionResult} WHERE {order} = ?order", Collections.singletonMap("order",
						modelService.getSource(order)), PromotionResult.class).getResult();
		for (final PromotionResult each : again)
		{
			created.addAll(each.getConsumedEntries());
			created.addAll(each.getActions());
			keep(each);
		}
		assertEquals(3, again.size());
		// No result from the first run is left after the second run, so the earlier results are
		// replaced rather than updated.
		assertTrue(Collections.disjoint(results, again));
		modelService.refresh(order);
		// The entry is refreshed on its own so that its total is reloaded as well as the order
		// header.
		modelService.refresh(order.getEntries().get(0));
		assertEquals(Double.valueOf(18), order.getEntries().get(0).getTotalPrice());
		// The total is again 43.00, so the 2.00 and the 5.00 are not taken off a second time.
		assertEquals(Double.valueOf(43), order.getTotalPrice());

		final String editor = console.get("/editor?pk=" + order.getPk());
		// Newlines become spaces because the dot in the pattern does not match line breaks by
		// default.
		final String fired = find("<table class=\"fired\">(.*?)</table>", editor.replace('\n', ' '));
		assertTrue(fired, fired.contains("data-promotion=\"hmcPromoOver40\""));
		// These are the first applied and discount cells in the fired table, where 5.0 is the
		// discount of hmcPromoOver40.
		assertEquals("yes", find("<td class=\"applied\">([^<]*)</td>", fired));
		assertEquals("5.0", find("<td class=\"discount\">([^<]*)</td>", fired));
		final String potential = find("<table class=\"potential\">(.*?)</table>", editor.replace('\n', ' '));
		assertTrue(potential, potential.contains("data-promotion=\"hmcPromoOver100\""));
		// hmcPromoOver100 could fire but did not, because 48.00 is below its 100.00 threshold, so
		// it is listed as not applied.
		assertEquals("no", find("<td class=\"applied\">([^<]*)</td>", potential));
	}
}
