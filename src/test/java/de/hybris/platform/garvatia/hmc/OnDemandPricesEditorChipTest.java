/*
 * Logs in before each test and builds a calculated gross order with two entries directly through
 * the model service. It then reads the console's editor page for the order, or for one of its
 * entries, as HTML over HTTP. Every created item goes through keep. Each order gets its own
 * currency and unit, derived from its code. The assertions check the figures that the chips derive
 * from the stored totals: per-unit prices and taxes, each entry's share of the order discount, and
 * the order totals.
 */
package de.hybris.platform.garvatia.hmc;

import static de.hybris.platform.hmc.HMCHttpSession.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.hmc.HMCConsoleTestCase;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.util.TaxValue;

import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;


/**
 * The on-demand prices of garvatia's console chips, through HTTP on the web start: the order editor shows the entries
 * with their share of the order's discounts and their taxes, and the totals; the order entry editor shows its entry's.
 */
public class OnDemandPricesEditorChipTest extends HMCConsoleTestCase
{
	@Before
	public void setUp() throws Exception
	{
		logIn();
	}

	/**
	 * @return an order as its calculation leaves it: 2 shirts for 20.00 (tax 3.19) and 3 pairs of shoes for 30.00 (tax
	 *         4.79), 5.00 off the order, delivery 4.99, tax 7.19
	 */
	private OrderModel order(final String code)
	{
		final CurrencyModel currency = keep(modelService.create(CurrencyModel.class));
		// The isocode is G plus the code's last two characters: hmcOnDemandA1 gives GA1 and
		// hmcOnDemandB2 gives GB2, so the two orders don't share a currency.
		currency.setIsocode("G" + code.substring(code.length() - 2));
		currency.setSymbol("G");
		currency.setDigits(Integer.valueOf(2));
		final UnitModel unit = keep(modelService.create(UnitModel.class));
		unit.setCode(code + "-pieces");
		// unitType is set by qualifier through the model service.
		modelService.setAttributeValue(unit, "unitType", "pieces");
		modelService.saveAll(currency, unit);
		final OrderModel order = keep(modelService.create(OrderModel.class));
		order.setCode(code);
		order.setUser(((UserService) Registry.getApplicationContext().getBean("userService")).getUserForUID("admin"));
		order.setCurrency(currency);
		// Net false marks the order as gross. Delivery, discount and tax are stored values here,
		// not results of a recalculation.
		order.setNet(Boolean.FALSE);
		order.setDeliveryCost(Double.valueOf(4.99));
		order.setTotalDiscounts(Double.valueOf(5));
		order.setTotalTax(Double.valueOf(7.19));
		order.setCalculated(Boolean.TRUE);
		modelService.save(order);
		final CatalogVersionModel version = catalogVersion();
		// Entry numbers 0 and 1 fix the row order. The shirt's name holds an ampersand, which the
		// page must escape as &amp;.
		entry(order, 0, product(code + "-shirt", "Shirt & Tie", version), unit, 2, 20, 3.19);
		entry(order, 1, product(code + "-shoes", "Shoes", version), unit, 3, 30, 4.79);
		modelService.refresh(order);
		return order;
	}

	private ProductModel product(final String code, final String name, final CatalogVersionModel version)
	{
		final ProductModel product = keep(modelService.create(ProductModel.class));
		product.setCode(code);
		product.setCatalogVersion(version);
		product.setName(name, Locale.ENGLISH);
		modelService.save(product);
		return product;
	}

	/**
	 * Creates a calculated entry with one relative 19 % tax value whose applied amount is tax, in
	 * the order's currency. The base price is total over quantity: 20 over 2 and 30 over 3 both
	 * give 10.00.
	 */
	private OrderEntryModel entry(final OrderModel order, final int number, final ProductModel product, final UnitModel unit,
			final long quantity, final double total, final double tax)
	{
		final OrderEntryModel entry = keep(modelService.create(OrderEntryModel.class));
		entry.setOrder(order);
		entry.setEntryNumber(Integer.valueOf(number));
		entry.setProduct(product);
		entry.setUnit(unit);
		entry.setQuantity(Long.valueOf(quantity));
		entry.setBasePrice(Double.valueOf(total / quantity));
		entry.setTotalPrice(Double.valueOf(total));
		entry.setTaxValues(Collections.singletonList(new TaxValue("vat19", 19, false, tax, order.getCurrency().getIsocode())));
		entry.setCalculated(Boolean.TRUE);
		modelService.save(entry);
		return entry;
	}

	@Test
	public void theOrderEditorShowsTheDiscountedEntriesWithTheirTaxesAndTheTotals() throws Exception
	{
		final OrderModel order = order("hmcOnDemandA1");

		final String editor = console.get("/editor?pk=" + order.getPk());

		assertTrue(editor, editor.contains("<fieldset id=\"ondemandprices\">"));
		assertTrue(editor, editor.contains("<legend>On-demand prices</legend>"));
		// the 5.00 off the order fall on the entries by their totals: 2.00 on the shirts, the last 3.00 on the shoes
		assertTrue(editor, editor.contains("<tr><td>Shirt &amp; Tie</td><td>9.00</td><td>1.595</td>\n"
				+ "\t\t\t<td>18.00</td><td>3.19</td><td>21.19</td></tr>"));
		// Shoes row: 27.00 over 3 gives a unit price of 9.00, 4.79 over 3 gives a unit tax of
		// 1.5966666667 (shown to ten places), and the row total 31.79 is 27.00 plus 4.79. The
		// shirts work the same way: 18.00 over 2 is 9.00 and 3.19 over 2 is 1.595.
		assertTrue(editor, editor.contains("<tr><td>Shoes</td><td>9.00</td><td>1.5966666667</td>\n"
				+ "\t\t\t<td>27.00</td><td>4.79</td><td>31.79</td></tr>"));
		assertEquals("4.99 + 18.00 + 27.00", "49.99", find("<span class=\"totalprice\">([^<]*)</span>", editor));
		assertEquals("7.19", find("<span class=\"totaltax\">([^<]*)</span>", editor));
		// 57.18 is the 49.99 total plus the 7.19 tax.
		assertEquals("57.18", find("<span class=\"totalwithtax\">([^<]*)</span>", editor));
	}

	@Test
	public void theOrderEntryEditorShowsItsEntrysShareOfTheDiscountAndItsTax() throws Exception
	{
		final OrderModel order = order("hmcOnDemandB2");

		// The second entry, the shoes, must show on its own editor the same figures as its row on
		// the order page.
		final String editor = console.get("/editor?pk=" + order.getEntries().get(1).getPk());

		assertTrue(editor, editor.contains("<fieldset id=\"ondemandentryprices\">"));
		assertEquals("9.00", find("<td class=\"unitprice\">([^<]*)</td>", editor));
		assertEquals("1.5966666667", find("<td class=\"unittax\">([^<]*)</td>", editor));
		assertEquals("27.00", find("<td class=\"entryprice\">([^<]*)</td>", editor));
		assertEquals("4.79", find("<td class=\"entrytax\">([^<]*)</td>", editor));
		assertEquals("31.79", find("<td class=\"entrytotal\">([^<]*)</td>", editor));
	}

	@Test
	public void theEditorOfANewOrderOpensWithoutThePrices() throws Exception
	{
		// An order that is not yet created has no pk, so the editor opens by type. It shows the
		// code field but no prices fieldset.
		final String editor = console.get("/editor?type=Order");

		assertTrue(editor, editor.contains("name=\"attr_code\""));
		assertFalse(editor, editor.contains("ondemandprices"));
	}
}
