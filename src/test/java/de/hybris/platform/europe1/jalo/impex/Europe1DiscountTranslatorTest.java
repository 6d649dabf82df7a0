/*
 * Drives the Europe1 discount translators through ImpEx scripts read from in-memory UTF-8 text,
 * then reads the results back through the Europe1 price factory, FlexibleSearch and the
 * translators' exportValue. Each test first imports the shared currency, catalog version and
 * discounts, then imports a product or customer line. That line's discount column names its
 * translator in the header modifier. Items are looked up through a helper that insists on exactly
 * one match, so a missing or doubled fixture fails early and not in a later assertion.
 */
package de.hybris.platform.europe1.jalo.impex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.europe1.jalo.DiscountRow;
import de.hybris.platform.europe1.jalo.Europe1PriceFactory;
import de.hybris.platform.europe1.jalo.GlobalDiscountRow;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.util.StandardDateRange;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.Test;


/**
 * Imports Europe1 discount lines of ImpEx columns into discount rows through the started tenant, and exports a row as
 * it is imported.
 */
public class Europe1DiscountTranslatorTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * The translator modifier carries the class's fully qualified name, built from the class
	 * literal so that a renamed class keeps the header in step.
	 */
	private static final String PRODUCT_DISCOUNTS = "europe1Discounts[translator="
			+ Europe1ProductDiscountTranslator.class.getName() + "]";
	/**
	 * Same header shape as for products, but with the user discount translator, which the tests
	 * use on Customer lines.
	 */
	private static final String USER_DISCOUNTS = "europe1Discounts[translator=" + Europe1UserDiscountsTranslator.class.getName()
			+ "]";

	/**
	 * Encodes the script as UTF-8 and names the same charset for reading it back. Fields are split
	 * at ';' and quoted with '"', as every script in this class is written.
	 */
	private static void importScript(final String script)
	{
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	/**
	 * Binds the value as a query parameter, while type and attribute go into the query text. The
	 * assertion, whose message holds type and value, makes zero or several hits fail the test, so
	 * callers can take get(0) as the single match.
	 */
	private static Item one(final String type, final String attribute, final String value)
	{
		final List<Item> items = FlexibleSearch.getInstance().search("SELECT {pk} FROM {" + type + "} WHERE {" + attribute
				+ "} = ?value", Map.of("value", value), Item.class).getResult();
		assertEquals(type + " " + value, 1, items.size());
		return items.get(0);
	}

	/**
	 * Fixtures for every test. EUR with 2 digits is the currency that absolute rows name.
	 * testCatalog:Staged is the catalog version that product lines take by default. The two
	 * discounts are d1, not global, and g1, global. INSERT_UPDATE on unique keys makes a repeated
	 * call reuse the same items.
	 */
	private static void importDiscounts()
	{
		importScript("INSERT_UPDATE Currency;isocode[unique=true];digits;symbol\n;EUR;2;EUR\n" //
				+ "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n" //
				+ "INSERT_UPDATE Discount;code[unique=true];global\n;d1;false\n;g1;true\n");
	}

	@Test
	public void productDiscountLinesBecomeDiscountRows() throws Exception
	{
		importDiscounts();
		// One cell holds two entries separated by a comma: a relative 5 % d1 with neither currency
		// nor date range, and an absolute 2.5 EUR d1 limited to a date range written as
		// dd.MM.yyyy.
		importScript("INSERT_UPDATE Product;code[unique=true];" + PRODUCT_DISCOUNTS
				+ ";catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n" //
				+ ";p1;5 % d1, 2.5 EUR d1 [01.01.2020,31.12.2020]\n");
		final Product product = (Product) one("Product", "code", "p1");
		// Copied into a list so the rows can be read by index; the assertions take them in the
		// order the cell lists them.
		final List<DiscountRow> rows = new ArrayList<>(Europe1PriceFactory.getInstance().getEurope1Discounts(product));
		assertEquals(2, rows.size());
		final DiscountRow percent = rows.get(0);
		assertEquals(one("Discount", "code", "d1"), percent.getDiscount());
		assertEquals(5.0, percent.getValueAsPrimitive(), 0);
		assertFalse(percent.isAbsoluteAsPrimitive());
		assertNull(percent.getCurrency());
		assertNull(percent.getDateRange());
		// The second entry names a currency, so it must become an absolute row with EUR and the
		// bracketed range.
		final DiscountRow absolute = rows.get(1);
		assertEquals(2.5, absolute.getValueAsPrimitive(), 0);
		assertTrue(absolute.isAbsoluteAsPrimitive());
		assertEquals("EUR", absolute.getCurrency().getIsoCode());
		// The expected range is parsed with the pattern the cell is written in, so both bounds are
		// read the same way as the imported ones.
		final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
		assertEquals(new StandardDateRange(format.parse("01.01.2020"), format.parse("31.12.2020")), absolute.getDateRange());
		// The product's generic europe1Discounts attribute must hold the same rows, in the same
		// order, as the factory returns.
		assertEquals(rows, new ArrayList<>((Collection<?>) product.getAttribute("europe1Discounts")));

		// Re-importing the column with only the percent entry replaces the product's set of rows.
		importScript("INSERT_UPDATE Product;code[unique=true];" + PRODUCT_DISCOUNTS + "\n;p1;5 % d1\n");
		assertEquals("an equal row is kept, the others are removed", List.of(percent),
				new ArrayList<>(Europe1PriceFactory.getInstance().getEurope1Discounts(product)));
		// The dropped absolute row is deleted, not only unlinked: the same jalo object is no
		// longer alive.
		assertFalse(absolute.isAlive());
	}

	@Test
	public void productDiscountLineOfUserAndPriceGroupIsExportedAsItIsImported() throws Exception
	{
		importDiscounts();
		// The price group and customer exist before the product line, whose prefix "c1 pg1 =" ties
		// the discount to that user and that product price group.
		importScript("INSERT_UPDATE ProductPriceGroup;code[unique=true]\n;pg1\n" //
				+ "INSERT_UPDATE Customer;uid[unique=true]\n;c1\n" //
				+ "INSERT_UPDATE Product;code[unique=true];" + PRODUCT_DISCOUNTS
				+ ";catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;p1;c1 pg1 = 5 % d1\n");
		final List<DiscountRow> rows = new ArrayList<>(Europe1PriceFactory.getInstance().getEurope1Discounts(
				(Product) one("Product", "code", "p1")));
		assertEquals(1, rows.size());
		assertEquals(one("Customer", "uid", "c1"), rows.get(0).getUser());
		assertEquals("pg1", rows.get(0).getProductGroup().getCode());
		// The export puts user, group and '=' before the value, and the text ends with a space
		// after the discount code. The expected string keeps that space, so any change to the
		// export's separators fails here.
		assertEquals("c1 pg1 = 5 % d1 ", new Europe1ProductDiscountTranslator.Europe1DiscountRowTranslator().exportValue(rows.get(0)));
	}

	@Test
	public void userDiscountLinesBecomeGlobalDiscountRows() throws Exception
	{
		importDiscounts();
		// On a Customer line the user translator makes global discount rows bound to that
		// customer; g1 is the discount imported as global.
		importScript("INSERT_UPDATE Customer;uid[unique=true];" + USER_DISCOUNTS + "\n;c1;3 % g1\n");
		final User customer = (User) one("Customer", "uid", "c1");
		final List<GlobalDiscountRow> rows = new ArrayList<>(Europe1PriceFactory.getInstance().getEurope1Discounts(customer));
		assertEquals(1, rows.size());
		assertEquals(customer, rows.get(0).getUser());
		assertEquals(3.0, rows.get(0).getValueAsPrimitive(), 0);
		assertEquals(one("Discount", "code", "g1"), rows.get(0).getDiscount());
		// The exported text of a global row has no user part, only value, unit and code, again
		// followed by a space.
		assertEquals("3 % g1 ", new Europe1UserDiscountsTranslator.Europe1GlobalDiscountRowTranslator().exportValue(rows.get(0)));
	}

	@Test
	public void productTranslatorServesProductHeadersOnly()
	{
		importDiscounts();
		try
		{
			// The product translator in a Customer header must stop the import with a
			// JaloSystemException whose message names Product headers; reaching fail means the
			// line was accepted.
			importScript("INSERT_UPDATE Customer;uid[unique=true];" + PRODUCT_DISCOUNTS + "\n;c1;5 % d1\n");
			fail("the product translator must reject a user header");
		}
		catch (final JaloSystemException expected)
		{
			assertTrue(expected.getMessage(), expected.getMessage().contains("only be used within Product headers"));
		}
	}
}
